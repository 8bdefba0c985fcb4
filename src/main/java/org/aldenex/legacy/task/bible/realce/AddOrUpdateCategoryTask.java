/*
 * Saves a Category through BibleDAO.insertOrUpdateCategory on a background thread and returns the
 * Long that the DAO gives back. On any exception it logs and returns null, so callers must check
 * for null before unboxing the result.
 */
package org.aldenex.legacy.task.bible.realce;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import org.aldenex.legacy.dao.BibleDAO;
import org.aldenex.legacy.model.realce.Category;

public class AddOrUpdateCategoryTask extends AsyncTask<Void, Void, Long> {

    private Context mContext;
    private Category mCategory;

    protected AddOrUpdateCategoryTask(Context context, Category category) {
        mContext = context;
        mCategory = category;
    }

    @Override
    protected Long doInBackground(Void... params) {
        try {
            return BibleDAO.init(mContext).insertOrUpdateCategory(mCategory);
        } catch (Exception e) {
            Log.e("AddOrUpdateCategoryTask", "Failed to save category", e);
        }
        return null;
    }
}
