// Stand-in for Firebase Auth's FirebaseAuthSettings (phone sign-in service).
package com.google.firebase.auth;

public class FirebaseAuthSettings {

    private boolean appVerificationDisabledForTesting;

    public void setAppVerificationDisabledForTesting(boolean disabled) {
        appVerificationDisabledForTesting = disabled;
    }
}
