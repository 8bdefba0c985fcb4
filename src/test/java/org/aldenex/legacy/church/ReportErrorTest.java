/*
 * A single Robolectric test of reporting an error on a church, run against the stub backend. It
 * opens the pager activity with a country, a church id and a name. It picks the "Name" kind, types
 * a new name on the form page, and taps advance. It then waits until the stub has recorded a
 * churchReports request and the pager is on its third page, whose first text must be the sent
 * message.
 */
package org.aldenex.legacy.church;

import static org.aldenex.TestWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.Map;

import org.aldenex.R;
import org.aldenex.legacy.adapter.ReportErrorAdapter;
import org.aldenex.legacy.ui.activity.ReportErrorActivity;
import org.aldenex.legacy.ui.fragment.ReportErrorFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: report an error on a church. A kind is picked, the form is filled, "send" posts the
 * report; the confirmation page follows.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportErrorTest extends ChurchServer {

    @Test
    public void nameReportEndsOnTheReportConfirmation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportErrorActivity.class)
                .putExtra("country", "Argentina").putExtra("church", "12").putExtra("name", "Iglesia Centro");
        ReportErrorActivity activity = screens.open(Robolectric.buildActivity(ReportErrorActivity.class, intent)).setup().visible().get();
        // Idling runs the pager's posted setup, so the adapter's pages exist before the test uses
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager viewPager = activity.findViewById(R.id.viewPager);
        ReportErrorAdapter adapter = (ReportErrorAdapter) viewPager.getAdapter();

        // Kind 3, "Name", selects the name form, which the next line reaches as adapter page 1.
        activity.onItemClick(3, "Name");
        ((ReportErrorFragment) adapter.getItem(1)).getEdtName().setText("Iglesia Nueva");
        // Advance on the form page is what posts the report.
        activity.findViewById(R.id.txtAdvance).performClick();

        // Both must hold: the stub has received the report, and the pager has moved to page 2, the
        // confirmation.
        waitFor(() -> !server.recorded("churchReports").isEmpty() && viewPager.getCurrentItem() == 2);
        // The first recorded request body must carry the edited name under "name".
        Map<String, Object> sent = server.recorded("churchReports").get(0);
        assertEquals("Iglesia Nueva", sent.get("name"));
        Fragment page = adapter.getItem(2);
        assertEquals(activity.getString(R.string.report_sent),
                ((TextView) ((ViewGroup) page.getView()).getChildAt(0)).getText().toString());
    }
}
