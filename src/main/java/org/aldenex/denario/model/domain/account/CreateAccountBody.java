/*
 * Carries account sign-up data as public fields and checks CPF, name and email in that order. The
 * first failure throws an AccountException with its code. The constructor sets every field except
 * id and profile, and replaces a null category list with an empty one. Phone, universalId and
 * googleCode are not validated.
 */
package org.aldenex.denario.model.domain.account;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.denario.model.exception.AccountException;
import org.aldenex.denario.util.Util;

public class CreateAccountBody {
    public String cpf, name, email, phone, universalId, googleCode;
    public List<Integer> categoriesId;
    public int id;
    public CreateChurchBody profile;

    public CreateAccountBody(String cpf, String name, String email, String phone, String universalId, String googleCode, List<Integer> categoriesId) {
        this.cpf = cpf;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.universalId = universalId;
        this.googleCode = googleCode;
        this.categoriesId = categoriesId != null ? categoriesId : new ArrayList<>();
    }

    public boolean isValid() throws AccountException {
        AccountException exception = new AccountException();
        // Each check calls trim without a null test, so cpf, name and email must be non-null; all
        // three run before a code is picked.
        int[] errors = new int[] { getValidCpf(), getValidName(), getValidEmail() };
        int errorCode = -1;

        for (int error : errors) {
            if (error != -1) {
                errorCode = error;
                break;
            }
        }

        if (errorCode != -1) {
            exception.setCode(errorCode);
            throw exception;
        }

        return true;
    }

    private int getValidCpf() {
        // Unlike Address, the CPF is required here; length counts punctuation, which is stripped
        // only before Util.isValidCPF.
        if (TextUtils.isEmpty(cpf.trim())) return AccountException.EMPTY_CPF; // empty
        if (cpf.trim().length() < 11) return AccountException.INVALID_CPF_SIZE; // cpf < 11
        if (!Util.isValidCPF(cpf.trim().replaceAll("[.-]", ""))) return AccountException.INVALID_CPF; // invalid cpf

        return -1; // no error
    }

    private int getValidName() {
        if (TextUtils.isEmpty(name.trim())) {
            return AccountException.EMPTY_NAME; // empty
        }

        return -1; // no error
    }

    private int getValidEmail() {
        // Only emptiness is checked; any non-blank text passes.
        if (TextUtils.isEmpty(email.trim())) {
            return AccountException.EMPTY_EMAIL; // empty
        }

        return -1; // no error
    }
}
