/*
 * Drives a member's sign-in through the sign-up pages and then a check-in on the profile, against
 * a StubBackend held as a class rule so that one backend serves the whole class. Pages and dialogs
 * are found through fragment managers and polled with waitFor until their views exist. Both
 * screens are built from the same router code 21, which the test shows opening sign-up before
 * sign-in and the profile after it.
 */
package org.aldenex.screen;

import static org.aldenex.TestWait.waitFor;
import static org.aldenex.screen.ScreenTestSupport.routerIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import org.aldenex.R;
import org.aldenex.Screens;
import org.aldenex.StubBackend;
import org.aldenex.screen.signup.SignUpActivity;
import org.aldenex.screen.signup.SignUpFragment;
import org.aldenex.screen.signup.profile.ProfileActivity;
import org.aldenex.screen.signup.profile.progress.ProfileProgressFragment;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A registered member signs in through the sign-up pages (finished account: back to the blocked
 * tile with result 100), then router code 21 opens the profile, whose progress page checks in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    @Rule
    public final Screens screens = new Screens();

    @ClassRule
    public static final StubBackend backend = new StubBackend();

    @Test
    public void memberSignsInThenChecksInOnTheProfile() {
        // Code 21 builds a SignUpActivity here because no one is signed in yet.
        SignUpActivity signIn = screens.open(Robolectric.buildActivity(SignUpActivity.class, routerIntent("21"))).setup().get();
        // The sign-up pages are children of the fragment tagged "sign".
        SignUpFragment signUp = (SignUpFragment) signIn.getSupportFragmentManager().findFragmentByTag("sign");
        waitFor(() -> page(signUp, 0) != null);
        View phone = page(signUp, 0).getView();
        ((EditText) phone.findViewById(R.id.edtPhone)).setText("11 91234 5678");
        phone.findViewById(R.id.btnNext).performClick();
        waitFor(() -> page(signUp, 1) != null);
        View code = page(signUp, 1).getView();
        ((EditText) code.findViewById(R.id.edtCode)).setText("345678");
        code.findViewById(R.id.btnNext).performClick();
        waitFor(signIn::isFinishing);
        // The test checks the result code and extra directly on the shadow, since no calling
        // activity receives them.
        assertEquals(100, shadowOf(signIn).getResultCode());
        assertTrue(shadowOf(signIn).getResultIntent().getBooleanExtra("fromModuleBlocked", false));

        Intent profileIntent = routerIntent("21");
        // The same code now resolves to ProfileActivity, so the router chooses by sign-in state.
        assertEquals(ProfileActivity.class.getName(), profileIntent.getComponent().getClassName());
        ProfileActivity profile = screens.open(Robolectric.buildActivity(ProfileActivity.class, profileIntent)).setup().get();
        waitFor(() -> progress(profile) != null);
        progress(profile).getView().findViewById(R.id.btnCheck).performClick();
        // The check button opens a dialog as a child fragment of the progress page; taking index 0
        // assumes it is the only child.
        waitFor(() -> progress(profile).getChildFragmentManager().getFragments().size() > 0);
        Fragment dialog = progress(profile).getChildFragmentManager().getFragments().get(0);
        dialog.getView().findViewById(R.id.btCheckIn).performClick();
        String checkedIn = profile.getString(R.string.checkin_success);
        // The expected text is read from the activity's resources, so it matches the string the
        // screen shows in the current locale.
        waitFor(() -> checkedIn.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(checkedIn, ShadowToast.getTextOfLatestToast());
    }

    private static ProfileProgressFragment progress(ProfileActivity profile) {
        Fragment f = profile.getSupportFragmentManager().findFragmentById(R.id.container);
        // Returns null until the container holds the progress fragment and its view exists, so
        // waitFor can poll for it.
        return f instanceof ProfileProgressFragment && f.getView() != null ? (ProfileProgressFragment) f : null;
    }

    private static Fragment page(SignUpFragment signUp, int position) {
        // ViewPager2's fragment adapter tags each page "f" plus its item id, which by default is
        // the position.
        Fragment page = signUp.getChildFragmentManager().findFragmentByTag("f" + position);
        return page != null && page.getView() != null ? page : null;
    }
}
