/*
 * Stores per-message flags in a local SQLite table and reads back the message ids that match a
 * flag. One shared instance comes from getInstance. Each public method opens the database with
 * openDB, does one insert, update or query, then closes it again in a finally block, so callers
 * never handle the connection. Rows are keyed by the message id in the objectId column and carry
 * read and deleted booleans, written by getContentValues. The db and cursor fields are shared by
 * all calls on that single instance.
 */
package org.aldenex.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.model.message_notification.Message;
import org.aldenex.util.Constants;

public class MessageDAO {

    private static final String TAG = "MessageDAO";
    /**
     * Created lazily by getInstance. The context passed on the first call is the one kept, and
     * later calls return the same object whatever context they pass.
     */
    private static MessageDAO instance;
    /**
     * Non-null only between openDB and closeDB. If openDB fails it stays null, so the next db call
     * throws inside the caller's try and that method falls back to its default result.
     */
    private SQLiteDatabase db = null;
    private ClasseDB classeDB;
    private Cursor cursor;
    private Context context;

    private MessageDAO(Context context) {
        this.context = context;
    }

    public static MessageDAO getInstance(Context context) {
        if (instance == null) {
            synchronized (MessageDAO.class) {
                if (instance == null) {
                    instance = new MessageDAO(context);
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

    /**
     * Closes the writable database and clears db so a later openDB fetches it again, then closes
     * the helper. Does nothing when db is already null.
     */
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

    /**
     * Insert to the DB
     */
    public boolean insert(List<Message> messages) {
        // Starts at 0, so an empty list inserts nothing and returns true. insertOrThrow throws on
        // a failed row, and the catch turns that into -1 and a false result; rows inserted before
        // the failure stay in the table.
        long result = 0;
        try {
            openDB();
            for (Message message : messages) {
                // Every inserted message is stored as unread and not deleted, overwriting whatever
                // flags the caller set on the object.
                message.read = false;
                message.deleted = false;
                result = db.insertOrThrow(Constants.MESSAGES_TABLE, null, getContentValues(message));
            }
        } catch (Exception e) {
            e.getMessage();
            result = -1;
        } finally {
            closeDB();
        }
        return result != -1;
    }

    /**
     * The values to store to the DB
     */
    private ContentValues getContentValues(Message message) {
        // SQLite stores the booleans as 1 or 0, which is what the read=? with "1" and the
        // deleted=0 and deleted=1 filters below compare against.
        ContentValues cv = new ContentValues();
        cv.put("objectId", message.id);
        cv.put("read", message.read);
        cv.put("deleted", message.deleted);
        return cv;
    }

    /**
     * Rewrites the read and deleted flags of the row whose objectId equals the message id. If no
     * row matches, nothing changes and no error is reported.
     */
    public void updateMessage(Message message) {
        try {
            openDB();
            db.update(Constants.MESSAGES_TABLE, getContentValues(message), "objectId=?",
                    new String[]{String.valueOf(message.id)});
        } catch (Exception e) {
            e.getMessage();
        } finally {
            closeDB();
        }
    }

    /**
     * Returns the messages that have been read by the user.
     */
    public List<String> getMessagesRead() {
        List<String> messages = new ArrayList<>();
        try {
            openDB();
            // Selects only the objectId column of rows whose read value is stored as 1, and
            // returns each id as a string through getString(0).
            cursor = db.query(Constants.MESSAGES_TABLE, new String[]{"objectId"},
                    "read=?", new String[]{"1"}, null, null, null);
            if (cursor != null) {
                // moveToFirst is false on an empty result, so the method returns an empty list
                // rather than null.
                if (cursor.moveToFirst() && cursor.getCount() > 0) {
                    while (!cursor.isAfterLast()) {
                        messages.add(cursor.getString(0));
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
        return messages;
    }

    /**
     * Retorna as mensagens que não foram apagadas
     */
    public List<String> getListObjectIdNotDeleted() {
        List<String> messages = new ArrayList<>();
        try {
            openDB();
            // Selects rows whose deleted value is stored as 0. getListObjectIdDeleted returns the
            // other set, using deleted=1.
            cursor = db.query(Constants.MESSAGES_TABLE, new String[]{"objectId"},
                    "deleted=0", null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst() && cursor.getCount() > 0) {
                    while (!cursor.isAfterLast()) {
                        messages.add(cursor.getString(0));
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
        return messages;
    }

    /**
     * Return the messages that have been deleted by the user.
     */
    public List<String> getListObjectIdDeleted() {
        List<String> messages = new ArrayList<>();
        try {
            openDB();
            cursor = db.query(Constants.MESSAGES_TABLE, new String[]{"objectId"},
                    "deleted=1", null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst() && cursor.getCount() > 0) {
                    while (!cursor.isAfterLast()) {
                        messages.add(cursor.getString(0));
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
        return messages;
    }

    /**
     * Returns every stored objectId regardless of its flags, or an empty list if the query fails.
     */
    public List<String> getListObjectId() {
        List<String> messages = new ArrayList<>();
        try {
            openDB();
            cursor = db.query(Constants.MESSAGES_TABLE, new String[]{"objectId"},
                    null, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst() && cursor.getCount() > 0) {
                    while (!cursor.isAfterLast()) {
                        messages.add(cursor.getString(0));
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
        return messages;
    }
}
