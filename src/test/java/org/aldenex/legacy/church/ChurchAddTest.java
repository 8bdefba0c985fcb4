/*
 * Drives the add-church screen from start to the POST and checks the registration body, with two
 * narrower checks on the schedules screen and on the map's address look-up. The main test fills
 * page one through the type list dialog and a faked schedules result, then advances the view
 * pager. It fills page two through the CEP look-up and further list dialogs, then runs the map
 * screen and hands its result back to the add screen. The helpers find a pager fragment by class
 * and tap a row of the list dialog tagged "dialog" under a fragment's child manager.
 */
package org.aldenex.legacy.church;

import static org.aldenex.TestWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.aldenex.R;
import org.aldenex.legacy.ui.activity.church.AddChurcheSchedulesActivity;
import org.aldenex.legacy.ui.activity.church.ChurchAddActivity;
import org.aldenex.legacy.ui.activity.church.ChurchAddMapActivity;
import org.aldenex.legacy.ui.fragment.church.ChurchAddOneFragment;
import org.aldenex.legacy.ui.fragment.church.ChurchAddTwoFragment;
import org.aldenex.model.domain.addresses.Church;
import org.aldenex.model.domain.addresses.Schedule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Job: add a church. Page one (name, type, schedules), page two (country, CEP look-up, state,
 * city, number), the place on the map, then the register POST; the confirmation page follows.
 */
@RunWith(RobolectricTestRunner.class)
public class ChurchAddTest extends ChurchServer {

    @Test
    public void addChurchSendsTheRegistration() throws Exception {
        ChurchAddActivity activity = screens.open(Robolectric.buildActivity(ChurchAddActivity.class)).setup().visible().get();
        // Runs pending main-thread work so the pager's fragments are attached before they are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ChurchAddOneFragment one = fragment(activity, ChurchAddOneFragment.class);
        ChurchAddTwoFragment two = fragment(activity, ChurchAddTwoFragment.class);

        one.getEdtName().setText("Igreja Nova");
        // The type field opens a list dialog in page one's child fragment manager, which pick then
        // answers.
        one.getEdtType().performClick();
        pick(one.getChildFragmentManager(), "Sede Regional");

        activity.findViewById(R.id.layout_none).performClick();
        Intent schedulesIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddChurcheSchedulesActivity.class.getName(), schedulesIntent.getComponent().getClassName());
        // The default of true makes this check fail if the hideIndicator extra is missing, so the
        // screen must be opened with it set to false.
        assertFalse(schedulesIntent.getBooleanExtra("hideIndicator", true));
        Schedule sunday = new Schedule(0);
        sunday.hours = new ArrayList<>(Arrays.asList("09:00", "19:00"));
        ArrayList<Schedule> schedules = new ArrayList<>(Arrays.asList(sunday));
        // Feeds the add screen a result as if the schedules screen had returned Sunday's two hours
        // and an observation.
        shadowOf(activity).receiveResult(schedulesIntent, 12,
                new Intent().putParcelableArrayListExtra("schedules", schedules).putExtra("observation", "Novo templo"));

        activity.findViewById(R.id.txtAdvance).performClick();
        ViewPager viewPager = activity.findViewById(R.id.viewPager);
        assertEquals(1, viewPager.getCurrentItem());

        two.getEdtCountry().performClick();
        pick(two.getChildFragmentManager(), "Brasil");
        // Eight bare digits start the CEP look-up. The field is then shown with its hyphen, and
        // the street and burgh arrive asynchronously, which is why the test waits.
        two.getEdtCep().setText("01001000");
        waitFor(() -> "Praça da Sé".contentEquals(two.getEdtAddress().getText()));
        assertEquals("01001-000", two.getEdtCep().getText().toString());
        assertEquals("Sé", two.getEdtBurgh().getText().toString());
        two.getEdtStateDialog().performClick();
        pick(two.getChildFragmentManager(), "São Paulo");
        two.getEdtCity().performClick();
        pick(two.getChildFragmentManager(), "São Paulo");
        two.getEdtNumber().setText("100");

        activity.findViewById(R.id.txtAdvance).performClick();
        Intent mapIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChurchAddMapActivity.class.getName(), mapIntent.getComponent().getClassName());
        // The parts are joined with a comma and a space in this order: street, number, burgh, city
        // and state, ending with a trailing space.
        assertEquals("Praça da Sé, 100, Sé, São Paulo, São Paulo ", mapIntent.getStringExtra("EXTRA_ADDRESS"));

        // The coordinates are put on the intent the map screen is built from, and the same intent
        // later names the request whose result is delivered.
        mapIntent.putExtra("latitude", -23.55).putExtra("longitude", -46.63);
        Activity map = screens.open(Robolectric.buildActivity(ChurchAddMapActivity.class, mapIntent)).setup().get();
        map.findViewById(R.id.txtConfirm).performClick();
        shadowOf(activity).receiveResult(mapIntent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());

        // The POST completes asynchronously, so the test waits until the churchRegistrations
        // recording holds one body.
        waitFor(() -> !server.recorded("churchRegistrations").isEmpty());
        Map<String, Object> sent = server.recorded("churchRegistrations").get(0);
        assertEquals("Igreja Nova", sent.get("name"));
        // Numbers in the recorded body compare as doubles, so the ids are written as 3.0, 16.0 and
        // 25.0.
        assertEquals(3.0, sent.get("typeId"));
        assertEquals(16.0, sent.get("countryID"));
        assertEquals(25.0, sent.get("provinceID"));
        assertEquals("01001-000", sent.get("cep"));
        assertEquals(-23.55, sent.get("latitude"));
        assertEquals("Novo templo", sent.get("observation"));
        // The first schedule must still carry both hours after passing through the result intent
        // and the request.
        assertEquals(Arrays.asList("09:00", "19:00"), ((Map<?, ?>) ((List<?>) sent.get("schedule")).get(0)).get("hours"));
        // A sent registration moves the pager to its third page, index 2.
        waitFor(() -> viewPager.getCurrentItem() == 2);
    }

    /**
     * Pressing send twice must not empty the hours; the result intent left by the last press is
     * the one read.
     */
    @Test
    public void schedulesSentTwiceKeepTheirHours() {
        Schedule sunday = new Schedule(0);
        sunday.hours = new ArrayList<>(Arrays.asList("09:00", "19:00"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddChurcheSchedulesActivity.class)
                .putParcelableArrayListExtra("schedules", new ArrayList<>(Arrays.asList(sunday)));
        Activity schedules = screens.open(Robolectric.buildActivity(AddChurcheSchedulesActivity.class, intent)).setup().get();
        schedules.findViewById(R.id.txt_send).performClick();
        schedules.findViewById(R.id.txt_send).performClick();
        ArrayList<Schedule> sent = shadowOf(schedules).getResultIntent().getParcelableArrayListExtra("schedules");
        assertEquals(Arrays.asList("09:00", "19:00"), sent.get(0).hours);
    }

    @Test
    @Config(shadows = OnePlaceGeocoder.class)
    public void aTypedAddressIsLookedUpOffTheMainThread() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChurchAddMapActivity.class)
                .putExtra("EXTRA_ADDRESS", "Praça da Sé, 100, Sé, São Paulo, São Paulo ");
        Activity map = screens.open(Robolectric.buildActivity(ChurchAddMapActivity.class, intent)).setup().get();

        waitFor(() -> OnePlaceGeocoder.asker != null);
        assertNotSame(Looper.getMainLooper().getThread(), OnePlaceGeocoder.asker);
        // Waiting for that thread to end makes sure the found place is stored before confirm is
        // pressed.
        waitFor(() -> !OnePlaceGeocoder.asker.isAlive());
        map.findViewById(R.id.txtConfirm).performClick();
        // The confirmed church carries the latitude of the one place the shadow returns.
        Church placed = shadowOf(map).getResultIntent().getParcelableExtra("Igrejas");
        assertEquals(-23.55, placed.getLatitude(), 0);
    }

    /** Finds every address at one place, and notes the thread that asked. */
    @Implements(Geocoder.class)
    public static class OnePlaceGeocoder {
        /**
         * Written on the look-up thread and read on the test thread, so it is volatile.
         */
        static volatile Thread asker;

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            asker = Thread.currentThread();
            Address place = new Address(Locale.getDefault());
            place.setLatitude(-23.55);
            place.setLongitude(-46.63);
            return Collections.singletonList(place);
        }
    }

    /**
     * Returns the first fragment in the activity's manager that is an instance of type. If none
     * is, it fails with the class's simple name.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** Waits for the list dialog and taps the row that shows the given text. */
    private static void pick(FragmentManager fragmentManager, String text) throws Exception {
        // The dialog's view and the list's adapter may appear later than the fragment itself, so
        // all three are waited for.
        waitFor(() -> {
            DialogFragment dialog = (DialogFragment) fragmentManager.findFragmentByTag("dialog");
            return dialog != null && dialog.getView() != null
                    && ((ListView) dialog.getView().findViewById(R.id.list)).getAdapter() != null;
        });
        DialogFragment dialog = (DialogFragment) fragmentManager.findFragmentByTag("dialog");
        ListView list = dialog.getView().findViewById(R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh from the adapter rather than read from the list's children,
            // so matching works even before the list has laid any rows out.
            View row = list.getAdapter().getView(i, null, list);
            if (text.contentEquals(((android.widget.TextView) row.findViewById(R.id.txtName)).getText())) {
                // The position doubles as the item id.
                list.performItemClick(row, i, i);
                // Idling runs the work the click posted before the caller goes on.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }
}
