/*
 * Opens HallelujahNetworkActivity and walks its ViewPager: page 1 holds the province list filled
 * from the backend, and page 2 the message form. The first test fills every form field, sends, and
 * waits for the thanks label. It then opens the about overlay from the menu and uses back to leave
 * it, after which the tab bar is visible. The second test taps the first province row and checks
 * that its expand icon has turned.
 */
package org.aldenex.legacy.ui.activity.hallelujahNetwork;

import static org.aldenex.TestWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.aldenex.R;
import org.aldenex.Screens;
import org.aldenex.StubBackend;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The Hallelujah network screen: its three tabs, the stations grouped by province from the
 * backend, the message form and the about overlay.
 */
@RunWith(RobolectricTestRunner.class)
public class HallelujahNetworkActivityTest {

    @Rule
    public final Screens screens = new Screens();

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void showsTabsStationsMessageAndAbout() throws Exception {
        HallelujahNetworkActivity activity = screens.open(Robolectric.buildActivity(HallelujahNetworkActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());

        ViewPager pager = activity.findViewById(R.id.vp_options);
        // Switching pages brings up the page's fragment, and the provinces arrive asynchronously,
        // so the adapter count is polled.
        pager.setCurrentItem(1);
        waitFor(() -> {
            RecyclerView provinces = activity.findViewById(R.id.rv_provinces);
            return provinces != null && provinces.getAdapter() != null && provinces.getAdapter().getItemCount() > 0;
        });

        pager.setCurrentItem(2);
        // Idling commits the form page, so its fields can be found through the activity.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.et_name)).setText("Maria");
        ((EditText) activity.findViewById(R.id.et_email)).setText("maria@example.com");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("11999998888");
        ((EditText) activity.findViewById(R.id.et_message)).setText("Thank you for the program");
        activity.findViewById(R.id.bt_send_message).performClick();
        waitFor(() -> activity.findViewById(R.id.tv_label_thanks).getVisibility() == View.VISIBLE);

        // The menu item is selected directly with a fake item, so no menu needs to be inflated.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_about));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_about).getVisibility());
        // Back must leave the about overlay with the activity still open, which the visible tab
        // bar confirms.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tabs.getVisibility());
    }

    @Test
    public void tappingAProvinceTurnsItsExpandIcon() throws Exception {
        HallelujahNetworkActivity activity = screens.open(Robolectric.buildActivity(HallelujahNetworkActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((ViewPager) activity.findViewById(R.id.vp_options)).setCurrentItem(1);
        waitFor(() -> {
            RecyclerView provinces = activity.findViewById(R.id.rv_provinces);
            // getChildCount counts laid-out rows, not just adapter items, because a row view is
            // needed to click.
            return provinces != null && provinces.getChildCount() > 0;
        });
        View row = ((RecyclerView) activity.findViewById(R.id.rv_provinces)).getChildAt(0);
        // The click goes to the row's background view. With no looper idling before the check, the
        // icon must already read 180 degrees, compared with zero tolerance.
        row.findViewById(R.id.v_province_background).performClick();

        assertEquals(180f, row.findViewById(R.id.iv_expand_icon).getRotation(), 0f);
    }
}
