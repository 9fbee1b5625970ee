package com.ralrador.android.multum;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import roboguice.util.Ln;

/**
 * Wraps a database file supplied from outside. onCreate and onUpgrade do nothing, so the helper
 * never builds or migrates a schema.
 */
public class MultumDatabaseHelper extends SQLiteOpenHelper {

	public static final String DB_NAME = "multum.db";

	private SQLiteDatabase database;

	private final Context context;
	private String multumDbPath;

	/**
	 * Constructor Takes and keeps a reference of the passed context in order to
	 * access to the application assets and resources.
	 * 
	 * @param context
	 */
	public MultumDatabaseHelper(final Context context, String multumDbPath) {

		super(context, DB_NAME, null, 1);

		this.context = context;

		this.multumDbPath = multumDbPath;

	} // end of MultumDatabaseHelper constructor

	@Override
	public void onCreate(SQLiteDatabase db) {
		// No Op
	}

	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
		// No Op
	}

	public void deleteMultumDb() {
		boolean dbExists = isMultumDatabaseAvailable();
		Ln.d("Multum Database Exists: " + dbExists);

		if (dbExists) {
			// Deletes by name from the app's database list, the same list
			// isMultumDatabaseAvailable checks.
			boolean deleted = context.deleteDatabase(DB_NAME);
			Ln.d("Deleted multum.db database: " + deleted);
		}
	}

	/**
	 * Opens the database at the Multum path, creating it if necessary.
	 * 
	 * @throws SQLException
	 */
	public boolean openDataBase() throws SQLException {
		Ln.d("Open Database: " + multumDbPath);
		database = SQLiteDatabase.openDatabase(multumDbPath, null,
				SQLiteDatabase.CREATE_IF_NECESSARY);
		return (database != null);
	}

	/**
	 * Closes the database to release any system resources held.
	 */
	@Override
	public synchronized void close() {
		// Null until openDataBase has run. This handle is separate from the one SQLiteOpenHelper
		// manages, so both are closed.
		if (database != null) {
			database.close();
		}

		super.close();

	}

	/**
	 * Checks only by name in databaseList(), so an empty or partial file still counts as
	 * available.
	 */
	boolean isMultumDatabaseAvailable() {
		String databaseList[] = context.databaseList();
		boolean dbExists = false;
		for (String db : databaseList) {
			Ln.d("Current Databases: " + db);
			if (db.equals(DB_NAME)) {
				dbExists = true;
				break;
			}
		}
		return dbExists;
	}
}
