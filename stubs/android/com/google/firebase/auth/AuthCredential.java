// Stand-in for Firebase Auth's AuthCredential (phone sign-in service).
package com.google.firebase.auth;

public abstract class AuthCredential {
}
