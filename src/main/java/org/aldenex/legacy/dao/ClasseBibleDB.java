/*
 * Opens "bible.db" at version 1 through one shared helper. onCreate and onUpgrade are empty, so
 * this helper never creates or changes any table.
 */
package org.aldenex.legacy.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class ClasseBibleDB extends SQLiteOpenHelper {

    private static ClasseBibleDB mInstance = null;


    private ClasseBibleDB(Context context) {
        super(context, "bible.db", null, 1);
    }

    /**
     * Keeps the application context rather than the caller's, so the shared instance does not hold
     * on to a shorter-lived context.
     */
    public static synchronized ClasseBibleDB getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new ClasseBibleDB(context.getApplicationContext());
        }
        return mInstance;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }

}
