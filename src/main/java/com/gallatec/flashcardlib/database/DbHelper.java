/*
 * Opens the app's SQLite database through one shared helper, at schema version 2. On a fresh
 * install onCreate runs createTables, which builds card, card_pack and card_pack_card with every
 * version 2 column already present. On a version 1 database onUpgrade instead adds the two
 * card_pack columns that version 2 brought. Both paths must end with the same columns, so a new
 * column has to be added in both places.
 */
package com.gallatec.flashcardlib.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DbHelper extends SQLiteOpenHelper  {


	/**
	 * One helper per process, built lazily by getInstance and then reused.
	 */
	private static DbHelper instance;
	
	private static String databaseName = "flashcards.db";

	public static DbHelper getInstance(Context context) {
		if (instance == null) {
			// Holds the application context rather than the caller's, so the cached helper keeps
			// no activity alive.
			instance = new DbHelper(context.getApplicationContext());
		}
		return instance;
	}

	private DbHelper(Context context) {
		// Raising this number makes the platform call onUpgrade on existing databases with the old
		// and new numbers.
		super(context, databaseName, null, 2);
	}
	
	private void createTables(SQLiteDatabase db) {
		
		String[] createTableStatements = {
			"CREATE TABLE card ( _id INTEGER PRIMARY KEY AUTOINCREMENT,card_type VARCHAR,question VARCHAR,image_path VARCHAR,file_name VARCHAR,answer VARCHAR,view_count INTEGER DEFAULT ( 0 ),right_count INTEGER DEFAULT ( 0 ),bucket INTEGER DEFAULT ( 1 ),viewed_in_cycle INTEGER DEFAULT ( 0 ) );",
			"CREATE TABLE card_pack ( _id INTEGER PRIMARY KEY AUTOINCREMENT,name VARCHAR,multiple_choice INTEGER DEFAULT ( 0 ),exact_text INTEGER DEFAULT ( 0 ),honor_system INTEGER DEFAULT ( 1 ),bucket_review_order_index INTEGER DEFAULT ( 0 ),has_saved_normal_quiz INTEGER DEFAULT ( 0 ),normal_quiz_current_card_index INTEGER DEFAULT ( -1 ),normal_quiz_card_ids_order VARCHAR,normal_quiz_correct_card_ids VARCHAR,normal_quiz_wrong_card_ids VARCHAR,card_count VARCHAR DEFAULT ( 0 ),memorized_amount VARCHAR DEFAULT ( 0 ));",
			"CREATE TABLE card_pack_card ( _id INTEGER PRIMARY KEY AUTOINCREMENT,card_pack_id INTEGER,card_id INTEGER);"
		};
	
		for (String createTableStatement : createTableStatements) {
			db.execSQL(createTableStatement);
		}
		
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		createTables(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {

		if (newV > oldV) {
			// use this to do upgrades
			switch (oldV) {
				// Case 1 has no break, so any later case placed after it would also run for
				// version 1 databases.
				case 1:
					Log.v("DbHelper", "Upgrading the db...");
					
					String[] migrationsV2 = {
							"ALTER TABLE card_pack ADD COLUMN card_count VARCHAR DEFAULT ( 0 )",
							"ALTER TABLE card_pack ADD COLUMN memorized_amount VARCHAR DEFAULT ( 0 )"
					};
					
					for (String migration : migrationsV2) {
						db.execSQL(migration);
					}
					
			}
		}

	}
	
}
