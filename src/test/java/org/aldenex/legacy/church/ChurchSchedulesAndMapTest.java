/*
 * Two Robolectric screen tests that declare their own Screens rule instead of extending
 * ChurchServer, so no stub backend is started for them. One puts a single Monday schedule with two
 * hours into the intent and reads the day and the joined hours from the first row. The other puts
 * one church parcel into the intent and checks that the detail map fragment reports position -1
 * and returns that church.
 */
package org.aldenex.legacy.church;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.aldenex.R;
import org.aldenex.Screens;
import org.aldenex.legacy.ui.activity.church.ChurchDetailMapActivity;
import org.aldenex.legacy.ui.activity.church.ChurchSchedulesActivity;
import org.aldenex.legacy.ui.activity.church.map.ChurchDetailMapFragment;
import org.aldenex.model.domain.addresses.Church;
import org.aldenex.model.domain.addresses.Schedule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: the detail's schedules screen lists the days it is given, and the detail's map screen shows
 * that one church.
 */
@RunWith(RobolectricTestRunner.class)
public class ChurchSchedulesAndMapTest {

    /**
     * The rule closes, after each test, the screens opened through it.
     */
    @Rule
    public final Screens screens = new Screens();

    @Test
    public void schedulesListTheDaysAndHours() {
        // The assertion below expects day value 1 to render as "Monday".
        Schedule monday = new Schedule(1);
        // The row is expected to join both hours with " - ", giving "07:00 - 20:00".
        monday.hours = new ArrayList<>(Arrays.asList("07:00", "20:00"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChurchSchedulesActivity.class)
                .putParcelableArrayListExtra("schedules", new ArrayList<>(Arrays.asList(monday)));
        ChurchSchedulesActivity activity = screens.open(Robolectric.buildActivity(ChurchSchedulesActivity.class, intent)).setup().visible().get();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A measure and layout in a 1080x1920 frame create the view holders; without them
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView day = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_day_week);
        TextView hours = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_title);
        assertEquals("Monday", day.getText().toString());
        assertEquals("07:00 - 20:00", hours.getText().toString());
    }

    @Test
    public void mapOfOneChurch() {
        Church church = new Church();
        church.setId("2");
        church.setName("Igreja Regional Campinas");
        church.setLatitude(-22.905);
        church.setLongitude(-47.06);
        // "Igrejas" is the extra key the detail map screen reads its church from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChurchDetailMapActivity.class)
                .putExtra("Igrejas", church);
        ChurchDetailMapActivity activity = screens.open(Robolectric.buildActivity(ChurchDetailMapActivity.class, intent)).setup().get();

        ChurchDetailMapFragment fragment = (ChurchDetailMapFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.flChurchDetailMapFragment);
        // A single church gives position -1 rather than a category index, and getChurchParameter
        // returns the church parcelled with id "2".
        assertEquals(Integer.valueOf(-1), fragment.getPosition());
        assertEquals("2", fragment.getChurchParameter().getId());
    }
}
