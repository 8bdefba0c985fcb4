/*
 * Replays a push all the way to the podcast player. The push service posts a notification, its
 * intent opens the message screen, that screen's link button leads to the podcast detail screen,
 * and the detail screen plays through ExoPodcastService. The test builds the service and registers
 * its binder itself for the screen's bind. Each notification tap or action is replayed by taking
 * the intent saved in its PendingIntent and delivering it by hand.
 */
package org.aldenex.screen.podcast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.onesignal.NotificationExtenderService;

import org.aldenex.R;
import org.aldenex.StubBackend;
import org.aldenex.TestWait;
import org.aldenex.legacy.service.pushnotification.MyNotificationExtenderService;
import org.aldenex.legacy.ui.activity.MessageDetailActivity;
import org.aldenex.screen.podcast.detail.PodcastDetailActivity;
import org.aldenex.screen.podcast.detail.service.ExoPodcastService;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/**
 * A push with link 17 (podcast 9) leads to the podcast's episodes; the player's notification
 * offers Pause after leaving the screen, Play after a pause, and its tap opens that podcast.
 */
@RunWith(RobolectricTestRunner.class)
public class PodcastPushPlayerTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void pushOpensThePodcastAndTheNotificationPausesAndReopensIt() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // the push service hands the push on as a notification that opens the message
        ServiceController<MyNotificationExtenderService> push =
                Robolectric.buildService(MyNotificationExtenderService.class, new Intent()
                        .putExtra(NotificationExtenderService.EXTRA_TITLE, "Fé em Ação")
                        .putExtra(NotificationExtenderService.EXTRA_ADDITIONAL_DATA, "{\"messageId\": 17}"))
                .create().startCommand(0, 1);
        // Polled under id 17, the messageId carried in the push's additional data.
        TestWait.waitFor(() -> shadowOf(notifications).getNotification(17) != null);
        Intent messageIntent = lastIntent(shadowOf(notifications).getNotification(17).contentIntent);
        ActivityController<MessageDetailActivity> messageScreen =
                Robolectric.buildActivity(MessageDetailActivity.class, messageIntent).setup();
        // The link button shows only once the message has loaded, hence the wait before the click.
        View button = messageScreen.get().findViewById(R.id.btn_link);
        TestWait.waitFor(() -> button.getVisibility() == View.VISIBLE);
        button.performClick();
        // Robolectric records the started podcast screen instead of launching it; the screen is
        // built from this intent below.
        Intent detailIntent = shadowOf(messageScreen.get()).getNextStartedActivity();

        // the detail screen binds the player service, which hands back its own binder
        ServiceController<ExoPodcastService> player = Robolectric.buildService(ExoPodcastService.class).create();
        // Registered before the detail screen's setup, so a bind made while the screen starts
        // already receives this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ExoPodcastService.class), player.get().onBind(new Intent()));
        ActivityController<PodcastDetailActivity> detailScreen =
                Robolectric.buildActivity(PodcastDetailActivity.class, detailIntent).setup();
        RecyclerView episodes = detailScreen.get().findViewById(R.id.recycler_view);
        // Also waits for the presenter's service handle, since the play button below goes through
        // it.
        TestWait.waitFor(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() == 2
                && detailScreen.get().mPresenter.serviceCall() != null);
        assertEquals("Fé em Ação", headerTitle(detailScreen.get()));

        // play the first episode, leave the screen, pause from the notification
        episodes.measure(0, 0);
        // Together with measure above, laying the list out on a 1080 by 1920 area creates the row
        // holders, so findViewHolderForAdapterPosition(0) can return the first row.
        episodes.layout(0, 0, 1080, 1920);
        episodes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_play).performClick();
        detailScreen.pause().stop();
        // The player's notification is looked up under the launcher icon's resource id, the id the
        // test expects it to be posted with.
        Notification playing = shadowOf(notifications).getNotification(R.mipmap.ic_launcher);
        assertEquals("Pause", playing.actions[0].title.toString());
        shadowOf(Looper.getMainLooper()).idle();   // what play() posted runs before the user reaches the notification
        // Sends the Pause action's saved intent straight to the service; the check below reads the
        // notification again under the same id.
        player.withIntent(lastIntent(playing.actions[0].actionIntent)).startCommand(0, 2);
        Notification paused = shadowOf(notifications).getNotification(R.mipmap.ic_launcher);
        assertEquals("Play", paused.actions[0].title.toString());

        // its tap opens the podcast that was playing
        ActivityController<PodcastDetailActivity> reopened =
                Robolectric.buildActivity(PodcastDetailActivity.class, lastIntent(paused.contentIntent)).setup();
        // The reopened screen fills its header asynchronously, so the title is polled until it
        // names the podcast.
        TestWait.waitFor(() -> "Fé em Ação".equals(headerTitle(reopened.get())));

        reopened.destroy();
        detailScreen.destroy();
        player.destroy();
        messageScreen.destroy();
        push.destroy();
    }

    /** The screen a notification's intent opens (the last of its task stack). */
    private static Intent lastIntent(PendingIntent pending) {
        Intent[] intents = shadowOf(pending).getSavedIntents();
        // getSavedIntents returns the whole stack, so the last entry is the screen on top; for a
        // single-intent PendingIntent it is the only entry.
        return intents[intents.length - 1];
    }

    private static String headerTitle(PodcastDetailActivity screen) {
        return ((TextView) screen.findViewById(R.id.header_paralax).findViewById(R.id.txt_title)).getText().toString();
    }
}
