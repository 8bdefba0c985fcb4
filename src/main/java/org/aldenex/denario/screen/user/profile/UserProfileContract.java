/*
 * Defines the user profile screen as three cooperating roles. The View shows results and supplies
 * form input through its getters. The Presenter reads those getters to build request bodies and
 * calls the Repository. The Repository hands back RxJava Single or Completable sources, which the
 * Presenter subscribes to and turns into View callbacks.
 */
package org.aldenex.denario.screen.user.profile;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.aldenex.base.BaseView;
import org.aldenex.denario.model.domain.account.Account;
import org.aldenex.denario.model.domain.account.UpdateAccountBody;
import org.aldenex.denario.model.domain.account.UploadAccountPhotoResponse;
import org.aldenex.denario.model.domain.person.ValidatePersonBody;
import org.aldenex.denario.model.domain.person.ValidatePersonResponse;
import org.aldenex.main.MainPresenter;
import org.aldenex.screen.signup.page.about.model.AboutAccountBody;

public interface UserProfileContract {

    /**
     * Besides these methods, the presenter also calls onLoading and onError, which this interface
     * inherits from BaseView.
     */
    interface View extends BaseView {
        void onFetchUserAccountResponse(Account mAccount);
        void onUpdateUserAccountResponse();
        void onValidatePersonResponse(ValidatePersonResponse mValidatePersonResponse);
        void onUploadUserAccountPhotoResponse(UploadAccountPhotoResponse mUploadAccountPhotoResponse);
        /**
         * Receives the locally stored pin, which the presenter pushes right after a successful
         * account fetch.
         */
        void onPinResponse(String pin);
        String getUrlImage();
        String getName();
        String getEmail();
        String getCpf();
        String getPathFile();
        File getFile();
        /**
         * A non-null value makes the presenter validate by person code instead of CPF.
         */
        String getUniversalId();
        String getPin();
    }

    interface Presenter extends MainPresenter<View> {
        void fetchUserAccount();
        void updateUserAccount();
        void validatePerson();
        void uploadUserAccountPhoto();
        UpdateAccountBody getUpdateAccountBody();
        ValidatePersonBody getValidatePersonBody();
        File getFile();
    }

    interface Repository {
        Single<Account> fetchUserAccount();
        Single<ValidatePersonResponse> validatePerson(ValidatePersonBody mValidateAccountBody);
        Single<UploadAccountPhotoResponse> uploadUserAccountPhoto(MultipartBody.Part mUploadAccountPhotoBody, RequestBody mRequestBody);
        /**
         * Reads synchronously, unlike the other repository calls, which return Rx sources.
         */
        String getPin();
        Completable savePin(String pin);
        /**
         * The second argument is the sign-up body obtained from fetchSingUpAccount, so that fetch
         * has to come first.
         */
        Completable updateUserAccount(UpdateAccountBody updateAccountBody, AboutAccountBody mAboutAccountBody);
        Single<AboutAccountBody> fetchSingUpAccount();
    }

}
