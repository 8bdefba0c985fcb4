/*
 * Stores and reads free-text log lines in the LOG table of the database held by ClasseDB. Each
 * public call opens a writable connection through openDB, runs one statement and closes the
 * connection in a finally block, so callers never manage it. The db and cursor fields are shared
 * by every call on the instance.
 */
package org.aldenex.legacy.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

public class LogDAO {

  private static final String TAG = "LogDAO";

  private ClasseDB classeDB;

  private SQLiteDatabase db = null;

  private Context context;

  private Cursor cursor;

  private static LogDAO instance;

  public LogDAO(Context context){
    this.context = context;
  }

  /**
   * Double-checked lazy singleton: the context passed on the first call is the one kept for all
   * later calls.
   */
  public static LogDAO getInstance(final Context context) {
    if (instance == null) {
      synchronized (LogDAO.class) {
        if (instance == null) {
          instance = new LogDAO(context);
        }
      }
    }

    return instance;
  }


  public void openDB() {
    try {
      classeDB = ClasseDB.getInstance(context);
      db = classeDB.getWritableDatabase();
    } catch (Exception e) {
      Log.e(TAG, "openDB - LOG " + e.getMessage());
    }
  }

  public void closeDB() {
    try {
      if (db != null) {
        db.close();
        db = null;
        classeDB.close();
      }
    } catch (Exception e) {
      e.getStackTrace();
    }
  }

  public boolean insert(String log){
    boolean result = false;
    long id = -1;

    try{
      ContentValues values = new ContentValues();
      values.put("log", log);
      openDB();
      // openDB logs and swallows its own errors, so a failed open leaves db null and this line
      // throws; the catch turns that into a false result.
      id = db.insertOrThrow("LOG", "universal.db", values);
    }catch (Exception e){
      Log.e(TAG, "Erro insert: ", e);
    }
    finally {
      closeDB();
    }

    if (id != -1)
      result = true;

    return result;
  }

  /**
   * Returns the first column of each LOG row in query order, or null rather than an empty list
   * when the table is empty or the query fails.
   */
  public ArrayList<String> getLogList(){
    ArrayList<String> lLogList = null;
    try {

      openDB();
      cursor = db.rawQuery(" SELECT * FROM LOG", null);

      if (cursor != null) {
        cursor.moveToFirst();

        if (cursor.getCount() > 0) {
          lLogList = new ArrayList<String>();
          while (!cursor.isAfterLast()) {
            lLogList.add(cursor.getString(0));
            cursor.moveToNext();
          }
        }

        cursor.close();
      }
    }catch (Exception e){
      e.getMessage();
      Log.e(TAG, "Erro getLogList: ", e);
    }
    finally {
      closeDB();
    }
    return lLogList;
  }


}
