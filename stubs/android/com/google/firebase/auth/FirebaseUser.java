// Stand-in for Firebase Auth's FirebaseUser (phone sign-in service). The id token is
// "stub-id-token:" followed by the digits of the verified phone number; the stub donation API
// (stubs/server) accepts it as the googleCode of that phone number.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {

    public static final String TOKEN_PREFIX = "stub-id-token:";

    private final String phoneNumber;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(TOKEN_PREFIX + phoneNumber.replaceAll("[^0-9]", "")));
    }
}
