package com.nortaria.bannishing_spells.utill;

public final class Utills {

    /**
     * Sizes rise in this order: DEFAULT 14, MED 16, LARGE 18, ELARGE 22.
     */
    public static final int DEFAULT_FONT = 14;
    public static final int LARGE_FONT = 18;
    public static final int ELARGE_FONT = 22;
    public static final int MED_FONT = 16;

    public static final String APPFONT = "font";

    // Private constructor to prevent instantiation of this utility class
    private Utills() {
        // Prevents instantiation
    }

}
