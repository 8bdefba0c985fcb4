/*
 * Opens MessageDetailActivity in two ways: by message id, where the title fills in asynchronously
 * and the test polls for it, and by a whole Message placed in the intent. The first test then
 * selects the delete menu item directly and expects RESULT_OK as the activity result. The second
 * taps the link button on a message whose link is a tel: URI and whose internal link is empty, and
 * expects that no activity is started.
 */
package org.aldenex.legacy.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.aldenex.R;
import org.aldenex.Screens;
import org.aldenex.StubBackend;
import org.aldenex.legacy.model.message_notification.Message;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import static org.aldenex.TestWait.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * A push message opens its detail: the message is loaded from the backend and shown, and the
 * delete action closes the screen with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailActivityTest {

    @Rule
    public final Screens screens = new Screens();

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void showsTheMessageAndDeletesIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class)
                .putExtra(MessageDetailActivity.EXTRA_MESSAGE_ID, 1);
        // The title view stays empty until the message for id 1 has loaded, so the length is
        // polled before the text is compared.
        MessageDetailActivity activity = screens.open(Robolectric.buildActivity(MessageDetailActivity.class, intent)).setup().get();

        waitFor(() -> ((TextView) activity.findViewById(R.id.txt_title)).length() > 0);
        assertEquals("Bom dia", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());

        // onOptionsItemSelected is called with a fake menu item, so no menu needs to be inflated
        // or shown.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_delete));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void linkWithNoScreenToOpenLeavesTheMessageOpen() {
        Message message = new Message();
        message.id = 9;
        message.title = "Contato";
        message.link = "tel:1133334444";
        // With an empty internalLink and a tel: link, the click must record no started activity;
        // getNextStartedActivity returns null when none was recorded.
        message.internalLink = "";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class)
                .putExtra(MessageDetailActivity.EXTRA_MESSAGE, message);
        MessageDetailActivity activity = screens.open(Robolectric.buildActivity(MessageDetailActivity.class, intent)).setup().get();

        activity.findViewById(R.id.btn_link).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
