/*
 * Serves a prebuilt SQLite database bundled as an app asset. openDataBase copies the asset into
 * the app's databases directory the first time and then opens that file directly. getDetails
 * instead reads every category row through the helper's own readable connection and returns them
 * as MyData objects. onCreate and onUpgrade do nothing, so the schema and rows come only from the
 * asset copy.
 */
package com.nortaria.bannishing_spells.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.nortaria.bannishing_spells.data.MyData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class SqlLiteDbHelper extends SQLiteOpenHelper {

    private static final String TAG = "SqlLiteDbHelper";
    private static final String DATABASE_NAME = "banishing_spells.db";
    private static final String DB_PATH_SUFFIX = "/databases/";
    private static final int DATABASE_VERSION = 1;
    /**
     * Static and set by each constructor, so the copy and path methods use the context of the most
     * recently built helper and fail if no helper was ever constructed.
     */
    private static Context ctx;

    public SqlLiteDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        ctx = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Database already exists, so do nothing here
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Implement upgrade logic if needed in the future
    }

    public ArrayList<MyData> getDetails() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<MyData> dataList = new ArrayList<>();

        try {
            // Use try-with-resources to automatically close the cursor
            try (Cursor cursor = db.rawQuery("SELECT * FROM category", null)) {
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        dataList.add(new MyData(
                                cursor.getInt(0),
                                cursor.getString(1),
                                cursor.getString(2)
                        ));
                    }
                }
            }
        } catch (Exception e) {
            // On any failure the error is only logged, and the rows gathered so far are returned,
            // possibly none.
            Log.e(TAG, "Error getting details: " + e.getMessage());
        } finally {
            if (db != null && db.isOpen()) {
                // This closes the connection the helper caches, so the next getReadableDatabase
                // call opens a new one.
                db.close();
            }
        }

        return dataList; // Return the list after processing
    }

    public void CopyDataBaseFromAsset() throws IOException {
        // Ensure the directory exists before the output file is opened
        File databaseFile = new File(ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX);
        if (!databaseFile.exists()) {
            // mkdir creates only the last directory level, so dataDir itself must already exist.
            if (!databaseFile.mkdir()) {
                throw new IOException("Failed to create database directory");
            }
        }

        try (InputStream myInput = ctx.getAssets().open(DATABASE_NAME);
             OutputStream outFile = new FileOutputStream(getDatabasePath())
        ) {
            // Transfer bytes from input file to output file
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                outFile.write(buffer, 0, length);
            }

            // Flush and close streams
            outFile.flush();
        }
    }

    private static String getDatabasePath() {
        return ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX + DATABASE_NAME;
    }

    public SQLiteDatabase openDataBase() throws SQLException {
        File dbFile = ctx.getDatabasePath(DATABASE_NAME);
        // The copy runs only when the file is missing, so an already installed database is never
        // replaced by the asset.
        if (!dbFile.exists()) {
            try {
                // Try to copy the database file from the assets folder
                CopyDataBaseFromAsset();
                Log.d(TAG, "Database copied successfully from Assets folder");
            } catch (IOException mIOException) {
                Log.e(TAG, "Error creating source database: " + mIOException.getMessage());
                // The checked IOException is wrapped in an unchecked RuntimeException rather than
                // the declared SQLException.
                throw new RuntimeException("Error creating source database", mIOException);
            }
        }

        // NO_LOCALIZED_COLLATORS skips locale collator setup.
        return SQLiteDatabase.openDatabase(dbFile.getPath(), null,
                SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.CREATE_IF_NECESSARY);
    }
}
