/*
 * Robolectric test with a bare Application that writes through one Preferences instance and reads
 * through a freshly built one. A value passes only if it reached the shared storage behind its key
 * rather than staying in an object's fields. Covers the donation token under both save methods,
 * the step counter, per-id seek positions and the back-home dialog flag.
 */
package org.aldenex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;

import org.aldenex.data.local.Preferences;
import org.aldenex.data.local.PreferencesHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Values written through one Preferences are read back by another under the same key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferencesTest {

    /**
     * Wraps the application context in a WeakReference for each new instance; the application
     * lives for the whole test, so the reference stays readable.
     */
    private PreferencesHelper newPreferences() {
        return new Preferences(new WeakReference<>((Context) RuntimeEnvironment.getApplication()));
    }

    @Test
    public void tokenSavedUnderEitherNameIsTheTokenReadBack() {
        newPreferences().saveTokenDenario("token-1");
        assertEquals("token-1", newPreferences().getTokenDenario());
        assertTrue(newPreferences().hasToken());

        // The phone-update screen saves with saveToken; the splash reads getTokenDenario.
        newPreferences().saveToken("token-2");
        // Reading token-2 shows that saveToken overwrote the token-1 written earlier by
        // saveTokenDenario.
        assertEquals("token-2", newPreferences().getTokenDenario());

        newPreferences().clearTokenDenario();
        // After clearTokenDenario, hasToken turns false again, matching the true it gave once a
        // token was saved.
        assertFalse(newPreferences().hasToken());
    }

    @Test
    public void stepSeekAndDialogFlagsReadBack() {
        PreferencesHelper helper = newPreferences();
        // A step never saved reads 0, and clearing it returns it to 0.
        assertEquals(0, helper.getStepDenario());
        helper.saveStepDenario(3);
        assertEquals(3, newPreferences().getStepDenario());
        newPreferences().clearStepDenario();
        assertEquals(0, newPreferences().getStepDenario());

        Preferences preferences = (Preferences) newPreferences();
        preferences.saveSeekTo("audio-7", 42_000L);
        assertEquals(42_000L, ((Preferences) newPreferences()).getSeekTo("audio-7"));
        // An id with no saved position reads 0L, so each id keeps its own value.
        assertEquals(0L, ((Preferences) newPreferences()).getSeekTo("audio-8"));

        // The dialog shows by default; hideDialogBackHome turns it off and clearHideDialogBackHome
        // brings it back.
        assertTrue(preferences.isShowDialogBackHome());
        preferences.hideDialogBackHome();
        assertFalse(((Preferences) newPreferences()).isShowDialogBackHome());
        newPreferences().clearHideDialogBackHome();
        assertTrue(((Preferences) newPreferences()).isShowDialogBackHome());
    }
}
