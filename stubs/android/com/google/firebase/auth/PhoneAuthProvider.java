// Stand-in for Firebase Auth's PhoneAuthProvider (phone sign-in service). verifyPhoneNumber
// "sends" the SMS: the code is the last six digits of the phone number, shown in a toast and
// written to the log, and onCodeSent follows on the main thread. Answers come after a short while, as
// the service's do, so a caller that subscribes to them meanwhile gets them. A credential signs in
// only with the code sent for its verification id.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PhoneAuthProvider {

    /** How long the service takes to answer. */
    static final long ANSWER_DELAY_MILLIS = 500;

    /** verification id -> {phone number, code sent}. */
    private static final Map<String, String[]> SENT = new HashMap<>();

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(com.google.firebase.FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public static void verifyPhoneNumber(final PhoneAuthOptions options) {
        final String digits = options.phoneNumber == null ? "" : options.phoneNumber.replaceAll("[^0-9]", "");
        Handler main = new Handler(Looper.getMainLooper());
        if (digits.length() < 6) {
            main.postDelayed(() -> options.callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect.")),
                    ANSWER_DELAY_MILLIS);
            return;
        }
        final String code = digits.substring(digits.length() - 6);
        final String verificationId = UUID.randomUUID().toString();
        synchronized (SENT) {
            SENT.put(verificationId, new String[]{options.phoneNumber, code});
        }
        main.postDelayed(() -> {
            Log.i("PhoneAuthProvider", "SMS to " + options.phoneNumber + ": code " + code);
            if (options.activity != null) {
                Toast.makeText(options.activity, "SMS: " + code, Toast.LENGTH_LONG).show();
            }
            options.callbacks.onCodeSent(verificationId, new ForceResendingToken());
        }, ANSWER_DELAY_MILLIS);
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The phone number the credential verifies, or null when its code is not the one sent. */
    static String phoneNumberFor(PhoneAuthCredential credential) {
        synchronized (SENT) {
            String[] sent = SENT.get(credential.verificationId);
            if (sent == null || !sent[1].equals(credential.smsCode)) return null;
            return sent[0];
        }
    }
}
