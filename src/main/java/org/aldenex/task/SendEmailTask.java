/*
 * Submits a contact form with a progress dialog shown while the request runs. Name, email, phone,
 * relation and message are form-encoded and posted.
 */
package org.aldenex.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import org.aldenex.R;
import org.aldenex.model.send.SendEmail;
import org.aldenex.util.HttpUtil;

public class SendEmailTask extends AsyncTask<SendEmail, Void, String> {

    private Context mContext;
    private ProgressDialog mDialog;

    public SendEmailTask(Context context) {
        this.mContext = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is shown on the UI thread before the background work starts.
        mDialog = ProgressDialog.show(mContext, mContext.getString(R.string.wait), mContext.getString(R.string.sending_email));
    }

    @Override
    protected String doInBackground(SendEmail... sendEmails) {
        // Field names follow the form's bracketed naming. The integer relation is sent as its
        // decimal string, so 2 is sent as "2".
        Uri.Builder builder = new Uri.Builder()
                .appendQueryParameter("form[nome]", sendEmails[0].name)
                .appendQueryParameter("form[email]", sendEmails[0].email)
                .appendQueryParameter("form[telefone]", sendEmails[0].phone)
                .appendQueryParameter("form[relacao]", String.valueOf(sendEmails[0].relation))
                .appendQueryParameter("form[message]", sendEmails[0].message);

        String result = null;
        String url = "http://www.contact-site.example/www/pastoronline/phpmailer/contato.php";

        try {
            result = HttpUtil.postExecute(url, builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the server's response text, or null when posting throws.
        return result;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);

        // The dialog closes on success and on failure.
        if (mDialog != null)
            mDialog.dismiss();
    }
}
