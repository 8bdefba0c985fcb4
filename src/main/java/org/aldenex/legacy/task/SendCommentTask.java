/*
 * Posts a user comment to the backend on a background thread while a modal progress dialog is
 * shown. onPreExecute opens the dialog on the UI thread. doInBackground looks up the public IP
 * address, builds form parameters from the first SendComment argument and posts them.
 * onPostExecute then dismisses the dialog. The result is the server's response string, or null
 * when posting throws.
 */
package org.aldenex.legacy.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.IOException;

import org.aldenex.R;
import org.aldenex.legacy.model.send.SendComment;
import org.aldenex.legacy.util.HttpUtil;
import org.aldenex.data.remote.Backend;

public class SendCommentTask extends AsyncTask<SendComment, Void, String> {

    private Context mContext;
    private ProgressDialog mDialog;

    public SendCommentTask(Context context) {
        mContext = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is kept in a field so that onPostExecute can dismiss it, and it is built from
        // the Context given to the constructor.
        mDialog = ProgressDialog.show(mContext, mContext.getString(R.string.wait), mContext.getString(R.string.sending_comment));
    }

    @Override
    protected String doInBackground(SendComment... params) {
        // Starts as an empty string, so if the lookup fails the ipaddress parameter is still sent,
        // with an empty value.
        String ipAddress = "";
        try {
            ipAddress = HttpUtil.getPublicIPAddress();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Only params[0] is read. Extra SendComment arguments are ignored, and calling execute
        // with no arguments throws ArrayIndexOutOfBoundsException.
        Uri.Builder builder = new Uri.Builder()
                .appendQueryParameter("username", params[0].userName)
                .appendQueryParameter("useremail", params[0].userEmail)
                .appendQueryParameter("comment", params[0].comment)
                .appendQueryParameter("ipaddress", ipAddress);
        // The post id fills the %s path segment, and the formatted address then goes through
        // Backend.url before use.
        String url = Backend.url(String.format("https://203.0.113.10:8081/post/%s/comments/new", params[0].postID));
        String response = null;
        try {
            response = HttpUtil.postExecute(url, builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // This runs on the UI thread even when s is null, so the dialog closes whether or not the
        // post succeeded.
        if (mDialog != null)
            mDialog.dismiss();
    }

}
