/*
 * Answers the splash checks: whether a token is saved, read from PreferencesHelper, and whether a
 * phone is registered, passed straight through to EndPointHelper as a Single.
 */
package org.aldenex.denario.screen.splash;

import android.text.TextUtils;

import io.reactivex.Single;

import javax.inject.Inject;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.model.domain.splash.ValidatePhoneBody;
import org.aldenex.denario.model.domain.splash.ValidatePhoneResponse;

public class SplashRepository implements SplashContract.Repository {

    private EndPointHelper mEndPointHelper;
    private PreferencesHelper mPreferencesHelper;

    @Inject
    public SplashRepository(EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
        this.mEndPointHelper = endPointHelper;
        this.mPreferencesHelper = preferencesHelper;
    }

    @Override
    public boolean checkHasToken() {
        // TextUtils.isEmpty is true for null and for zero length, so a missing or zero-length
        // token gives false and any stored characters give true.
        return !TextUtils.isEmpty(mPreferencesHelper.getTokenDenario());
    }

    @Override
    public Single<ValidatePhoneResponse> validatePhoneRegistered(ValidatePhoneBody body) {
        return mEndPointHelper.validatePhoneRegistered(body);
    }
}
