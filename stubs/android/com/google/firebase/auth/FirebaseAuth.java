// Stand-in for Firebase Auth (phone sign-in service). Sign-in checks the code that
// PhoneAuthProvider "sent" for the verification id; the signed-in user's id token is one the
// stub donation API accepts as googleCode (see README.md).
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final FirebaseAuthSettings settings = new FirebaseAuthSettings();
    private String languageCode;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public FirebaseAuthSettings getFirebaseAuthSettings() {
        return settings;
    }

    /** Answers on the main thread after a short while, as the service does. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        PhoneAuthCredential phoneCredential = (PhoneAuthCredential) credential;
        String phoneNumber = PhoneAuthProvider.phoneNumberFor(phoneCredential);
        TaskCompletionSource<AuthResult> answer = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (phoneNumber == null) {
                answer.setException(new FirebaseAuthInvalidCredentialsException(
                        "ERROR_INVALID_VERIFICATION_CODE",
                        "The sms verification code used to create the phone auth credential is invalid."));
                return;
            }
            final FirebaseUser user = new FirebaseUser(phoneNumber);
            answer.setResult(new AuthResult() {
                @Override
                public FirebaseUser getUser() {
                    return user;
                }
            });
        }, PhoneAuthProvider.ANSWER_DELAY_MILLIS);
        return answer.getTask();
    }
}
