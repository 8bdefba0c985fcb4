/*
 * A single Robolectric test of the flow from search to detail against the stub backend. After
 * setting a device fix, it types "igreja" and waits for results. It then lays the list out and
 * clicks the first row. It checks the church parcelled into the started detail intent, and that
 * "igreja" has been added to the search history kept in Preferences.
 */
package org.aldenex.legacy.church;

import static org.aldenex.TestWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;
import org.aldenex.legacy.ui.activity.church.ChurchDetailActivity;
import org.aldenex.legacy.ui.activity.church.ChurchSearchActivity;
import org.aldenex.legacy.ui.view.SearchLiveo;
import org.aldenex.legacy.util.Preferences;
import org.aldenex.model.domain.addresses.Church;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: search with history. Typed text searches the church API around the device location; a
 * picked church opens its detail and the text joins the search history.
 */
@RunWith(RobolectricTestRunner.class)
public class ChurchSearchTest extends ChurchServer {

    @Test
    public void searchOpensDetailAndKeepsHistory() throws Exception {
        // The fix must be in place before the activity is built for the search view to appear.
        DeviceFix.at(-23.56, -46.60);
        ChurchSearchActivity activity = screens.open(Robolectric.buildActivity(ChurchSearchActivity.class)).setup().visible().get();
        SearchLiveo searchLiveo = activity.findViewById(R.id.searchLiveo);
        // The search opens once the location client has read the device's fix.
        waitFor(() -> searchLiveo.getVisibility() == View.VISIBLE);
        searchLiveo.getEdtSearch().setText("igreja");
        RecyclerView list = searchLiveo.getRecyclerView();
        // Waits for more than one adapter item so the results are in before the list is laid out.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Idling the main looper runs work posted during layout, so the holder at position 0 is
        // bound before the click.
        shadowOf(Looper.getMainLooper()).idle();

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChurchDetailActivity.class.getName(), detail.getComponent().getClassName());
        // "Igrejas" is the key the detail screen reads its church from; the first row is expected
        // to be "Igreja Mooca".
        Church church = detail.getParcelableExtra("Igrejas");
        assertEquals("Igreja Mooca", church.getName());
        // The history is a string set stored under EXTRA_HISTORY_SEARCH; picking a result adds the
        // typed text to it.
        assertTrue(new Preferences(activity).getArrayString("EXTRA_HISTORY_SEARCH").contains("igreja"));
    }
}
