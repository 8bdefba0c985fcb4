/*
 * Deletes the category with the given id through BibleDAO on a background thread, passing the
 * isMove flag to deleteCategory unchanged. The result is the DAO's Boolean; an exception is logged
 * with the id and gives false.
 */
package org.aldenex.legacy.task.bible.realce;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import org.aldenex.legacy.dao.BibleDAO;

public class DeleteCategoryTask extends AsyncTask<Void, Void, Boolean> {

    private Context mContext;
    private boolean mIsMove;
    private int mId;

    protected DeleteCategoryTask(Context context, int id, boolean isMove) {
        mId = id;
        mIsMove = isMove;
        mContext = context;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            return BibleDAO.init(mContext).deleteCategory(mId, mIsMove);
        } catch (Exception e) {
            Log.e("DeleteCategoryTask", "Could not delete category " + mId, e);
        }
        return false;
    }
}
