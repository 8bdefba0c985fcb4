/*
 * Robolectric tests that drive the sign-in route through real screens. Splash starts the SMS
 * screen for a result, the test fills in and submits that screen, and its result is handed back to
 * Splash, whose next started activity shows which route was taken. signInByPhone holds this shared
 * path, and each test checks one branch of it. A known phone goes to email confirmation and then
 * Home with a token saved, an unknown phone goes to registration with a googleId extra, and a
 * token saved by signIn sends Splash straight to Home. The screens, type, click, preferences and
 * signIn helpers come from DenarioTestSupport.
 */
package org.aldenex.denario;

import static org.aldenex.TestWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.aldenex.R;
import org.aldenex.denario.screen.emailvalidation.EmailValidationActivity;
import org.aldenex.denario.screen.home.HomeActivity;
import org.aldenex.denario.screen.smsauth.SmsAuthActivity;
import org.aldenex.denario.screen.splash.SplashActivity;
import org.aldenex.denario.screen.user.register.UserRegisterActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInRouteTest extends DenarioTestSupport {

    /** Splash -> SMS sign-in -> result back to Splash; returns what Splash starts next. */
    private Intent signInByPhone(String phone, String code) {
        SplashActivity splash = screens.open(Robolectric.buildActivity(SplashActivity.class)).setup().get();
        // Splash asks for the SMS screen with startActivityForResult. Its request intent is kept
        // because it is used twice: once to build SmsAuthActivity and once to deliver that
        // activity's result back to Splash.
        ShadowActivity.IntentForResult smsRequest = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(SmsAuthActivity.class.getName(), smsRequest.intent.getComponent().getClassName());
        // Removes the same start from the plain started-activity queue as well. Without this, the
        // peek and get at the end of the method would return the SMS request instead of what
        // Splash starts after the result.
        shadowOf(splash).getNextStartedActivity();

        SmsAuthActivity sms = screens.open(Robolectric.buildActivity(SmsAuthActivity.class, smsRequest.intent)).setup().get();
        type(sms, R.id.edt_phone, phone);
        click(sms, R.id.btn_send_sms);
        // Sending is asynchronous. The code is typed only after the toast for that code appears,
        // for example "SMS: 345678" for the known phone.
        waitFor(() -> ("SMS: " + code).equals(ShadowToast.getTextOfLatestToast()));
        type(sms, R.id.edt_code, code);
        click(sms, R.id.btn_submit_code);
        // Submitting is asynchronous too. Finishing shows that the SMS screen has set its result
        // code and intent, which are read next.
        waitFor(sms::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sms).getResultCode());

        // Delivers the SMS screen's OK result and result intent to Splash as the reply to its
        // original request, and this is what makes Splash choose a route.
        shadowOf(splash).receiveResult(smsRequest.intent, Activity.RESULT_OK, shadowOf(sms).getResultIntent());
        // Splash routes asynchronously after the result, so the test waits until it has started an
        // activity.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void knownPhoneConfirmsEmailAndOpensHome() {
        Intent next = signInByPhone("+5511912345678", "345678");
        assertEquals(EmailValidationActivity.class.getName(), next.getComponent().getClassName());

        EmailValidationActivity email = screens.open(Robolectric.buildActivity(EmailValidationActivity.class, next)).setup().get();
        type(email, R.id.edt_email, "maria@example.com");
        click(email, R.id.btn_confirm);
        waitFor(() -> shadowOf(email).peekNextStartedActivity() != null);

        assertEquals(HomeActivity.class.getName(), shadowOf(email).getNextStartedActivity().getComponent().getClassName());
        // Confirming the email leaves a non-empty Denario token in preferences, the same kind of
        // saved token the last test starts from.
        assertFalse(preferences().getTokenDenario().isEmpty());
    }

    @Test
    public void unknownPhoneGoesToRegistration() {
        Intent next = signInByPhone("+5511987654321", "654321");
        assertEquals(UserRegisterActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getStringExtra("googleId"));
    }

    @Test
    public void savedTokenOpensHome() throws Exception {
        // signIn leaves a saved token, so this freshly opened Splash reaches Home without going
        // through the SMS step.
        signIn();
        SplashActivity splash = screens.open(Robolectric.buildActivity(SplashActivity.class)).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
