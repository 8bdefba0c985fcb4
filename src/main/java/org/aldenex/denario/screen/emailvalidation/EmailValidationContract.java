/*
 * MVP contract for the email login screen. The View supplies the email, phone and Google code and
 * receives the response, the Repository returns one login result as a Single, and the Presenter
 * starts the request.
 */
package org.aldenex.denario.screen.emailvalidation;

import io.reactivex.Single;

import org.aldenex.base.BaseView;
import org.aldenex.denario.model.domain.email.LoginBody;
import org.aldenex.denario.model.domain.email.LoginResponse;
import org.aldenex.main.MainPresenter;

public interface EmailValidationContract {

    interface View extends BaseView {

        void onLoginResponse(LoginResponse loginResponse);

        String getPhone();

        String getEmail();

        String getGoogleCode();
    }

    interface Repository {

        Single<LoginResponse> login(LoginBody loginBody);
    }

    interface Presenter extends MainPresenter<View> {

        void login();

    }
}
