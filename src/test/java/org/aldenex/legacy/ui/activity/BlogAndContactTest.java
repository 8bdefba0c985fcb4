package org.aldenex.legacy.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.net.BindException;
import java.time.Duration;

import org.aldenex.R;
import org.aldenex.legacy.model.blog.Blog;
import org.aldenex.legacy.ui.activity.blog.BlogActivity;
import org.aldenex.legacy.ui.activity.blog.BlogCommentActivity;
import org.aldenex.legacy.ui.activity.blog.BlogDetailActivity;
import org.aldenex.stubs.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** Blog list, a post's comments, and the contact form, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class BlogAndContactTest {

    private StubServer server;

    @Before
    public void start() throws Exception {
        try {
            server = StubServer.start();
        } catch (BindException alreadyRunning) {
            // a stub server is already listening on the port: use it
        }
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /** Lets the HTTP answers (OkHttp threads) reach the main looper. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
    }

    @Test
    public void blogListAndCommentsOfAPost() throws Exception {
        BlogActivity list = Robolectric.buildActivity(BlogActivity.class).setup().get();
        settle();
        RecyclerView posts = list.findViewById(R.id.recyclerview);
        assertTrue(posts.getAdapter().getItemCount() > 0);

        Blog post = new Blog();
        post.setId(101);
        post.setName("Post");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlogDetailActivity.class).putExtra("EXTRA_POST", post);
        BlogDetailActivity detail = Robolectric.buildActivity(BlogDetailActivity.class, intent).setup().get();
        settle();
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.menu_insert_comment));
        Intent comments = shadowOf(detail).getNextStartedActivity();
        assertEquals(BlogCommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("101", comments.getStringExtra("EXTRA_ID"));
    }

    @Test
    public void contactFormIsSent() throws Exception {
        Activity contact = Robolectric.buildActivity(ContactEmailActivity.class).setup().get();
        ((EditText) contact.findViewById(R.id.edtName)).setText("Ana");
        ((EditText) contact.findViewById(R.id.edtEmail)).setText("ana@example.org");
        ((EditText) contact.findViewById(R.id.edtConfirmEmail)).setText("ana@example.org");
        ((EditText) contact.findViewById(R.id.edtPhone)).setText("11999999999");
        ((Spinner) contact.findViewById(R.id.spRelation)).setSelection(1);
        ((EditText) contact.findViewById(R.id.edtMessage)).setText("Oi");
        contact.findViewById(R.id.btnSend).performClick();
        settle();
        // The form is cleared and the toast says so only when the backend answers status 1.
        assertEquals(contact.getString(R.string.send_email), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) contact.findViewById(R.id.edtMessage)).getText().toString());
    }
}
