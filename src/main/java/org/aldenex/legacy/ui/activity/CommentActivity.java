/*
 * Collects a name, email and comment for the post whose ID comes in the launching intent's
 * "EXTRA_ID" extra, and sends them through SendCommentTask. The home (up) button is the send
 * action: it runs validation() and sends only if that passes. A menu item discards the comment and
 * closes the screen. Once the task returns, a toast reports the outcome and the activity closes
 * with the same slide-right exit used for discard and back.
 */
package org.aldenex.legacy.ui.activity;

import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;
import org.aldenex.R;
import org.aldenex.legacy.model.send.SendComment;
import org.aldenex.legacy.task.SendCommentTask;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;

public class CommentActivity extends BaseAppCompatActivity {

    private EditText mEdtName;
    private EditText mEdtEmail;
    private EditText mEdtComment;

    private String mPostID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_comment);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        mEdtName = (EditText) findViewById(R.id.edtName);
        mEdtEmail = (EditText) findViewById(R.id.edtEmail);
        mEdtComment = (EditText) findViewById(R.id.edtComment);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.send_comment));
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The up arrow is swapped for this icon because home acts as "send" in
            // onOptionsItemSelected, not as navigation.
            actionBar.setHomeAsUpIndicator(R.mipmap.ic_done_white_24dp);
        }

        // Requires the launching intent to carry extras. If the "EXTRA_ID" key is absent, mPostID
        // stays null and is passed on as null.
        mPostID = getIntent().getExtras().getString("EXTRA_ID");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_send_comment, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                // If validation fails, the screen stays open with focus on the first blank field.
                if(validation()) sendComment();
                break;

            case R.id.menu_discard_send:
                finish(ActivityAnimation.SLIDE_RIGHT);
                break;
        }
        // Returns true for every item, so items not matched above are consumed here and never
        // reach super.
        return true;

    }

    private void sendComment () {
        // Sends the raw field text. Trimming happens only inside validation's checks, so
        // surrounding spaces are kept.
        SendComment sc = new SendComment(mEdtName.getText().toString(), mEdtEmail.getText().toString(), mEdtComment.getText().toString(), mPostID);
        // The anonymous subclass hooks onPostExecute, which receives the task's result string,
        // possibly null, once the send finishes.
        new SendCommentTask(this) {
            @Override
            protected void onPostExecute(String jsonResult) {
                super.onPostExecute(jsonResult);
                // A null result, a false "saved", a parse failure or a missing "saved" key all
                // show the error toast. The activity closes in every case.
                if (jsonResult != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonResult);

                        if (jsonObject.getBoolean("saved")) {
                            Toast.makeText(getApplicationContext(), R.string.information_send_comment, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), R.string.error_send_comment, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), R.string.error_send_comment, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), R.string.error_send_comment, Toast.LENGTH_SHORT).show();
                }
                finish(ActivityAnimation.SLIDE_RIGHT);
            }
        }.execute(sc);
    }

    /**
     * Checks name, then email, then comment, and stops at the first blank one. For example, a name
     * of "   " trims to "" and fails, so that field gets focus and only the no-name toast shows,
     * whatever the other fields hold. Returns true only when all three have non-space text.
     */
    private boolean validation () {
        boolean result = true;
        if (mEdtName.getText().toString().trim().equals("")) {
            result = false;
            mEdtName.requestFocus();
            Toast.makeText(this.getApplicationContext(), R.string.warning_no_name, Toast.LENGTH_SHORT).show();
        } else if (mEdtEmail.getText().toString().trim().equals("")) {
            result = false;
            mEdtEmail.requestFocus();
            Toast.makeText(this.getApplicationContext(), R.string.warning_no_email, Toast.LENGTH_SHORT).show();
        } else if (mEdtComment.getText().toString().trim().equals("")) {
            result = false;
            mEdtComment.requestFocus();
            Toast.makeText(this.getApplicationContext(), R.string.warning_no_comment, Toast.LENGTH_SHORT).show();
        }
        return result;
    }
    @Override
    public void onBackPressed () {
        super.onBackPressed();
        finish(ActivityAnimation.SLIDE_RIGHT);
    }

}
