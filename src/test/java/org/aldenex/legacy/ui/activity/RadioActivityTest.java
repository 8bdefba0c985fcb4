/*
 * Drives RadioActivity against a RadioService built by hand and registered as the result of
 * bindService, with ShadowMediaPlayer standing in for the stream. The media info provider sets the
 * timing: a 10 ms preparation delay readies the stream almost at once, while 30 000 ms keeps it
 * preparing long enough for a second tap to arrive first. The playing state is read from the
 * EXTRA_RADIO preference and the play button's content description, and on the service through
 * isWork. The cases are play and then leave, pause during preparation, and a tap before the
 * service connection has been delivered.
 */
package org.aldenex.legacy.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.aldenex.R;
import org.aldenex.Screens;
import org.aldenex.StubBackend;
import org.aldenex.legacy.service.RadioService;
import org.aldenex.legacy.util.Preferences;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.aldenex.TestWait.waitFor;

/**
 * The radio screen plays stream item radioType through RadioService: the play button turns into
 * pause once the stream is prepared, and leaving the screen while it plays posts the radio
 * notification with its pause action.
 */
@RunWith(org.robolectric.RobolectricTestRunner.class)
public class RadioActivityTest {

    @Rule
    public final Screens screens = new Screens();

    @Rule
    public final StubBackend backend = new StubBackend();

    /** Creates the radio service and hands it to the screen's bindService, as the system would. */
    private RadioService boundRadioService(Application app) {
        // Built with create only, so onCreate runs but no start command is delivered; the binder
        // from onBind is registered for the RadioService component, and the activity's bindService
        // receives that same binder.
        RadioService service = screens.open(Robolectric.buildService(RadioService.class).create()).get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RadioService.class), service.onBind(new Intent()));
        return service;
    }

    @Test
    public void playsTheStreamAndKeepsItsNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        boundRadioService(app);
        // MediaInfo takes the duration and then the preparation delay in milliseconds: 60 s of
        // audio, ready after 10 ms.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60_000, 10));

        ActivityController<RadioActivity> controller = screens.open(Robolectric.buildActivity(RadioActivity.class,
                new Intent(app, RadioActivity.class).putExtra("radioType", 0))).setup();
        RadioActivity activity = controller.get();
        // Drains the queued service connection so the activity holds the binder before the play
        // tap.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.imgPlay).performClick();
        // The button shows the pause description only after EXTRA_RADIO has turned true.
        waitFor(() -> new Preferences(app).getBoolean("EXTRA_RADIO"));
        assertEquals(activity.getString(R.string.pause_radio), activity.findViewById(R.id.imgPlay).getContentDescription());

        // Pausing and stopping the screen while it plays is what should post the notification,
        // which is looked up with the launcher icon resource id as its notification id.
        controller.pause().stop();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(R.mipmap.ic_launcher);
        // While the stream plays, the notification carries exactly one action, titled Pause.
        assertEquals(1, notification.actions.length);
        assertEquals("Pause", notification.actions[0].title.toString());
    }

    @Test
    public void pauseWhilePreparingKeepsTheRadioStopped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RadioService service = boundRadioService(app);
        // A 30 s preparation delay keeps the player preparing, so the second tap lands before the
        // stream is ready.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60_000, 30_000));

        RadioActivity activity = screens.open(Robolectric.buildActivity(RadioActivity.class,
                new Intent(app, RadioActivity.class).putExtra("radioType", 0))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.imgPlay).performClick();
        // Waiting for isWork makes sure the first tap reached the service before the second tap is
        // sent.
        waitFor(service::isWork);
        activity.findViewById(R.id.imgPlay).performClick();
        // Advancing a minute passes the 30 s preparation delay, so any late prepared callback
        // fires here; afterwards the radio must still be stopped, with the play description shown
        // and the progress bar gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));

        assertFalse(new Preferences(app).getBoolean("EXTRA_RADIO"));
        assertEquals(activity.getString(R.string.play_radio), activity.findViewById(R.id.imgPlay).getContentDescription());
        assertEquals(View.GONE, activity.findViewById(R.id.pb_load).getVisibility());
    }

    @Test
    public void tapBeforeTheServiceConnectsKeepsThePlayingRadio() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RadioService service = boundRadioService(app);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60_000, 10));
        Intent radio = new Intent(app, RadioActivity.class).putExtra("radioType", 0);

        ActivityController<RadioActivity> first = screens.open(Robolectric.buildActivity(RadioActivity.class, radio)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        first.get().findViewById(R.id.imgPlay).performClick();
        waitFor(() -> new Preferences(app).getBoolean("EXTRA_RADIO"));
        first.pause().stop();

        // Resumed but not yet idle: the service connection is still queued.
        RadioActivity again = screens.open(Robolectric.buildActivity(RadioActivity.class, radio))
                .create().start().postCreate(null).resume().get();
        // This tap reaches the screen while it has no binder yet; the stream the first screen
        // started must keep playing rather than being switched off.
        again.findViewById(R.id.imgPlay).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Both the preference and the service must still report playing once the queued connection
        // has run.
        assertTrue(new Preferences(app).getBoolean("EXTRA_RADIO"));
        assertTrue(service.isWork());
    }
}
