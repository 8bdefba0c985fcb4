/*
 * Maps account form error codes to string resources. getStringRes switches on the inherited code
 * and returns the matching message for codes 0 to 5 and -1 for any other code.
 */
package org.aldenex.denario.model.exception;

import org.aldenex.R;
import org.aldenex.base.BaseException;

public class AccountException extends BaseException {

    /**
     * Codes 0 to 5 must stay distinct, because each one selects exactly one case in getStringRes.
     */
    public static final int EMPTY_CPF = 0;

    public static final int EMPTY_NAME = 1;

    public static final int EMPTY_EMAIL = 2;

    public static final int EMPTY_PHONE = 3;

    public static final int INVALID_CPF = 4;

    public static final int INVALID_CPF_SIZE = 5;

    @Override
    public int getStringRes() {
        switch (getCode()) {
            case EMPTY_CPF:
                return R.string.enter_the_cpf;
            case EMPTY_NAME:
                return R.string.enter_the_your_name;
            case EMPTY_EMAIL:
                return R.string.enter_the_your_email;
            case EMPTY_PHONE:
                // The empty-phone code is shown with the enter_the_old_phone message.
                return R.string.enter_the_old_phone;
            case INVALID_CPF:
                return R.string.invalid_cpf;
            case INVALID_CPF_SIZE:
                return R.string.invalid_cpf_size;
            default:
                // -1 marks an unmapped code; a caller must check for it before resolving the
                // resource.
                return -1;
        }
    }

}
