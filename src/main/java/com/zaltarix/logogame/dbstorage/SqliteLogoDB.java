/*
 * Keeps a local SQLite table of solved logos, keyed by ID. A puzzle writes a row when it is won,
 * and the list screens ask whether an ID has a row to decide whether to show its answer. Only the
 * existence of the row counts as solved; the Status column is not read.
 */
package com.zaltarix.logogame.dbstorage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The solved logos, one row per logo ID.
 */
public class SqliteLogoDB extends SQLiteOpenHelper {

    private static final String TABLE_LOGO = "LogoData";

    public SqliteLogoDB(Context context) {
        // The database file is LogoGame.db at schema version 1, and onCreate builds its single
        // table on first open.
        super(context, "LogoGame.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_LOGO + " (ID INTEGER PRIMARY KEY, Ans TEXT, LogoEnable TEXT,"
                + " LogoWord TEXT, Type TEXT, LevelDesc TEXT, imageUrl TEXT, Status TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Stores a solved logo; solving the same ID again replaces its row.
     */
    public void createLogoData(int id, String ans, String logoEnable, String logoWord, String type,
                               String levelDesc, String imageUrl, String status) {
        ContentValues values = new ContentValues();
        values.put("ID", id);
        values.put("Ans", ans);
        values.put("LogoEnable", logoEnable);
        values.put("LogoWord", logoWord);
        values.put("Type", type);
        values.put("LevelDesc", levelDesc);
        values.put("imageUrl", imageUrl);
        values.put("Status", status);
        // ID is the primary key, so CONFLICT_REPLACE deletes any old row and inserts this one.
        // Solving ID 1 twice leaves a single row holding the latest values.
        getWritableDatabase().insertWithOnConflict(TABLE_LOGO, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public boolean isLogoSolved(String id) {
        // The id is bound as a parameter. SQLite's type affinity lets the text "1" match the
        // integer key 1, and try-with-resources closes the cursor.
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT ID FROM " + TABLE_LOGO + " WHERE ID = ?", new String[]{id})) {
            // Returns true when at least one row matched. A missing or non-numeric id matches no
            // row and gives false.
            return cursor.moveToFirst();
        }
    }
}
