/*
 * Posts a user comment for a post ID with a blocking progress dialog shown. Name, email, comment
 * text and the device's public IP are form-encoded and sent.
 */
package org.aldenex.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.IOException;

import org.aldenex.R;
import org.aldenex.model.send.SendComment;
import org.aldenex.util.HttpUtil;

public class SendCommentTask extends AsyncTask<SendComment, Void, String> {

    private Context mContext;
    private ProgressDialog mDialog;

    public SendCommentTask(Context context) {
        this.mContext = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog must be created here on the UI thread. onPostExecute dismisses it.
        mDialog = ProgressDialog.show(mContext, mContext.getString(R.string.wait), mContext.getString(R.string.sending_comment));
    }


    @Override
    protected String doInBackground(SendComment... sendComments) {

        // If the IP lookup fails, the value stays empty and the comment is still sent.
        String ipAddress = "";
        try {
            ipAddress = HttpUtil.getPublicIPAddress();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Uri.Builder builder = new Uri.Builder()
                .appendQueryParameter("username", sendComments[0].userName)
                .appendQueryParameter("useremail", sendComments[0].userEmail)
                .appendQueryParameter("comment", sendComments[0].comment)
                .appendQueryParameter("ipaddress", ipAddress);

        // The post ID is inserted into the request path through %s, so the comment attaches to
        // that post.
        String url = String.format("https://203.0.113.10:8081/post/%s/comments/new", sendComments[0].postID);
        String result = null;
        try {
            result = HttpUtil.postExecute(url, builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the server's response text, or null when the request throws.
        return result;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // The dialog closes whatever the result.
        if (mDialog != null)
            mDialog.dismiss();
    }
}
