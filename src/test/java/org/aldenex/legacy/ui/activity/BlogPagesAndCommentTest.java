package org.aldenex.legacy.ui.activity;

import static org.aldenex.TestWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.net.BindException;
import java.time.Duration;

import org.aldenex.R;
import org.aldenex.legacy.ui.activity.blog.BlogActivity;
import org.aldenex.stubs.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** The blog list's pages against the stub backend, and a comment sent to the comments host. */
@RunWith(RobolectricTestRunner.class)
public class BlogPagesAndCommentTest {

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

    @Test
    public void theBlogListShowsEachPostOnce() {
        ActivityController<BlogActivity> controller = Robolectric.buildActivity(BlogActivity.class).setup();
        BlogActivity blog = controller.get();
        RecyclerView posts = blog.findViewById(R.id.recyclerview);
        SwipeRefreshLayout spinner = blog.findViewById(R.id.swipeContainer);
        waitFor(() -> posts.getAdapter() != null && !spinner.isRefreshing());
        // The list laid out asks for the next page (1); wait for its answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> !spinner.isRefreshing());

        // The stub's three Portuguese posts, each once.
        assertEquals(3, posts.getAdapter().getItemCount());
        controller.destroy();
    }

    @Test
    public void aSentCommentIsConfirmed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("EXTRA_ID", "102");
        ActivityController<CommentActivity> controller = Robolectric.buildActivity(CommentActivity.class, intent).setup();
        CommentActivity comment = controller.get();
        ((EditText) comment.findViewById(R.id.edtName)).setText("Ana");
        ((EditText) comment.findViewById(R.id.edtEmail)).setText("ana@example.org");
        ((EditText) comment.findViewById(R.id.edtComment)).setText("Amém");
        comment.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        waitFor(comment::isFinishing);
        assertEquals(comment.getString(R.string.information_send_comment), ShadowToast.getTextOfLatestToast());
        controller.destroy();
    }
}
