/*
 * Opens a writable database through TerminologySqlLiteHelper on a background thread and closes it
 * on the UI thread once the task ends. The handle lives in a field because doInBackground sets it
 * and onPostExecute reads it.
 */
package com.ralrador.android.login;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.ralrador.android.sqllite.TerminologySqlLiteHelper;

import roboguice.util.Ln;

public class SqlLiteTask extends AsyncTask<String, Void, Void> {

	private TerminologySqlLiteHelper sqlLiteHelper;
	private SQLiteDatabase sqlLiteDatabase;

	private final Context context;

	public SqlLiteTask(Context context) {
		super();
		this.context = context;
	}

	@Override
	protected Void doInBackground(String... params) {
		sqlLiteHelper = new TerminologySqlLiteHelper(context);

		// Nothing is read or written here; the task only opens the database and keeps the handle
		// for onPostExecute to close.
		sqlLiteDatabase = sqlLiteHelper.getWritableDatabase();

		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
	 */
	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		Ln.d("Finished.");

		// Close DB
		if (sqlLiteDatabase.isOpen()) {
			sqlLiteDatabase.close();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.os.AsyncTask#onCancelled()
	 */
	@Override
	protected void onCancelled() {
		super.onCancelled();
		Ln.d("Interrupted");
	}

}
