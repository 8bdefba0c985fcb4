/*
 * Creates and migrates the universal.db database at schema version 7, handed out as one shared
 * helper. A fresh install runs every CREATE statement in onCreate. An existing install runs, in
 * onUpgrade, only the steps for versions above its own; the version-7 step also seeds hymns for
 * locale es-ar from an asset file.
 */
package org.aldenex.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import org.aldenex.model.corners.CornersResult;
import org.aldenex.util.Constants;
import org.aldenex.util.Utils;

public class ClasseDB extends SQLiteOpenHelper {

	private static final int DB_VERSION = 7;
	private static  String TAG = "ClasseDB";
	private static Context mContext;
	private static ClasseDB mInstance = null;

	public static synchronized ClasseDB getInstance(Context ctx) {

		// mContext is overwritten on every call, even after the helper exists, and insertHynnalES
		// uses whichever context came last.
		mContext = ctx;

		if (mInstance == null) {
			mInstance = new ClasseDB(ctx.getApplicationContext());
		}

		return mInstance;
	}

	public ClasseDB(Context context) {
		super(context, "universal.db", null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// One try wraps all ten statements, so a failure stops the remaining tables from being
		// created and is only printed.
		try {
			db.execSQL(Constants.CREATE_HYMNAL);
			db.execSQL(Constants.CREATE_LOG);
			db.execSQL(Constants.CREATE_CHURCHE);
			db.execSQL(Constants.CREATE_BIBLE);
			db.execSQL(Constants.CREATE_PODCAST);
			db.execSQL(Constants.CREATE_AUDIO);
			db.execSQL(Constants.CREATE_MESSAGES);
			db.execSQL(Constants.CREATE_NOTES);
			db.execSQL(Constants.CREATE_REALCES);
			db.execSQL(Constants.CREATE_FAVORITES);
		} catch (Exception e) {
			// primeira do app, em tese não deve retornar erro nunca
			e.printStackTrace();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// Each version step runs in order: upgrading from 4 to 7 runs cases 5, 6 and 7. A failing
		// step is printed and the loop moves on.
		for (int i = oldVersion + 1; i <= newVersion; i++) {

			switch (i) {
				case 2:
					try {
						db.execSQL(Constants.CREATE_CHURCHE);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;

				case 3:
					try {
						db.execSQL(Constants.CREATE_BIBLE);
					} catch (Exception e) {
						e.printStackTrace();
					}

					break;

				case 4:
					try {
						db.execSQL(Constants.CREATE_PODCAST);
						db.execSQL(Constants.CREATE_AUDIO);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;

				case 5:
					try {
						db.execSQL(Constants.CREATE_MESSAGES);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 6:
					try {
						db.execSQL(Constants.CREATE_NOTES);
						db.execSQL(Constants.CREATE_REALCES);
						db.execSQL(Constants.CREATE_FAVORITES);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;

				case 7:
					try {
						db.execSQL(Constants.ALTER_COLUMN_HYMNAL);
						db.execSQL(Constants.UPTADE_HYMNAL_FIX_TRUE_FALSE);
						insertHynnalES(db);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
			}
		}
	}

	private void insertHynnalES(SQLiteDatabase db) {

		Gson gson = new Gson();
		// Passes the upgrade's own db so the rows join the running upgrade. A JSON parse error
		// here escapes to case 7's catch, while a null parse result fails inside the try.
		String result = Utils.loadJSONFromAsset(mContext,"hymnal/hinos-es-ar.json");
		CornersResult cornersResult = gson.fromJson(result, CornersResult.class);

		try {
			HymnalDAO hymnalDAO = HymnalDAO.getInstance(mContext);
			hymnalDAO.insert(cornersResult.list, "es-ar", db);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
