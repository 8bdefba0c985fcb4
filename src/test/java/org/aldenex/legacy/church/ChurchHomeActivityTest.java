/*
 * Checks the category home's rows and where two of them lead. Stored preferences give the place,
 * and the list is forced through a layout so its view holders exist. Clicks on rows 2 and 1 are
 * then read back as started intents.
 */
package org.aldenex.legacy.church;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;
import org.aldenex.Screens;
import org.aldenex.legacy.ui.activity.church.ChurchActivity;
import org.aldenex.legacy.ui.activity.church.ChurchHomeActivity;
import org.aldenex.legacy.ui.activity.church.ChurchMapActivity;
import org.aldenex.legacy.util.Preferences;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: the category home lists near me, favourites, national, state and regional, and opens the
 * map for the national row and the list for the others, with the stored place.
 */
@RunWith(RobolectricTestRunner.class)
public class ChurchHomeActivityTest {

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void categoriesOpenMapOrList() {
        // These preference keys hold the state, city, country and country code that the home reads
        // and passes on.
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        preferences.setString("EXTRA_UF", "SP");
        preferences.setString("EXTRA_CITY", "Campinas");
        preferences.setString("EXTRA_COUNTRY", "Brazil");
        preferences.setString("EXTRA_COUNTRY_CODE", "BR");

        ChurchHomeActivity activity = screens.open(Robolectric.buildActivity(ChurchHomeActivity.class)).setup().visible().get();
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        // Without a measure and layout the list creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1080, 1920);

        assertEquals(5, recyclerView.getAdapter().getItemCount());
        // Row 3 names the country "Brasil", even though the stored country is "Brazil".
        assertEquals("State offices of Brasil", rowText(recyclerView, 3));
        assertEquals("Regional headquarters of Campinas", rowText(recyclerView, 4));

        // Row 2, the national row, opens the map, and its position travels as EXTRA_POSTION.
        rowView(recyclerView, 2).performClick();
        Intent national = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChurchMapActivity.class.getName(), national.getComponent().getClassName());
        assertEquals(2, national.getIntExtra("EXTRA_POSTION", -1));

        rowView(recyclerView, 1).performClick();
        // Row 1, favourites, opens the list and passes on the stored state and country code.
        Intent favourites = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChurchActivity.class.getName(), favourites.getComponent().getClassName());
        assertEquals(1, favourites.getIntExtra("EXTRA_POSTION", -1));
        assertEquals("SP", favourites.getStringExtra("EXTRA_UF"));
        assertEquals("BR", favourites.getStringExtra("EXTRA_COUNTRY_CODE"));
    }

    private static View rowView(RecyclerView recyclerView, int position) {
        // Returns the row view of the holder bound at that position; only rows that have been laid
        // out have one.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView recyclerView, int position) {
        return ((TextView) rowView(recyclerView, position).findViewById(R.id.txtTitle)).getText().toString();
    }
}
