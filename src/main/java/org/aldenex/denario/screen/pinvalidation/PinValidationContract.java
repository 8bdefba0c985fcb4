/*
 * Groups the PIN screen's three roles: the view supplies the entered PIN, the repository supplies
 * the stored one, and the presenter compares them.
 */
package org.aldenex.denario.screen.pinvalidation;

import io.reactivex.Single;

import org.aldenex.base.BaseView;
import org.aldenex.main.MainPresenter;

public interface PinValidationContract {

    interface View extends BaseView {
        String getPin();

        void onValidatePinResponse(boolean isValidated);
    }

    interface Repository {
        Single<String> fetchPin();
    }

    interface Presenter extends MainPresenter<View> {
        void validatePin();
    }
}
