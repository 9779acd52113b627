/*
 * Exercises SqlLiteDbHelper with Robolectric's application context. A first open must copy the
 * shipped database and list its categories in order. A second helper must reuse the installed file
 * rather than copy it again. getDetails called with no open first must give an empty list.
 * CATEGORIES is public because MainActivityTest checks the screen against it.
 */
package com.nortaria.bannishing_spells.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.nortaria.bannishing_spells.data.MyData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SqlLiteDbHelperTest {

    /** The names and descriptions of the shipped database's categories, in order. */
    public static final String[][] CATEGORIES = {
            {"Cleansing", "Clearing a space of what lingers in it"},
            {"Protection", "Guarding a home and the people in it"},
            {"Unbinding", "Loosening ties that hold against one's will"},
    };

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstOpenCopiesTheShippedDatabaseAndListsEveryCategory() {
        SqlLiteDbHelper helper = new SqlLiteDbHelper(context);
        helper.openDataBase().close();

        List<MyData> details = helper.getDetails();
        assertEquals(CATEGORIES.length, details.size());
        for (int i = 0; i < CATEGORIES.length; i++) {
            assertEquals(CATEGORIES[i][0], details.get(i).getName());
            assertEquals(CATEGORIES[i][1], details.get(i).getDescription());
        }
    }

    @Test
    public void laterOpenKeepsTheInstalledCopy() {
        SQLiteDatabase db = new SqlLiteDbHelper(context).openDataBase();
        // Adds a fourth row that only the installed copy can hold. If the second open copied the
        // shipped file again, the row would vanish and the count below would be 3, not 4.
        db.execSQL("INSERT INTO category (name, description) VALUES (?, ?)",
                new Object[] {"Added", "kept"});
        db.close();

        SqlLiteDbHelper later = new SqlLiteDbHelper(context);
        later.openDataBase().close();
        List<MyData> details = later.getDetails();
        assertEquals(CATEGORIES.length + 1, details.size());
        // The added row is expected at index 3, right after the shipped ones, so this relies on
        // getDetails listing rows in insertion order.
        assertEquals("Added", details.get(CATEGORIES.length).getName());
    }

    @Test
    public void detailsWithoutCategoryTableAreEmpty() {
        // No openDataBase precedes getDetails, so nothing is copied and the helper meets a
        // database without a category table. The test requires an empty list here, not an
        // exception.
        assertTrue(new SqlLiteDbHelper(context).getDetails().isEmpty());
    }
}
