/*
 * Serves drug and reaction-category lookups from a SQLite database. open must be called before any
 * query. It opens the file at the given path through the helper, closes it again, then keeps a
 * handle from the helper's getReadableDatabase for the queries. Search methods return cursors the
 * caller is left to close, and close releases the helper's connections.
 */
package com.ralrador.android.multum;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import roboguice.util.Ln;

public class MultumAdapter {
	private static final String GET_DATABASE_INFO_SQL = "SELECT * FROM database_info";
	/**
	 * A row with a brand name matches only on it; a row without one matches on its generic name
	 * instead.
	 */
	private static final String SEARCH_FOR_DRUGS_SQL = "select * from drug_search where brand_name like ? or (generic_name like ? and brand_name is null)";
	private static final String SEARCH_FOR_REACTIONS_SQL = "select * from alr_category where category_description like ?";
	private MultumDatabaseHelper dbHelper;
	private SQLiteDatabase database;
	private final Context context;

	public MultumAdapter(Context context, String multumDbPath) {
		super();
		this.context = context;
		dbHelper = new MultumDatabaseHelper(this.context, multumDbPath);
	}

	public MultumAdapter open() throws SQLException {
		try {
			dbHelper.openDataBase();
			dbHelper.close();
			database = dbHelper.getReadableDatabase();
		} catch (SQLException sqle) {
			Ln.e("open >>" + sqle.toString());
			throw sqle;
		}
		return this;
	}

	public void close() {
		dbHelper.close();
	}

	public void cleanupDatabases() {
		dbHelper.deleteMultumDb();
	}

	public boolean isMultumDatabaseAvailable() {
		return dbHelper.isMultumDatabaseAvailable();
	}

	public Cursor getDatabaseInfo() {
		try {
			String sql = GET_DATABASE_INFO_SQL;

			Cursor mCur = database.rawQuery(sql, null);
			if (mCur != null) {
				// Moves to the first row so the caller can read the info straight away; on an
				// empty table the cursor ends up past the last row.
				mCur.moveToNext();
			}
			return mCur;
		} catch (SQLException mSQLException) {
			Ln.e("getDatabaseInfo >>" + mSQLException.toString());
			throw mSQLException;
		}
	}

	/**
	 * Search for allergies with the search criteria.
	 * 
	 * @param drug
	 * @return the cursor resulted from the search.
	 */
	public Cursor searchForAllergies(String drug) {
		try {
			// The term becomes a prefix pattern: "amox" becomes "amox%", bound to both
			// placeholders. Any % or _ the user typed also acts as a wildcard.
			StringBuffer sb = new StringBuffer(drug);
			sb.append("%");

			String sql = SEARCH_FOR_DRUGS_SQL;
			Ln.d(sql + " Params: " + sb.toString() + ", " + sb.toString());

			Cursor cursor = database.rawQuery(sql,
					new String[] { sb.toString(), sb.toString() });
			return cursor;
		} catch (SQLException mSQLException) {
			Ln.e("searchForAllergies(" + drug + ") >>"
					+ mSQLException.toString());
			throw mSQLException;
		}
	}

	/**
	 * Search for allergy categories with the keyword.
	 * 
	 * @param keyword
	 * @return the cursor result from querying categories table.
	 */

	public Cursor searchForCategories(String keyword) {
		try {
			StringBuffer sb = new StringBuffer(keyword);
			sb.append("%");

			String sql = SEARCH_FOR_REACTIONS_SQL;
			Ln.d(sql + " Params: " + sb.toString());

			Cursor cursor = database
					.rawQuery(sql, new String[] { sb.toString() });
			return cursor;
		} catch (SQLException mSQLException) {
			Ln.e("searchForCategories(" + keyword + ") >>"
					+ mSQLException.toString());
			throw mSQLException;
		}
	}
}
