/*
 * Defines the three roles of the phone-update screen. The View supplies form values and receives
 * results, the Presenter drives the account lookup and the update, and the Repository returns each
 * request as an RxJava Single.
 */
package org.aldenex.denario.screen.user.update;

import io.reactivex.Single;

import org.aldenex.base.BaseView;
import org.aldenex.denario.model.domain.account.Account;
import org.aldenex.denario.model.domain.account.UpdateAccountPhoneBody;
import org.aldenex.denario.model.domain.account.UpdateAccountPhoneResponse;
import org.aldenex.main.MainPresenter;

public interface UserUpdatePhoneContract {

    interface View extends BaseView {
        String getCpf();
        String getEmail();
        String getOldPhone();
        String getNewPhone();
        void onAccountResponseSuccess(Account account);
        void onUpdatePhoneSuccess();
    }

    interface Presenter extends MainPresenter<View> {
        void onConfirmButtonClicked();
        void fetchAccount();
        void updatePhone();
        /**
         * Builds the request body from the view's current fields and the user id found by the
         * account lookup.
         */
        UpdateAccountPhoneBody getUpdateAccountPhoneBody();
    }

    interface Repository {
        Single<Account> fetchAccount(String email, String cpf);
        Single<UpdateAccountPhoneResponse> updatePhone(UpdateAccountPhoneBody updateAccountPhoneBody);
    }
}
