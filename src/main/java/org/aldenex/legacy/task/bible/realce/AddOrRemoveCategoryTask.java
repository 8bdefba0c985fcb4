/*
 * Changes how highlights relate to a category on a background thread, choosing one of three
 * BibleDAO calls by which constructor built the task. With an id set, it calls
 * addOrRemoveRealceCategory with the category id and the whole set. With a category and a single
 * value, it calls the same method with that value. With neither, it calls
 * removeCategoryRealce(mValue). An exception is logged and gives a null result.
 */
package org.aldenex.legacy.task.bible.realce;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.HashSet;

import org.aldenex.legacy.dao.BibleDAO;
import org.aldenex.legacy.model.realce.Category;

public class AddOrRemoveCategoryTask extends AsyncTask<Void, Void, Boolean> {

    private Context mContext;
    private Category mCategory;
    private int mValue;
    private HashSet<Integer> mIdList;

    /**
     * mCategory and mIdList stay null here, so doInBackground takes the removeCategoryRealce
     * branch with this id as mValue.
     */
    protected AddOrRemoveCategoryTask(Context context, int id) {
        mValue = id;
        mContext = context;
    }

    protected AddOrRemoveCategoryTask(Context context, Category category, int value) {
        mValue = value;
        mContext = context;
        mCategory = category;
    }

    /**
     * mValue stays 0 with this constructor, which does not matter because the mIdList branch is
     * checked first.
     */
    protected AddOrRemoveCategoryTask(Context context, Category category, HashSet<Integer> idList) {
        mIdList = idList;
        mContext = context;
        mCategory = category;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            // The order of these checks matters. The set constructor also sets mCategory, so
            // testing mCategory first would send mValue (0) instead of the set. A null category
            // here throws, and the exception is caught and logged, giving a null result.
            if (mIdList != null) {
                return BibleDAO.init(mContext).addOrRemoveRealceCategory(mCategory.getId(), mIdList);
            } else if (mCategory != null) {
                return BibleDAO.init(mContext).addOrRemoveRealceCategory(mCategory.getId(), mValue);
            } else {
                return BibleDAO.init(mContext).removeCategoryRealce(mValue);
            }
        } catch (Exception e) {
            Log.e("AddOrRemoveCategoryTask", "Failed to change highlight categories", e);
        }
        return null;
    }
}
