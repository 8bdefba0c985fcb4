/*
 * Implements the profile data source by splitting calls between two helpers. Network calls are
 * passed straight through to EndPointHelper and return its Single or Completable unchanged. The
 * pin is read from and written to PreferencesHelper synchronously.
 */
package org.aldenex.denario.screen.user.profile;

import io.reactivex.Completable;
import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.model.domain.account.Account;
import org.aldenex.denario.model.domain.account.UpdateAccountBody;
import org.aldenex.denario.model.domain.account.UploadAccountPhotoResponse;
import org.aldenex.denario.model.domain.person.ValidatePersonBody;
import org.aldenex.denario.model.domain.person.ValidatePersonResponse;
import org.aldenex.screen.signup.page.about.model.AboutAccountBody;

public class UserProfileRepository implements UserProfileContract.Repository{

    /**
     * Source of every remote call here; each method returns its result without extra operators.
     */
    private EndPointHelper endPointHelper;
    /**
     * Local store used only for the pin.
     */
    private PreferencesHelper preferencesHelper;


    public UserProfileRepository(EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
        this.endPointHelper = endPointHelper;
        this.preferencesHelper = preferencesHelper;
    }


    @Override
    public Single<Account> fetchUserAccount() {
        return endPointHelper.fetchUserAccount();
    }

    @Override
    public Single<UploadAccountPhotoResponse> uploadUserAccountPhoto(MultipartBody.Part mAccountPhotoBody, RequestBody mRequestBody) {
        return endPointHelper.uploadUserAccountPhoto(mAccountPhotoBody, mRequestBody);
    }

    @Override
    public Single<ValidatePersonResponse> validatePerson(ValidatePersonBody mValidateAccountBody) {
        return endPointHelper.validatePerson(mValidateAccountBody);
    }

    @Override
    public String getPin() {
        // Returns directly rather than through Rx, so it runs on whatever thread calls it; the
        // presenter calls it from doOnSuccess on the ui thread.
        return preferencesHelper.getPin();
    }

    @Override
    public Completable savePin(String pin) {
        // The write happens during this call, not on subscription; the returned Completable is
        // already complete, so a caller that ignores it still gets the pin stored.
        preferencesHelper.savePin(pin);
        return Completable.complete();
    }

    @Override
    public Completable updateUserAccount(UpdateAccountBody updateAccountBody, AboutAccountBody aboutAccountBody) {
        return endPointHelper.updateUserAccount(updateAccountBody, aboutAccountBody);
    }

    @Override
    public Single<AboutAccountBody> fetchSingUpAccount() {
        // The contract's fetchSingUpAccount maps onto the endpoint's fetchSignUpUser.
        return endPointHelper.fetchSignUpUser();
    }
}
