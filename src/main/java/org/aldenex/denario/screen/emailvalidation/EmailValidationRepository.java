/*
 * Wraps the remote login call. On a successful response it stores the returned step and token in
 * preferences before subscribers receive the response.
 */
package org.aldenex.denario.screen.emailvalidation;

import android.text.TextUtils;

import io.reactivex.Single;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.model.domain.email.LoginBody;
import org.aldenex.denario.model.domain.email.LoginResponse;

public class EmailValidationRepository implements EmailValidationContract.Repository {

    private EndPointHelper endPointHelper;
    private PreferencesHelper preferencesHelper;

    public EmailValidationRepository(EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
        this.endPointHelper = endPointHelper;
        this.preferencesHelper = preferencesHelper;
    }

    @Override
    public Single<LoginResponse> login(LoginBody loginBody) {
        // doOnSuccess runs before the downstream success callback, so the token is already saved
        // by the time the presenter handles the response.
        return endPointHelper.login(loginBody).doOnSuccess(loginResponse -> {
            // A null or empty token stores nothing, and both values are saved together only when a
            // token is present.
            if (!TextUtils.isEmpty(loginResponse.token)) {
                preferencesHelper.saveStepDenario(loginResponse.step);
                preferencesHelper.saveTokenDenario(loginResponse.token);
            }
        });
    }
}
