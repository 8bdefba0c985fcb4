/*
 * Unit tests of SignUpPresenter's phone and code steps, using hand-written fakes. FakeView records
 * each callback in a field, and FakeRepository records what it was given and answers with fixed
 * FirebaseAuthStatus values. Now makes every Rx scheduler run on the calling thread, so results
 * are in place as soon as onSendSms or onCodeSubmitted returns. Each presenter is attached to its
 * view before any call. The Config line runs Robolectric with the plain Application rather than
 * the app's own.
 */
package org.aldenex.screen.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import kotlin.coroutines.Continuation;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.model.domain.email.LoginBody;
import org.aldenex.denario.model.domain.firebase.FirebaseAuthStatus;
import org.aldenex.denario.model.domain.splash.ValidatePhoneBody;
import org.aldenex.denario.model.domain.splash.ValidatePhoneResponse;
import org.aldenex.model.exception.InvalidPhoneNumberExpetion;
import org.aldenex.screen.signup.page.about.model.AboutAccountBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The phone and SMS-code rules of the sign-up pages: an empty number or code is refused before
 * Firebase, status 0 means the SMS went out, status 2 carries the token for the number without
 * spaces, and a wrong code is reported as such.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SignUpPresenterTest {

    @Test
    public void anEmptyNumberIsRefusedBeforeFirebase() {
        FakeView view = new FakeView("", "");
        FakeRepository repository = new FakeRepository();
        presenter(view, repository).onSendSms();

        assertTrue(view.firebaseError instanceof InvalidPhoneNumberExpetion);
        // A null submittedPhone proves the repository was never asked, so the empty-number check
        // came first.
        assertNull(repository.submittedPhone);
    }

    @Test
    public void theSmsIsSentThenTheCodeGivesTheTokenForTheNumberWithoutSpaces() {
        FakeView view = new FakeView("+55 11 98765 4321", "654321");
        FakeRepository repository = new FakeRepository();
        SignUpPresenter presenter = presenter(view, repository);

        presenter.onSendSms();
        // The fake repository answers with status 0, which the presenter reports through
        // onSuccessSMS.
        assertTrue(view.smsSent);

        presenter.onCodeSubmitted();
        assertEquals("654321", repository.submittedCode);
        assertEquals("token-1", view.token);
        // The token and phone arrive through onSuccessCode: "+55 11 98765 4321" loses its spaces
        // to become "+5511987654321".
        assertEquals("+5511987654321", view.verifiedPhone);
    }

    @Test
    public void anEmptyOrWrongCodeIsReportedAsInvalid() {
        FakeView view = new FakeView("+55 11 98765 4321", "");
        FakeRepository repository = new FakeRepository();
        SignUpPresenter presenter = presenter(view, repository);
        // The repository is set to succeed here, so this invalid report comes from the empty code
        // alone.
        presenter.onCodeSubmitted();
        assertEquals(1, view.invalidCodes);

        view.code = "000000";
        // Now the repository fails with FirebaseAuthInvalidCredentialsException; the count
        // reaching 2 shows that failure is reported the same way.
        repository.codeFails = true;
        presenter.onCodeSubmitted();
        assertEquals(2, view.invalidCodes);
    }

    private static SignUpPresenter presenter(FakeView view, FakeRepository repository) {
        SignUpPresenter presenter = new SignUpPresenter(new Now(), repository);
        // Attached at once, so every call a test makes has a view to report to.
        presenter.attach(view);
        return presenter;
    }

    /** Runs everything on the calling thread. */
    private static final class Now implements BaseScheduler {
        /**
         * trampoline() runs queued work on the current thread before the subscribing call returns,
         * so no test needs to wait.
         */
        @Override public Scheduler computation() { return Schedulers.trampoline(); }
        @Override public Scheduler io() { return Schedulers.trampoline(); }
        @Override public Scheduler ui() { return Schedulers.trampoline(); }
    }

    /**
     * Only submitPhoneNumber and submitCode are driven by these tests; the other members return
     * null, false or a Single that never emits.
     */
    private static final class FakeRepository implements SignUpContract.Repository {
        String submittedPhone;
        String submittedCode;
        boolean codeFails;

        @NonNull @Override public Observable<FirebaseAuthStatus> submitPhoneNumber(@NonNull String phoneNumber) {
            submittedPhone = phoneNumber;
            return Observable.just(new FirebaseAuthStatus(0));
        }

        @NonNull @Override public Observable<FirebaseAuthStatus> submitCode(@NonNull String code) {
            submittedCode = code;
            // codeFails can be switched on mid-test to turn the next submitCode into an error.
            if (codeFails) {
                return Observable.error(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE", "wrong code"));
            }
            FirebaseAuthStatus status = new FirebaseAuthStatus(2);
            status.setToken("token-1");
            return Observable.just(status);
        }

        @Override public Object login(@NonNull LoginBody loginBody, @NonNull Continuation<? super AboutAccountBody> c) { return null; }
        @Override public Object fetchAccount(@NonNull Continuation<? super AboutAccountBody> c) { return null; }
        @Override public boolean continueAccount() { return false; }
        @NonNull @Override public Single<ValidatePhoneResponse> validatePhoneRegistered(@NonNull ValidatePhoneBody phoneBody) {
            return Single.never();
        }
    }

    private static final class FakeView implements SignUpContract.View, LifecycleOwner {
        /**
         * Created for getLifecycle() and never moved on by the test, so it stays in its initial
         * state throughout.
         */
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final String phone;
        String code;
        boolean smsSent;
        /**
         * Holds the last error from onFirebaseStatusError; the empty-number test expects an
         * InvalidPhoneNumberExpetion here.
         */
        Throwable firebaseError;
        String token;
        String verifiedPhone;
        /**
         * Counts onCodeInvalidError calls, so each refused code adds one.
         */
        int invalidCodes;

        FakeView(String phone, String code) {
            this.phone = phone;
            this.code = code;
        }

        @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }
        @NonNull @Override public String getPhoneNumber() { return phone; }
        @NonNull @Override public String getCodeNumber() { return code; }
        @NonNull @Override public String getGoogleToken() { return ""; }
        @Override public boolean isDonate() { return false; }
        @Override public void showNetworkMessageError() { }
        @Override public void onSuccessSMS() { smsSent = true; }
        @Override public void onSuccessCode(@NonNull String token, @NonNull String phone) { this.token = token; verifiedPhone = phone; }
        @Override public void onFirebaseStatusError(@NonNull Throwable error) { firebaseError = error; }
        @Override public void onLoadingSms(boolean isLoading) { }
        @Override public void onLoadingCode(boolean isLoading) { }
        @Override public void onCodeInvalidError() { invalidCodes++; }
        @Override public void onSuccessLogin(@NonNull AboutAccountBody account) { }
        @Override public void onfetchAccountSuccess(@NonNull AboutAccountBody body) { }
        @Override public void onDurationCode(long duration) { }
        @Override public void onContinueAccount(boolean isContinue) { }
        @Override public void onValidatePhoneRegisteredResponse(@NonNull ValidatePhoneResponse response) { }
        @Override public void onLoading(boolean loading) { }
        @Override public void onError(Throwable error) { }
    }
}
