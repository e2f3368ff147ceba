/*
 * Writes the card_pack_card link table that ties cards to packs: insertAll adds many link rows in
 * one transaction, and clearAll empties the table.
 */
package com.gallatec.flashcardlib.cardpack;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.gallatec.flashcardlib.database.DbHelper;

import java.util.List;

public class CardPackCardStore {

    /**
     * All rows commit together at endTransaction; a failed insert returns -1 instead of throwing,
     * so the loop carries on.
     */
    public static void insertAll(final Context context, final List<ContentValues> contentValues) {
        //insert
        DbHelper dbHelper = DbHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        for (ContentValues values : contentValues) {
            db.insert("card_pack_card", "card_pack_card", values);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Removes every link for every pack, leaving the card and pack rows in place.
     */
    public static void clearAll(final Context context) {
        DbHelper dbHelper = DbHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete("card_pack_card", null, null);
    }
}
