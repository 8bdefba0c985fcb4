/*
 * Opens the news and two-contacts screens through the Screens rule and polls until each has loaded
 * its content, since both fill in after setup.
 */
package org.aldenex.screen;

import static org.aldenex.TestWait.waitFor;
import static org.aldenex.screen.ScreenTestSupport.routerIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;
import org.aldenex.Screens;
import org.aldenex.screen.news.NewsActivity;
import org.aldenex.screen.twocontacts.TwoContactsActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** News (router code 24) opens its page; the two contacts screen lists both contacts. */
@RunWith(RobolectricTestRunner.class)
public class NewsAndContactsTest {

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void newsLoadsItsPage() {
        NewsActivity news = screens.open(Robolectric.buildActivity(NewsActivity.class, routerIntent("24"))).setup().get();
        WebView page = news.findViewById(R.id.webView);
        // The page loads after setup, so the test waits for the WebView shadow to record a URL
        // before asserting that one exists.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertNotNull(shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void twoContactsListsSupportAndWhatsapp() {
        TwoContactsActivity contacts = screens.open(Robolectric.buildActivity(TwoContactsActivity.class)).setup().get();
        RecyclerView list = contacts.findViewById(R.id.recyclerView);
        // The adapter may be attached after setup; the null check keeps the poll from calling
        // getItemCount on a missing adapter.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
