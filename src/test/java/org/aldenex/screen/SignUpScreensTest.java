/*
 * Drives the sign-up and donation sign-up screens in Robolectric against a stub backend. Each test
 * types into the pages of the ViewPager2 held by the fragment tagged "sign", clicks a page's Next
 * button, and polls with waitFor until the pager index and the next page fragment are ready.
 * page() maps positions to ViewPager2's child fragments and returns nothing until a page's view
 * exists, so every read of a page's views comes after a wait.
 */
package org.aldenex.screen;

import static org.aldenex.TestWait.waitFor;
import static org.aldenex.screen.ScreenTestSupport.routerIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.aldenex.R;
import org.aldenex.Screens;
import org.aldenex.StubBackend;
import org.aldenex.denario.screen.home.HomeActivity;
import org.aldenex.screen.signup.SignUpActivity;
import org.aldenex.screen.signup.SignUpDonateActivity;
import org.aldenex.screen.signup.SignUpDonateFragment;
import org.aldenex.screen.signup.SignUpFragment;
import org.aldenex.screen.whysignup.WhySignUpActivity;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-up (router code 21 without an account): the phone page sends the SMS and the pager moves to
 * the code page; the code signs in with Firebase; a number the backend does not know goes on to
 * "about you"; "why" opens the questions.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpScreensTest {

    @Rule
    public final Screens screens = new Screens();

    private static final String NUMBER = "11 98765 4321";

    /**
     * JUnit starts a class rule once for the whole class, so this one stub backend, and whatever
     * it stores, is shared by every test here.
     */
    @ClassRule
    public static final StubBackend backend = new StubBackend();

    @Test
    public void phoneThenCodeSignsInAndPagesAdvanceInOrder() {
        Intent intent = routerIntent("21");
        // Pins the router's mapping: code 21 must resolve to SignUpActivity before that intent is
        // used to open it.
        assertEquals(SignUpActivity.class.getName(), intent.getComponent().getClassName());
        SignUpActivity activity = screens.open(Robolectric.buildActivity(SignUpActivity.class, intent)).setup().get();
        SignUpFragment signUp = (SignUpFragment) activity.getSupportFragmentManager().findFragmentByTag("sign");
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        // Page fragments appear only once the pager has created them, so the test polls instead of
        // reading page 0 at once.
        waitFor(() -> page(signUp, 0) != null);
        assertEquals(0, pager.getCurrentItem());

        View phone = page(signUp, 0).getView();
        ((EditText) phone.findViewById(R.id.edtPhone)).setText(NUMBER);
        // Next on the phone page asks the backend to send the SMS; the pager moves only after that
        // answer.
        phone.findViewById(R.id.btnNext).performClick();
        // Waits for both the index and the code page's view, since the index can change before
        // that page exists.
        waitFor(() -> pager.getCurrentItem() == 1 && page(signUp, 1) != null);
        assertEquals(1, pager.getCurrentItem());

        // The SMS stand-in sends the last six digits of the number as the code.
        View code = page(signUp, 1).getView();
        ((EditText) code.findViewById(R.id.edtCode)).setText("654321");
        code.findViewById(R.id.btnNext).performClick();
        // A number the backend does not know skips index 2 and lands on 3, so the wait is for 3;
        // the donation test shows a registered number stopping at 2.
        waitFor(() -> pager.getCurrentItem() == 3 && page(signUp, 3) != null);
        // A non-empty token shows the code step really signed in, not just that the pager moved.
        assertFalse(signUp.getMToken().isEmpty());
        assertEquals(3, pager.getCurrentItem());

        // About you: a CPF the backend already holds is refused (409), a new one creates the account.
        View about = page(signUp, 3).getView();
        ((EditText) about.findViewById(R.id.edtName)).setText("Ana Lima");
        ((EditText) about.findViewById(R.id.edtEmail)).setText("ana@example.com");
        ((EditText) about.findViewById(R.id.edtCpf)).setText("52998224725");
        about.findViewById(R.id.btnNext).performClick();
        String conflict = activity.getString(R.string.error_code_409_conflict);
        // The toast comes only after the backend answers, so the latest toast is polled before it
        // is asserted.
        waitFor(() -> conflict.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(conflict, ShadowToast.getTextOfLatestToast());

        ((EditText) about.findViewById(R.id.edtCpf)).setText("11144477735");
        // Same page, new CPF: once the account is created the pager moves from 3 to 4.
        about.findViewById(R.id.btnNext).performClick();
        waitFor(() -> pager.getCurrentItem() == 4);
        assertEquals(4, pager.getCurrentItem());
    }

    @Test
    public void aNumberThatDoesNotParseStaysOnThePhonePage() {
        SignUpActivity activity = screens.open(Robolectric.buildActivity(SignUpActivity.class)).setup().get();
        SignUpFragment signUp = (SignUpFragment) activity.getSupportFragmentManager().findFragmentByTag("sign");
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        waitFor(() -> page(signUp, 0) != null);

        View phone = page(signUp, 0).getView();
        ((EditText) phone.findViewById(R.id.edtPhone)).setText("call me");
        phone.findViewById(R.id.btnNext).performClick();
        // The button waits for the answer; the number is refused and the phone page stays.
        assertFalse(phone.findViewById(R.id.btnNext).isEnabled());
        // The button coming back marks that the answer arrived; only then is index 0 worth
        // checking.
        waitFor(() -> phone.findViewById(R.id.btnNext).isEnabled());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void whyOpensTheQuestions() {
        SignUpActivity activity = screens.open(Robolectric.buildActivity(SignUpActivity.class)).setup().get();
        SignUpFragment signUp = (SignUpFragment) activity.getSupportFragmentManager().findFragmentByTag("sign");
        waitFor(() -> page(signUp, 0) != null);
        page(signUp, 0).getView().findViewById(R.id.btWhy).performClick();

        // Robolectric records the start instead of running it; getNextStartedActivity takes that
        // intent, which is opened by hand below.
        Intent why = shadowOf(activity).getNextStartedActivity();
        assertEquals(WhySignUpActivity.class.getName(), why.getComponent().getClassName());
        WhySignUpActivity questions = screens.open(Robolectric.buildActivity(WhySignUpActivity.class, why)).setup().get();
        RecyclerView list = questions.findViewById(R.id.recyclerView);
        // The list is filled after the screen loads, so the wait is for any items before the exact
        // count of 6 is checked.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(6, list.getAdapter().getItemCount());
    }

    @Test
    public void donationSignInGoesFromTheCodeToTheEmailPageThenHome() {
        SignUpDonateActivity activity = screens.open(Robolectric.buildActivity(SignUpDonateActivity.class)).setup().get();
        SignUpDonateFragment signUp = (SignUpDonateFragment) activity.getSupportFragmentManager().findFragmentByTag("sign");
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        waitFor(() -> page(signUp, 0) != null);
        View phone = page(signUp, 0).getView();
        ((EditText) phone.findViewById(R.id.edtPhone)).setText("11 91234 5678");
        phone.findViewById(R.id.btnNext).performClick();
        waitFor(() -> page(signUp, 1) != null);
        View code = page(signUp, 1).getView();
        ((EditText) code.findViewById(R.id.edtCode)).setText("345678");
        code.findViewById(R.id.btnNext).performClick();

        // A registered number goes on to the e-mail page, which signs in and opens the donation home.
        waitFor(() -> pager.getCurrentItem() == 2 && page(signUp, 2) != null);
        assertEquals(2, pager.getCurrentItem());
        View email = page(signUp, 2).getView();
        ((EditText) email.findViewById(R.id.edtEmail)).setText("maria@example.com");
        email.findViewById(R.id.btnNext).performClick();
        // peekNextStartedActivity leaves the recorded intent in place so it can be polled;
        // getNextStartedActivity below then removes it for the check.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterRotationOneSignUpRemainsAndItsPhonePageSendsTheSms() {
        // recreate() destroys and rebuilds the activity as a rotation would, and get() returns the
        // new instance; a restored fragment plus a newly added one would count as two.
        SignUpActivity activity = screens.open(Robolectric.buildActivity(SignUpActivity.class)).setup().recreate().get();
        long signUps = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SignUpFragment).count();
        assertEquals(1, signUps);

        SignUpFragment signUp = (SignUpFragment) activity.getSupportFragmentManager().findFragmentByTag("sign");
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        waitFor(() -> page(signUp, 0) != null);
        View phone = page(signUp, 0).getView();
        ((EditText) phone.findViewById(R.id.edtPhone)).setText(NUMBER);
        phone.findViewById(R.id.btnNext).performClick();
        // Reaching index 1 shows the surviving fragment's phone page still sends the SMS and moves
        // its pager.
        waitFor(() -> pager.getCurrentItem() == 1);
        assertEquals(1, pager.getCurrentItem());
    }

    /** The page fragment ViewPager2 created at a position, once its view exists. */
    private static Fragment page(Fragment signUp, int position) {
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which by default
        // equals the position, for example "f3" for the about-you page.
        Fragment page = signUp.getChildFragmentManager().findFragmentByTag("f" + position);
        // Null until the page's view is created, so callers keep polling and any page returned has
        // a non-null getView().
        return page != null && page.getView() != null ? page : null;
    }
}
