/*
 * Deletes highlights on a background thread through one of three BibleDAO.deleteRealce overloads,
 * chosen by which constructor built the task: one for a Realce object, one for a set of ids and
 * one for a single id. The result is the DAO's Boolean, and an exception prints a stack trace and
 * gives false.
 */
package org.aldenex.legacy.task.bible.realce;

import android.content.Context;
import android.os.AsyncTask;

import java.util.HashSet;

import org.aldenex.legacy.dao.BibleDAO;
import org.aldenex.legacy.model.realce.Realce;

public class DeleteRealceTask extends AsyncTask<Void, Void, Boolean> {

    private Context mContext;
    private int mId;
    private Realce mRealce;
    private HashSet<Integer> mIdList;

    protected DeleteRealceTask(Context context, Realce realce) {
        mContext = context;
        mRealce = realce;
    }

    protected DeleteRealceTask(Context context, int id) {
        mId = id;
        mContext = context;
    }

    protected DeleteRealceTask(Context context, HashSet<Integer> idList) {
        mIdList = idList;
        mContext = context;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            // A Realce takes priority over the id set. The single-id overload runs only when both
            // are null, which holds only for the int constructor.
            if (mRealce != null)
                return BibleDAO.init(mContext).deleteRealce(mRealce);
            else if (mIdList != null)
                return BibleDAO.init(mContext).deleteRealce(mIdList);
            else
                return BibleDAO.init(mContext).deleteRealce(mId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
