/*
 * Deletes the given Notes object through BibleDAO on a background thread. The result is the DAO's
 * boolean, or false if the DAO throws.
 */
package org.aldenex.task;

import android.content.Context;
import android.os.AsyncTask;

import org.aldenex.dao.BibleDAO;
import org.aldenex.model.notes.Notes;

public class DeleteNotesTask extends AsyncTask<Void, Void, Boolean> {

    private Context mContext;
    private Notes mNotes;

    public DeleteNotesTask(Context context, Notes notes) {
        this.mContext = context;
        this.mNotes = notes;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            BibleDAO bibleDAO = new BibleDAO(mContext);
            return bibleDAO.deleteNotes(mNotes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
