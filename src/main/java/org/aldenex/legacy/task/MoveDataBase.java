/*
 * Moves a file from one path to another off the main thread and reports the outcome as a Boolean:
 * true when Utils.moveFile returns normally, false when it throws IOException.
 */
package org.aldenex.legacy.task;

import android.os.AsyncTask;

import java.io.IOException;

import org.aldenex.legacy.util.Utils;

public class MoveDataBase extends AsyncTask<Void, Void, Boolean> {

    private String mInPathFile;
    private String mOutPathFile;

    protected MoveDataBase(String inPathFile, String outPathFile) {
        mInPathFile = inPathFile;
        mOutPathFile = outPathFile;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            Utils.moveFile(mInPathFile, mOutPathFile);
        } catch (IOException e) {
            // Failure shows up only in the result and in the stack trace on standard error, so
            // callers that ignore the Boolean will not notice it.
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
