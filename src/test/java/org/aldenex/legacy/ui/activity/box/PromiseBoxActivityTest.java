/*
 * Opens PromiseBoxActivity, taps the box, advances the main looper three seconds and waits for
 * message text to appear. Tapping share must start a chooser whose wrapped intent is ACTION_SEND
 * with a non-empty MIME type; the text itself is not compared.
 */
package org.aldenex.legacy.ui.activity.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.aldenex.R;
import org.aldenex.Screens;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.aldenex.TestWait.waitFor;

/**
 * A tap on the promise box opens it and shows a random message, which can then be shared.
 */
@RunWith(RobolectricTestRunner.class)
public class PromiseBoxActivityTest {

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void tapShowsAMessageToShare() throws Exception {
        PromiseBoxActivity activity = screens.open(Robolectric.buildActivity(PromiseBoxActivity.class)).setup().get();

        activity.findViewById(R.id.img_box).performClick();
        // Work the tap posted with a delay of up to three seconds runs here, before the text is
        // polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> ((TextView) activity.findViewById(R.id.txt_text)).length() > 0);

        activity.findViewById(R.id.txt_share).performClick();
        // The chooser may be started later, so it is peeked until present and only then consumed
        // with getNextStartedActivity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertFalse(share.getType().isEmpty());
    }
}
