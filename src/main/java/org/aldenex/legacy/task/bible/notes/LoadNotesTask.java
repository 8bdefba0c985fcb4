/*
 * Loads the notes for one book id from BibleDAO on a background thread. On any exception it logs
 * the book id and returns a new empty list, so a failed load gives an empty result rather than
 * null.
 */
package org.aldenex.legacy.task.bible.notes;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;

import org.aldenex.legacy.dao.BibleDAO;
import org.aldenex.legacy.model.notes.Notes;

public class LoadNotesTask extends AsyncTask<Void, Void, ArrayList<Notes>> {

    private Context mContext;
    private int mIdBook;

    protected LoadNotesTask(Context context, int idBook) {
        mIdBook = idBook;
        mContext = context;
    }

    @Override
    protected ArrayList<Notes> doInBackground(Void... params) {
        try {
            return BibleDAO.init(mContext).getNotes(mIdBook);
        } catch (Exception e) {
            Log.e("LoadNotesTask", "Unable to load notes for book " + mIdBook, e);
        }
        return new ArrayList<Notes>();
    }

}
