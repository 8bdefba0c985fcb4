/*
 * Carries five public account strings and validates the two that must be present.
 */
package org.aldenex.denario.model.domain.account;

import android.text.TextUtils;

import org.aldenex.denario.model.exception.AccountException;

public class UpdateAccountBody {

    public String avatar, name, email, phone, universalId;

    public UpdateAccountBody(String avatar, String name, String email, String phone, String universalId) {
        this.avatar = avatar;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.universalId = universalId;
    }

    /**
     * Name is checked before email, so the first missing one decides the code, and blank text
     * counts as empty ("  " trims to ""). Avatar, phone and universalId are not checked. Success
     * returns true; failure throws instead of returning false.
     */
    public boolean isValid() throws AccountException {
        AccountException exception = new AccountException();

        if (name == null || TextUtils.isEmpty(name.trim())) {
            exception.setCode(AccountException.EMPTY_NAME);
            throw exception;
        }

        if (email == null || TextUtils.isEmpty(email.trim())) {
            exception.setCode(AccountException.EMPTY_EMAIL);
            throw exception;
        }

        return true;
    }
}
