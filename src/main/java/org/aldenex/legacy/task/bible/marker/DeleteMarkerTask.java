/*
 * Deletes the marker with the given id through BibleDAO on a background thread and returns the
 * DAO's Boolean. If an exception is thrown, it is logged with the id and the result is false, the
 * same value as an unsuccessful delete.
 */
package org.aldenex.legacy.task.bible.marker;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import org.aldenex.legacy.dao.BibleDAO;

public class DeleteMarkerTask extends AsyncTask<Void, Void, Boolean> {

    private Context mContext;
    private int mId;

    protected DeleteMarkerTask(Context context, int id) {
        mId = id;
        mContext = context;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            return BibleDAO.init(mContext).deleteMarker(mId);
        } catch (Exception e) {
            Log.e("DeleteMarkerTask", "Failed to delete marker " + mId, e);
        }
        return false;
    }
}
