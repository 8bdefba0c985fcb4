/*
 * Deletes the given Realce object through BibleDAO on a background thread. The result is the DAO's
 * boolean, or false if the DAO throws.
 */
package org.aldenex.task;

import android.content.Context;
import android.os.AsyncTask;

import org.aldenex.dao.BibleDAO;
import org.aldenex.model.realce.Realce;

public class DeleteRealceTask extends AsyncTask<Void, Void, Boolean> {

    private Context mContext;
    private Realce mRealce;

    public DeleteRealceTask(Context context, Realce realce) {
        this.mContext = context;
        this.mRealce = realce;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            BibleDAO bibleDAO = new BibleDAO(mContext);
            return bibleDAO.deleteRealce(mRealce);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
