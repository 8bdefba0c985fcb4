/*
 * Deletes one marker by id through BibleDAO on a background thread. The result is the DAO's
 * boolean, or false if the DAO throws.
 */
package org.aldenex.task;

import android.content.Context;
import android.os.AsyncTask;

import org.aldenex.dao.BibleDAO;

public class DeleteMarkerTask extends AsyncTask<Void, Void, Boolean> {

    private Context mContext;
    private int mId;

    public DeleteMarkerTask(Context context, int id) {
        this.mId = id;
        this.mContext = context;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            BibleDAO bibleDAO = new BibleDAO(mContext);
            return bibleDAO.deleteMarker(mId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
