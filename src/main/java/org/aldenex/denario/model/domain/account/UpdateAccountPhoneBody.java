/*
 * Holds the public fields of a phone-change request and validates them. isValid runs three field
 * checks, each returning an AccountException code or -1 for a pass, and throws on the first
 * failing code.
 */
package org.aldenex.denario.model.domain.account;

import android.text.TextUtils;

import org.aldenex.denario.model.exception.AccountException;
import org.aldenex.denario.util.Util;

/**
 * Body of PUT api/account/updatePhone: moves an existing account to the new phone number.
 */
public class UpdateAccountPhoneBody {

    public int id;

    public String cpf, email, oldPhone, newPhone;

    public UpdateAccountPhoneBody(int id, String cpf, String email, String oldPhone, String newPhone) {
        this.id = id;
        this.cpf = cpf;
        this.email = email;
        this.oldPhone = oldPhone;
        this.newPhone = newPhone;
    }

    public boolean isValid() throws AccountException {
        AccountException exception = new AccountException();
        // All three checks run here, before the loop. The array order (cpf, email, phone) decides
        // which error wins when several fail.
        int[] errors = new int[] { getValidCpf(), getValidEmail(), getValidPhone() };

        for (int error : errors) {
            if (error != -1) {
                exception.setCode(error);
                throw exception;
            }
        }

        return true;
    }

    private int getValidCpf() {
        if (cpf == null || TextUtils.isEmpty(cpf.trim())) return AccountException.EMPTY_CPF;
        // Length is counted before punctuation is removed: "123.456.789-09" (14 characters) passes
        // here and reaches Util.isValidCPF as "12345678909", while a 10-character input returns
        // INVALID_CPF_SIZE.
        if (cpf.trim().length() < 11) return AccountException.INVALID_CPF_SIZE;
        if (!Util.isValidCPF(cpf.trim().replaceAll("[.-]", ""))) return AccountException.INVALID_CPF;
        return -1;
    }

    private int getValidEmail() {
        if (email == null || TextUtils.isEmpty(email.trim())) return AccountException.EMPTY_EMAIL;
        return -1;
    }

    private int getValidPhone() {
        if (oldPhone == null || TextUtils.isEmpty(oldPhone.trim())) return AccountException.EMPTY_PHONE;
        return -1;
    }
}
