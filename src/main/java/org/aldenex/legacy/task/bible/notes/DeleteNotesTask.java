/*
 * Deletes the given Notes object through BibleDAO off the main thread and returns the DAO's
 * Boolean. An exception prints a stack trace and gives false, which cannot be told apart from an
 * unsuccessful delete.
 */
package org.aldenex.legacy.task.bible.notes;

import android.content.Context;
import android.os.AsyncTask;

import org.aldenex.legacy.dao.BibleDAO;
import org.aldenex.legacy.model.notes.Notes;

public class DeleteNotesTask extends AsyncTask<Void, Void, Boolean> {

    private Context mContext;
    private Notes mNotes;

    protected DeleteNotesTask(Context context, Notes notes) {
        mNotes = notes;
        mContext = context;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            return BibleDAO.init(mContext).deleteNotes(mNotes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
