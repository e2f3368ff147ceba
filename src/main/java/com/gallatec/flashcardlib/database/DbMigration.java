package com.gallatec.flashcardlib.database;

import android.content.Context;

/**
 * Base for a step that moves a client's database from one schema version to a later one.
 */
public abstract class DbMigration {

	/**
	 * Migrates the client's database from oldVersion to newVersion.
	 * 
	 * @param oldVersion The version they are currently on.
	 * @param newVersion The version they are updating to.
	 */
	public abstract void migrate(Context context, int oldVersion, int newVersion);
	
}
