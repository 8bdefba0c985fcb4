/*
 * Groups the splash screen's three roles: the view shows results and supplies the phone, the
 * presenter runs the token and phone checks, and the repository answers them from local storage
 * and a Single.
 */
package org.aldenex.denario.screen.splash;

import io.reactivex.Single;

import org.aldenex.base.BaseView;
import org.aldenex.denario.model.domain.splash.ValidatePhoneBody;
import org.aldenex.denario.model.domain.splash.ValidatePhoneResponse;
import org.aldenex.main.MainPresenter;

public interface SplashContract {

    interface View extends BaseView {
        String getPhone();

        void onCheckTokenResponse(boolean hasToken);

        void onValidatePhoneRegisteredResponse(ValidatePhoneResponse validatePhoneResponse);
    }

    interface Presenter extends MainPresenter<View> {
        void checkHasToken();

        void validatePhoneRegistered();
    }

    interface Repository {
        boolean checkHasToken();

        Single<ValidatePhoneResponse> validatePhoneRegistered(ValidatePhoneBody body);
    }
}
