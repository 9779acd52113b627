/*
 * Holds one category row as immutable values, as SqlLiteDbHelper.getDetails returns them in lists.
 * id has no getter, so only name and description are read.
 */
package com.nortaria.bannishing_spells.data;

/**
 * One row of table category: id, name and description.
 */
public class MyData {

    private final int id;
    private final String name;
    private final String description;

    public MyData(int id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
