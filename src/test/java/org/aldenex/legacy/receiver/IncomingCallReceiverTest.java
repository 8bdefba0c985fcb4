/*
 * Drives the call receiver directly with hand-built intents that carry only a "state" extra. It
 * then reads which service intent the application was asked to start, and a boolean preference the
 * receiver keeps between calls. Each test sets "EXTRA_RADIO" itself before its first call, so the
 * radio's prior state is fixed for that test.
 */
package org.aldenex.legacy.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;

import org.aldenex.legacy.service.hallelujah.HallelujahService;
import org.aldenex.legacy.util.Preferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A ringing or answered call pauses the Hallelujah radio; the end of the call resumes it, but only
 * when it was playing before the call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IncomingCallReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void call(String state) {
        // A new receiver is built for each call. The pairing of pause and resume across calls
        // therefore works only through state kept outside the receiver instance, such as the
        // preferences read below.
        new IncomingCallReceiver().onReceive(app, new Intent().putExtra("state", state));
    }

    @Test
    public void callPausesPlayingRadioAndResumesItAfterwards() {
        Preferences preferences = new Preferences(app);
        preferences.setBoolean("EXTRA_RADIO", true);

        call(TelephonyManager.EXTRA_STATE_RINGING);
        assertEquals(HallelujahService.PAUSE_ACTION, shadowOf(app).getNextStartedService().getAction());
        // The flag under the idle-state key records that the radio was playing when the call came.
        // The idle call reads it and then clears it.
        assertTrue(preferences.getBoolean(TelephonyManager.EXTRA_STATE_IDLE));

        call(TelephonyManager.EXTRA_STATE_IDLE);
        assertEquals(HallelujahService.PLAY_ACTION, shadowOf(app).getNextStartedService().getAction());
        assertFalse(preferences.getBoolean(TelephonyManager.EXTRA_STATE_IDLE));
    }

    @Test
    public void callDoesNotStartRadioThatWasNotPlaying() {
        new Preferences(app).setBoolean("EXTRA_RADIO", false);

        call(TelephonyManager.EXTRA_STATE_OFFHOOK);
        assertEquals(HallelujahService.PAUSE_ACTION, shadowOf(app).getNextStartedService().getAction());
        call(TelephonyManager.EXTRA_STATE_IDLE);
        // With EXTRA_RADIO false, the off-hook call still sends the pause, but the idle call
        // starts no service at all.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
