/*
 * Drives the search view of ChurchSearchActivity against the stub backend, with a fixed device
 * location set before the screen is built. The rows helper lays the list out and collects the
 * first text of each row on screen, found by a depth-first walk through the row's views. The first
 * test goes from the stored history, through a hit and a miss, back to an emptied search box. The
 * second checks where the other-churches separator falls among the results.
 */
package org.aldenex.legacy.church;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.aldenex.R;
import org.aldenex.TestWait;
import org.aldenex.legacy.ui.activity.church.ChurchSearchActivity;
import org.aldenex.legacy.ui.view.SearchLiveo;
import org.aldenex.legacy.util.Preferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job: church search. The search opens once the location client has read the device's fix; typed
 * text lists what the church API finds around it (or only the "add" row), and an erased text shows
 * the search history.
 */
@RunWith(RobolectricTestRunner.class)
public class ChurchSearchResultsTest extends ChurchServer {

    @Test
    public void typedTextListsFoundOrNoneAndErasedTextShowsHistory() {
        // The fix and permissions are set before the activity is built, because the search stays
        // hidden until a location has been read.
        DeviceFix.at(-23.56, -46.60);
        // Seeds one history entry, so an empty search box lists "campinas" as its only row.
        new Preferences(RuntimeEnvironment.getApplication())
                .setArrayString("EXTRA_HISTORY_SEARCH", new HashSet<>(Collections.singletonList("campinas")));
        String add = RuntimeEnvironment.getApplication().getString(R.string.add_a_church);

        // This test builds its own controller and destroys it in finally, instead of handing it to
        // the Screens rule.
        ActivityController<ChurchSearchActivity> controller = Robolectric.buildActivity(ChurchSearchActivity.class).setup().visible();
        try {
            SearchLiveo search = controller.get().findViewById(R.id.searchLiveo);
            RecyclerView list = search.getRecyclerView();
            TestWait.waitFor(() -> search.getVisibility() == View.VISIBLE);
            assertEquals(Collections.singletonList("campinas"), rows(list));

            search.getEdtSearch().setText("mooca");
            // The request runs asynchronously; waiting for the hit keeps the next assertion from
            // seeing the previous rows. The "add a church" row is expected last, after the
            // results.
            TestWait.waitFor(() -> rows(list).contains("Igreja Mooca"));
            assertEquals(Arrays.asList("Igreja Mooca", add), rows(list));

            // A text with no match leaves only the add row.
            search.getEdtSearch().setText("zzzz");
            TestWait.waitFor(() -> rows(list).equals(Collections.singletonList(add)));

            // Erases one character at a time until the box is empty; the history is then checked
            // at once, with no wait.
            while (search.getEdtSearch().length() > 0) {
                search.getEdtSearch().getText().delete(search.getEdtSearch().length() - 1, search.getEdtSearch().length());
            }
            assertEquals(Collections.singletonList("campinas"), rows(list));
        } finally {
            // Runs even when an assertion fails, so the activity is always destroyed.
            controller.destroy();
        }
    }

    @Test
    public void otherChurchesFollowASeparatorAfterTheNearbyOnes() {
        DeviceFix.at(-23.56, -46.60);
        String others = RuntimeEnvironment.getApplication().getString(R.string.other_churches);

        SearchLiveo search = screens.open(Robolectric.buildActivity(ChurchSearchActivity.class)).setup().visible().get()
                .findViewById(R.id.searchLiveo);
        RecyclerView list = search.getRecyclerView();
        TestWait.waitFor(() -> search.getVisibility() == View.VISIBLE);

        search.getEdtSearch().setText("igreja");
        // Requiring more than four rows waits for the block after the nearby results as well, not
        // just the first hit.
        TestWait.waitFor(() -> rows(list).contains("Igreja Mooca") && rows(list).size() > 4);
        // Index 3 means three nearby rows come before the separator.
        assertEquals(others, rows(list).get(3));
    }

    /** The first text of each row on screen. */
    private static List<String> rows(RecyclerView list) {
        // Only laid-out children are read, so rows that fall below the 1920-pixel frame are not
        // listed.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(firstText(list.getChildAt(i)));
        }
        return rows;
    }

    /**
     * Returns the text of the first TextView met in child order, even an empty one, and null when
     * the subtree holds no TextView.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
