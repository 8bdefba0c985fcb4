/*
 * Keeps local read and deleted flags for messages, keyed by objectId, in the messages table of the
 * database held by ClasseDB. Every public method opens a writable connection, runs one insert,
 * update or query and closes it in a finally block, so no connection outlives a call. getInstance
 * builds a fresh object each time, so the db and cursor fields belong to a single caller. The
 * query methods return an empty list, not null, when nothing matches or the query fails.
 */
package org.aldenex.legacy.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.legacy.model.message_notification.Message;
import org.aldenex.legacy.util.Constants;

public class MessageDAO {

    private static final String TAG = "MessageDAO";

    private ClasseDB classeDB;
    private SQLiteDatabase db = null;
    private Context context;
    private Cursor cursor;

    private MessageDAO(Context context) {
        this.context = context;
    }

    public static MessageDAO getInstance(Context context) {
        return new MessageDAO(context);
    }

    private void openDB() {
        try {
            classeDB = ClasseDB.getInstance(context);
            db = classeDB.getWritableDatabase();
        } catch (Exception e) {
            Log.e(TAG, "openDB - LOG " + e.getMessage());
        }
    }

    private void closeDB() {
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

    /**
     * Sets each message to unread and not deleted on the caller's own objects, then inserts one
     * row per message over a single open connection. The result only tells whether an exception
     * occurred: any failure sets id to -1 and returns false, while rows inserted before the
     * failure remain. An empty list leaves id at 0 and returns true.
     */
    public boolean insert(List<Message> messages) {
        boolean result = false;
        long id = 0;

        try {
            openDB();
            for (Message message : messages) {
                message.read = 0;
                message.deleted = 0;
                id = db.insertOrThrow(Constants.MESSAGES_TABLE, null, getContentValues(message));
            }
        } catch (Exception e) {
            e.getMessage();
            id = -1;
        } finally {
            closeDB();
        }

        if (id != -1)
            result = true;

        return result;
    }

    /**
     * Maps the message id to the objectId column and copies both flags; updateMessage reuses this,
     * so an update rewrites all three columns of the row with that objectId.
     */
    private ContentValues getContentValues(Message message) {
        ContentValues values = new ContentValues();
        values.put("objectId", message.id);
        values.put("read", message.read);
        values.put("deleted", message.deleted);
        return values;
    }

    public void updateMessage(Message message) {
        try {
            openDB();
            db.update(Constants.MESSAGES_TABLE, getContentValues(message), "objectId=?", new String[]{String.valueOf(message.id)});
        } catch (Exception e) {
            e.getMessage();
        } finally {
            closeDB();
        }
    }

    /**
     * Collects objectIds of rows whose read column is 1, reading them as integers, while the other
     * queries read the same column as strings.
     */
    public List<Integer> getMessagesRead() {
        List<Integer> lStringList = new ArrayList<>();
        try {
            openDB();
            cursor = db.query(Constants.MESSAGES_TABLE, new String[]{"objectId"}, "read=?", new String[]{"1"}, null, null, null);

            if (cursor != null) {
                // moveToFirst is false on an empty cursor, so the loop is skipped and the empty
                // list is returned.
                if (cursor.moveToFirst() && cursor.getCount() > 0) {
                    while (!cursor.isAfterLast()) {
                        lStringList.add(cursor.getInt(0));
                        cursor.moveToNext();
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDB();
        }
        return lStringList;
    }

    public List<String> getListObjectIdNotDeleted() {
        List<String> lStringList = new ArrayList<>();
        try {
            openDB();
            // Only rows whose deleted flag is exactly 0 are returned.
            cursor = db.query(Constants.MESSAGES_TABLE, new String[]{"objectId"}, "deleted=0", null, null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst() && cursor.getCount() > 0) {
                    while (!cursor.isAfterLast()) {
                        lStringList.add(cursor.getString(0));
                        cursor.moveToNext();
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDB();
        }
        return lStringList;
    }

    public List<String> getListObjectIdDeleted() {
        List<String> lStringList = new ArrayList<>();
        try {
            openDB();
            cursor = db.query(Constants.MESSAGES_TABLE, new String[]{"objectId"}, "deleted=1", null, null, null, null);

            if (cursor != null) {
                cursor.moveToFirst();

                // On an empty cursor getCount is 0, so this ends with the same empty list as the
                // other queries.
                if (cursor.getCount() > 0) {
                    while (!cursor.isAfterLast()) {
                        lStringList.add(cursor.getString(0));
                        cursor.moveToNext();
                    }
                }

                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDB();
        }
        return lStringList;
    }

    public List<String> getListObjectId() {
        List<String> lStringList = new ArrayList<>();
        try {
            openDB();
            // No selection, so every stored objectId is returned whatever its read or deleted
            // flags.
            cursor = db.query(Constants.MESSAGES_TABLE, new String[]{"objectId"}, null, null, null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst() && cursor.getCount() > 0) {
                    while (!cursor.isAfterLast()) {
                        lStringList.add(cursor.getString(0));
                        cursor.moveToNext();
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDB();
        }


        return lStringList;
    }
}
