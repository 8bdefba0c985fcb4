/*
 * Wraps the endpoint and preferences helpers for registration. The create call passes the
 * endpoint's result through and, on success, stores any returned token. The PIN is written to
 * preferences.
 */
package org.aldenex.denario.screen.user.register;

import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.model.domain.account.CreateAccountBody;
import org.aldenex.denario.model.domain.account.CreateAccountResponse;

public class UserRegisterRepository implements UserRegisterContract.Repository {

    private EndPointHelper endPointHelper;

    private PreferencesHelper preferencesHelper;

    public UserRegisterRepository(EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
        this.endPointHelper = endPointHelper;
        this.preferencesHelper = preferencesHelper;
    }

    @Override
    public Single<CreateAccountResponse> createAccount(CreateAccountBody body) {
        return endPointHelper
                .createAccount(body)
                .doOnSuccess(response -> {
                    // A null or empty token skips the save.
                    if (!TextUtils.isEmpty(response.token)) {
                        preferencesHelper.saveTokenDenario(response.token);
                    }
                });
    }

    @Override
    public Completable savePin(String s) {
        // The write happens at call time, not on subscription, and the returned Completable
        // completes at once.
        preferencesHelper.savePin(s);
        return Completable.complete();
    }
}
