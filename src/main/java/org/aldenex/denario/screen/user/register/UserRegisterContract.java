/*
 * Groups the three roles of the registration screen. The View supplies the form values and
 * receives the create-account result. The Presenter builds the request body from those values and
 * starts the call, and the Repository runs the network create and the PIN save.
 */
package org.aldenex.denario.screen.user.register;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.aldenex.base.BaseView;
import org.aldenex.denario.model.domain.account.CreateAccountBody;
import org.aldenex.denario.model.domain.account.CreateAccountResponse;
import org.aldenex.main.MainPresenter;

public interface UserRegisterContract {
    interface View extends BaseView {

        String getCpf();

        String getEmail();

        String getGoogleCode();

        void onCreateAccountResponse(CreateAccountResponse response);

        String getName();

        String getPhone();

        String getPin();

    }

    interface Repository {
        Single<CreateAccountResponse> createAccount(CreateAccountBody body);

        /**
         * The presenter calls this with the view's PIN text after a successful create.
         */
        Completable savePin(String s);
    }

    interface Presenter extends MainPresenter<View> {
        CreateAccountBody getAccountBody();

        void createAccount();
    }
}
