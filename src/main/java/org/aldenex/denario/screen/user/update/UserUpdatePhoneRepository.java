/*
 * Passes both requests to the endpoint helper. The account lookup is returned unchanged, and the
 * phone update also stores any token the server returns in preferences.
 */
package org.aldenex.denario.screen.user.update;

import android.text.TextUtils;

import io.reactivex.Single;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.model.domain.account.Account;
import org.aldenex.denario.model.domain.account.UpdateAccountPhoneBody;
import org.aldenex.denario.model.domain.account.UpdateAccountPhoneResponse;

public class UserUpdatePhoneRepository implements UserUpdatePhoneContract.Repository {

    private EndPointHelper endPointHelper;
    private PreferencesHelper preferencesHelper;

    public UserUpdatePhoneRepository(EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
        this.endPointHelper = endPointHelper;
        this.preferencesHelper = preferencesHelper;
    }

    @Override
    public Single<Account> fetchAccount(String email, String cpf) {
        return endPointHelper.fetchAccount(email, cpf);
    }

    @Override
    public Single<UpdateAccountPhoneResponse> updatePhone(UpdateAccountPhoneBody updateAccountPhoneBody) {
        return endPointHelper.updatePhone(updateAccountPhoneBody).doOnSuccess(data -> {
            // TextUtils.isEmpty is true for both null and "", so a response without a token keeps
            // the stored one. doOnSuccess runs before the value reaches the presenter, so the
            // token is saved before success is reported.
            if (!TextUtils.isEmpty(data.token))
                preferencesHelper.saveTokenDenario(data.token);
        });
    }
}
