// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException (phone sign-in service):
// a wrong code or an invalid phone number.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {

    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
