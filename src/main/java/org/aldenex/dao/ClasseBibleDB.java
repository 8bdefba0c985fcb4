/*
 * Single shared open helper for a separate bible.db file at version 1. Its create and upgrade
 * hooks run no SQL, so it creates no tables itself.
 */
package org.aldenex.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class ClasseBibleDB extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "bible.db";
	private static final int DATABASE_VERSION = 1;

	private static ClasseBibleDB mInstance = null;

	private ClasseBibleDB(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Keeps the application context, so the singleton never holds a shorter-lived one.
	 */
	public static synchronized ClasseBibleDB getInstance(Context ctx) {

		if (mInstance == null) {
			mInstance = new ClasseBibleDB(ctx.getApplicationContext());
		}

		return mInstance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
