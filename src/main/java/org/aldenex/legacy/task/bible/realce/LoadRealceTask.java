/*
 * Loads the highlight (Realce) records for one book id from BibleDAO on a background thread. An
 * exception is logged with the book id and the result is null, whereas LoadNotesTask returns an
 * empty list when it fails.
 */
package org.aldenex.legacy.task.bible.realce;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;

import org.aldenex.legacy.dao.BibleDAO;
import org.aldenex.legacy.model.realce.Realce;

public class LoadRealceTask extends AsyncTask<Void, Void, ArrayList<Realce>> {

    private Context mContext;
    private int mIdBook;

    protected LoadRealceTask(Context context, int idBook) {
        mIdBook = idBook;
        mContext = context;
    }

    @Override
    protected ArrayList<Realce> doInBackground(Void... params) {
        try {
            return BibleDAO.init(mContext).getRealce(mIdBook);
        } catch (Exception e) {
            Log.e("LoadRealceTask", "Failed to load highlights for book " + mIdBook, e);
        }
        return null;
    }

}
