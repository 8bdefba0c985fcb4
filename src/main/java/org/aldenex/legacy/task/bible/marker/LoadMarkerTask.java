/*
 * Asks BibleDAO on a background thread whether a marker exists for the given book abbreviation and
 * chapter number, and returns that Boolean. An exception is logged and turned into false, so a
 * caller cannot tell an error apart from a chapter that has no marker.
 */
package org.aldenex.legacy.task.bible.marker;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import org.aldenex.legacy.dao.BibleDAO;

public class LoadMarkerTask extends AsyncTask<Void, Void, Boolean> {

    private Context mContext;
    private String mAbbreviation;
    private int mChapter;

    protected LoadMarkerTask(Context context, String abbreviation, int chapter) {
        mChapter = chapter;
        mContext = context;
        mAbbreviation = abbreviation;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            return BibleDAO.init(mContext).isMarker(mAbbreviation, mChapter);
        } catch (Exception e) {
            Log.e("LoadMarkerTask", "Failed to load marker " + mAbbreviation + " " + mChapter, e);
        }
        return false;
    }
}
