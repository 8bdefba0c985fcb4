/*
 * Moves a file from one path to another off the main thread. The result is false on IOException
 * and true otherwise.
 */
package org.aldenex.task;

import android.os.AsyncTask;

import java.io.IOException;

import org.aldenex.util.Utils;

public class MoveDataBase extends AsyncTask<Void, Void, Boolean> {

    private String mOutPathFile;
    private String mInPathFile;

    /**
     * The protected constructor limits creation to subclasses and classes in this package.
     */
    protected MoveDataBase(String inPathFile, String outPathFile) {
        this.mInPathFile = inPathFile;
        this.mOutPathFile = outPathFile;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            Utils.moveFile(mInPathFile, mOutPathFile);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
