/*
 * Loads a list of chapters for the given Bible from BibleDAO off the main thread, passing the
 * isNext flag to loadChapters unchanged. Any exception is logged, and the result is then null
 * instead of a list.
 */
package org.aldenex.legacy.task.bible.chapter;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;

import org.aldenex.legacy.dao.BibleDAO;
import org.aldenex.legacy.model.bible.Bible;
import org.aldenex.legacy.model.bible.Chapter;

public class LoadChapterTask extends AsyncTask<Void, Void, ArrayList<Chapter>> {

    private Context mContext;
    private Bible mBible;
    private boolean mIsNext;

    protected LoadChapterTask(Context context, Bible bible, boolean isNext) {
        mBible = bible;
        mIsNext = isNext;
        mContext = context;
    }

    @Override
    protected synchronized ArrayList<Chapter> doInBackground(Void... params) {
        try {
            return BibleDAO.init(mContext).loadChapters(mBible, mIsNext);
        } catch (Exception e) {
            Log.e("LoadChapterTask", "Failed to load chapters", e);
        }
        // A null result means loadChapters threw, so callers must check for null before using the
        // list.
        return null;
    }

}
