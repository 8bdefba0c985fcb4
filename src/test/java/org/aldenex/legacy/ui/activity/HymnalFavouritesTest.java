/*
 * Before each test, opens HymnalActivity for the United States hymnal language on a fresh
 * single-thread AsyncTask executor. It waits until the list has rows laid out, and after each test
 * destroys the activity. Favourites are changed either through the views (a row's heart, menu
 * items) or directly through HymnalDAO. The result is then read from the heart's tint in the list
 * or from the favourites tab's RecyclerView. Two tests run with the large qualifier, which selects
 * the tablet layout.
 */
package org.aldenex.legacy.ui.activity;

import static org.aldenex.TestWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import org.aldenex.R;
import org.aldenex.legacy.adapter.hymnal.HymnalAdapter;
import org.aldenex.legacy.dao.HymnalDAO;
import org.aldenex.legacy.model.corners.Hymn;
import org.aldenex.legacy.util.CountryLanguage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The hymnal's favourites: the heart of a row, the favourites tab, and the hymnal on a tablet. */
@RunWith(RobolectricTestRunner.class)
public class HymnalFavouritesTest {

    /**
     * Set in openTheHymnal and ended in close; a new controller is built for each test.
     */
    private ActivityController<HymnalActivity> controller;
    private ListView list;

    @Before
    public void openTheHymnal() {
        // A new executor per test keeps an AsyncTask left running by another test from holding up
        // this test's loading.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor());
        CountryLanguage.saveCountryLanguage(RuntimeEnvironment.getApplication(), CountryLanguage.COUNTRY_ESTADOS_UNIDOS);
        controller = Robolectric.buildActivity(HymnalActivity.class).setup();
        list = controller.get().findViewById(R.id.list);
        // Laid-out children are needed as well as adapter rows, because the tests click views
        // inside row 0.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0 && list.getChildCount() > 0);
    }

    @After
    public void close() {
        // Runs pause, stop and destroy in lifecycle order, so the activity does not outlive the
        // test.
        controller.pause().stop().destroy();
    }

    private RecyclerView favourites() {
        return controller.get().findViewById(R.id.blog_recycler_view);
    }

    @Test
    public void theHeartMakesTheHymnAFavourite() {
        list.getChildAt(0).findViewById(R.id.layoutFavorite).performClick();

        // A favourite's heart is tinted red with SRC_ATOP. The filter is compared by equals
        // against one built the same way.
        PorterDuffColorFilter red = new PorterDuffColorFilter(controller.get().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
        Supplier<ColorFilter> heart = () -> ((ImageView) list.getChildAt(0).findViewById(R.id.imgFavorite)).getColorFilter();
        waitFor(() -> red.equals(heart.get()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the heart's animation
        // Checking again after the animation shows the tint is not undone when the animation ends.
        assertEquals(red, heart.get());
    }

    @Test
    public void theFavouritesTabReloadsWhenShown() {
        // Row 0 is marked favourite in the database only; the view is never told. Selecting the
        // tab must therefore read the database again.
        new HymnalDAO(controller.get()).updateFavorite(((HymnalAdapter) list.getAdapter()).getHymn(0).getId(), true);

        ((TabLayout) controller.get().findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Exactly one row shows that the tab reloaded from the database when it was shown.
        waitFor(() -> favourites().getAdapter() != null && favourites().getAdapter().getItemCount() == 1);
    }

    @Test
    public void theHeartInTheFavouritesTabRemovesOnlyThatHymn() {
        HymnalDAO dao = new HymnalDAO(controller.get());
        dao.updateFavorite(((HymnalAdapter) list.getAdapter()).getHymn(0).getId(), true);
        dao.updateFavorite(((HymnalAdapter) list.getAdapter()).getHymn(1).getId(), true);
        ((TabLayout) controller.get().findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Waits for both rows to be laid out, so child 0 exists before its heart is clicked.
        waitFor(() -> favourites().getAdapter() != null && favourites().getAdapter().getItemCount() == 2
                && favourites().getChildCount() == 2);

        favourites().getChildAt(0).findViewById(R.id.layoutFavorite).performClick();
        waitFor(() -> favourites().getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the heart's animation
        // Still one row after the animation: the other hymn stays, and the removed one does not
        // come back.
        assertEquals(1, favourites().getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "large")
    public void aSearchOnATabletFavouritesTheHymnItShows() {
        // The first hymn is recorded before anything changes, to check later that the search
        // brings it back to row 0.
        Hymn first = ((HymnalAdapter) list.getAdapter()).getHymn(0);
        // Selects a different hymn from the one searched for. The favourite must go to the hymn
        // the search shows, not the one tapped.
        shadowOf(list).performItemClick(2);
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(controller.get()).clickMenuItem(R.id.menu_search_podcast_audio);
        Toolbar toolbar = controller.get().findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.menu_search_podcast_audio).getActionView())
                .setQuery(String.valueOf(first.getNumber()), false);
        // The query is the first hymn's number. menu_favorite then marks the hymn shown, which the
        // wait finds in row 0 of the filtered list.
        shadowOf(controller.get()).clickMenuItem(R.id.menu_favorite);
        waitFor(() -> ((HymnalAdapter) list.getAdapter()).getHymn(0).isFavorite());
        assertEquals(first.getId(), ((HymnalAdapter) list.getAdapter()).getHymn(0).getId());
    }

    @Test
    @Config(qualifiers = "large")
    public void opensOnATabletWithoutTheListHeader() {
        // The large qualifier picks resources where isTablet is true; in that layout the list
        // header is hidden.
        assertTrue(controller.get().getResources().getBoolean(R.bool.isTablet));
        assertEquals(View.GONE, controller.get().findViewById(R.id.layoutHeaderBlog).getVisibility());
    }
}
