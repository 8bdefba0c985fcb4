/*
 * Opens the blog, comment and contact screens through the Screens rule while the StubBackend rule
 * answers their requests. It polls with waitFor until the answers reach the views, then asserts on
 * the views, the next started activity or the latest toast. Robolectric's main looper is advanced
 * explicitly with idleFor where a screen posts delayed work, such as asking for the next page once
 * a list is laid out. The filter test builds a RecyclerView with a themed context and lays it out
 * itself, with no activity. The pull helper fakes a swipe-to-refresh gesture.
 */
package org.aldenex.legacy.ui.activity;

import static org.aldenex.TestWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.Screens;
import org.aldenex.StubBackend;
import org.aldenex.legacy.adapter.blog.BlogAllFilterAdapter;
import org.aldenex.legacy.model.blog.Blog;
import org.aldenex.legacy.ui.activity.blog.BlogActivity;
import org.aldenex.legacy.ui.activity.blog.BlogAllActivity;
import org.aldenex.legacy.ui.activity.blog.BlogCommentActivity;
import org.aldenex.legacy.ui.activity.blog.BlogDetailActivity;
import org.aldenex.legacy.ui.view.blog.SearchBlogAll;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** Blog lists (their pages, each post once; search and refresh), a post's comments, a sent comment, and the contact form, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class BlogAndContactTest {

    @Rule
    public final Screens screens = new Screens();

    /**
     * The post counts and titles asserted below are the ones this stub backend serves.
     */
    @Rule
    public final StubBackend backend = StubBackend.orTheOneRunning();

    @Test
    public void blogListAndCommentsOfAPost() throws Exception {
        BlogActivity list = screens.open(Robolectric.buildActivity(BlogActivity.class)).setup().get();
        RecyclerView posts = list.findViewById(R.id.recyclerview);
        SwipeRefreshLayout spinner = list.findViewById(R.id.swipeContainer);
        // The adapter alone is not enough: it can be set before data arrives. The spinner must
        // also have stopped before the looper is run on for the next-page request.
        waitFor(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() > 0 && !spinner.isRefreshing());
        // The list laid out asks for the next page (2, the stub's second page of two posts); wait for its answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> !spinner.isRefreshing());
        // The stub's three Portuguese posts, each once.
        assertEquals(3, posts.getAdapter().getItemCount());

        // Only the id and name are set. The id must reach the comment screen as the string "101",
        // as checked below.
        Blog post = new Blog();
        post.setId(101);
        post.setName("Post");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlogDetailActivity.class).putExtra("EXTRA_POST", post);
        BlogDetailActivity detail = screens.open(Robolectric.buildActivity(BlogDetailActivity.class, intent)).setup().get();
        // The post has reached the WebView once loadDataWithBaseURL has been called. Only then is
        // the comment menu item chosen.
        waitFor(() -> shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.menu_insert_comment));
        Intent comments = shadowOf(detail).getNextStartedActivity();
        assertEquals(BlogCommentActivity.class.getName(), comments.getComponent().getClassName());
        // The numeric id 101 set on the Blog travels on as a String extra.
        assertEquals("101", comments.getStringExtra("EXTRA_ID"));
    }

    @Test
    public void blogListLoadsAgainWhenTheScreenIsRecreated() {
        ActivityController<BlogActivity> screen = screens.open(Robolectric.buildActivity(BlogActivity.class)).setup();
        waitFor(() -> hasPosts(screen.get()));
        // recreate destroys and rebuilds the activity, so screen.get() returns the new instance.
        // The second wait shows the new instance loads posts again by itself.
        screen.recreate();
        waitFor(() -> hasPosts(screen.get()));
    }

    /**
     * True once an adapter with at least one row is set. Used for both the first screen and the
     * recreated one.
     */
    private static boolean hasPosts(BlogActivity list) {
        RecyclerView posts = list.findViewById(R.id.recyclerview);
        return posts.getAdapter() != null && posts.getAdapter().getItemCount() > 0;
    }

    @Test
    public void aBlogSwitchedOffInTheFilterStaysOffWhenItsRowIsBoundAgain() {
        List<Blog> blogs = new ArrayList<>();
        for (int id = 1; id <= 2; id++) {
            Blog blog = new Blog();
            blog.setId(id);
            blog.setName("Blog " + id);
            blog.setActive(1);
            blogs.add(blog);
        }
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        RecyclerView filter = new RecyclerView(themed);
        filter.setLayoutManager(new LinearLayoutManager(themed));
        // With no item animator, the rebinding after notifyDataSetChanged leaves no animating
        // views, so getChildAt(0) is the row bound again.
        filter.setItemAnimator(null);
        filter.setAdapter(new BlogAllFilterAdapter(themed, blogs));
        layOut(filter);
        SwitchCompat first = filter.getChildAt(0).findViewById(R.id.sw_author);
        // The switch is turned off in the view only. The test then checks both the switch after
        // rebinding and the Blog's isSelect flag, so the adapter must write the change back to the
        // model.
        first.setChecked(false);

        // Rebinding reuses the same Blog objects, so the switch's state after this must come from
        // the model.
        filter.getAdapter().notifyDataSetChanged();
        layOut(filter);

        assertFalse(((SwitchCompat) filter.getChildAt(0).findViewById(R.id.sw_author)).isChecked());
        assertFalse(blogs.get(0).isSelect());
    }

    /**
     * A detached view is never laid out by a window. It is measured exactly at 480 by 800 px here;
     * without this the RecyclerView has no children to read.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    @Test
    public void blogSearchAndRefreshAskTheFirstPage() throws Exception {
        Blog news = new Blog();
        news.setId(1);
        news.setName("Notícias");
        // The blog chosen in the filter is passed as "blogFilterSelect". With it the list shows
        // the two posts of that blog.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlogAllActivity.class).putExtra("blogFilterSelect", news);
        BlogAllActivity list = screens.open(Robolectric.buildActivity(BlogAllActivity.class, intent)).setup().get();
        RecyclerView posts = list.findViewById(R.id.recyclerview);
        SwipeRefreshLayout spinner = list.findViewById(R.id.swipeContainer);
        // shown() gives the row count and the first title, so "2 Encontro de jovens" means two
        // rows with that post first.
        waitFor(() -> "2 Encontro de jovens".equals(shown(posts)));

        list.onOptionsItemSelected(new RoboMenuItem(R.id.menu_search));
        EditText search = ((SearchBlogAll) list.findViewById(R.id.search_liveo)).getEdtSearch();
        search.setText("Encontro");
        // Typing alone changes the list, with no pull. "Encontro" leaves one row with the same
        // title first.
        waitFor(() -> "1 Encontro de jovens".equals(shown(posts)));
        search.setText("zzzz");
        // A search with no match still shows one row, whose title is the no-data warning string.
        waitFor(() -> ("1 " + list.getString(R.string.warning_no_data)).equals(shown(posts)));

        search.setText("");
        // A pull is ignored while the spinner still turns for a page asked before.
        waitFor(() -> !spinner.isRefreshing());
        pull(spinner);
        // After the pull the first page is asked for again, and the two rows return.
        waitFor(() -> "2 Encontro de jovens".equals(shown(posts)));
        // The list laid out asks for page 2 (none left); the two posts of the blog stay, each once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> !spinner.isRefreshing());
        assertEquals("2 Encontro de jovens", shown(posts));
    }

    /** How many rows the list has, and the first row's title. */
    private static String shown(RecyclerView posts) {
        View first = posts.getChildAt(0);
        // Returns an empty string while no row is laid out, so waitFor keeps polling instead of
        // failing on a null child.
        return first == null ? "" : posts.getAdapter().getItemCount() + " " + ((TextView) first.findViewById(R.id.txt_title)).getText();
    }

    /** A pull down the list. Robolectric runs the spinner's animation but never calls the view's onAnimationEnd, where the refresh starts. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // Traced: i=0 is a down at y 10, time 0; i=1..3 are moves to 50, 200 and 400; i=4 is an up
        // at 400, time 200. Each step adds 50 ms, and x stays at the middle of the layout.
        float[] ys = {10, 50, 200, 400, 400};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(0, i * 50, action, layout.getWidth() / 2f, ys[i], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        // The spinner is taken to be the layout's last child. getDeclaredMethod on View reaches
        // onAnimationEnd even though it is not public, once setAccessible is set.
        end.invoke(layout.getChildAt(layout.getChildCount() - 1));
    }

    @Test
    public void aSentCommentIsConfirmed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("EXTRA_ID", "102");
        // EXTRA_ID is given as a String, the same form the detail screen sends.
        CommentActivity comment = screens.open(Robolectric.buildActivity(CommentActivity.class, intent)).setup().get();
        ((EditText) comment.findViewById(R.id.edtName)).setText("Ana");
        ((EditText) comment.findViewById(R.id.edtEmail)).setText("ana@example.org");
        ((EditText) comment.findViewById(R.id.edtComment)).setText("Amém");
        // On this screen the up item is what sends the comment. The screen finishes only after the
        // backend answers, hence the wait for isFinishing.
        comment.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        waitFor(comment::isFinishing);
        assertEquals(comment.getString(R.string.information_send_comment), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactFormIsSent() throws Exception {
        Activity contact = screens.open(Robolectric.buildActivity(ContactEmailActivity.class)).setup().get();
        ((EditText) contact.findViewById(R.id.edtName)).setText("Ana");
        ((EditText) contact.findViewById(R.id.edtEmail)).setText("ana@example.org");
        ((EditText) contact.findViewById(R.id.edtConfirmEmail)).setText("ana@example.org");
        ((EditText) contact.findViewById(R.id.edtPhone)).setText("11999999999");
        ((Spinner) contact.findViewById(R.id.spRelation)).setSelection(1);
        ((EditText) contact.findViewById(R.id.edtMessage)).setText("Oi");
        // The click sends the form. The toast is awaited because the answer comes back
        // asynchronously.
        contact.findViewById(R.id.btnSend).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The form is cleared and the toast says so only when the backend answers status 1.
        assertEquals(contact.getString(R.string.send_email), ShadowToast.getTextOfLatestToast());
        // An emptied message field shows the form was cleared after the send.
        assertEquals("", ((TextView) contact.findViewById(R.id.edtMessage)).getText().toString());
    }
}
