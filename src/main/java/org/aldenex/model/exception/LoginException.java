/*
 * Maps login form error codes to a string resource: the empty email, empty password and email
 * validity codes all share the app_name string, and any other code returns -1.
 */
package org.aldenex.model.exception;

import org.aldenex.R;
import org.aldenex.base.BaseException;

/**
 * {@link Exception} of Login Form
 */
public class LoginException extends BaseException {

    public static final int EMPTY_EMAIL_CODE = 0;
    public static final int EMPTY_PASSWORD_CODE = 1;
    public static final int EMAIL_VALID_CODE = 2;

    @Override
    public int getStringRes() {
        switch (getCode()) {
            case EMPTY_EMAIL_CODE:
            case EMPTY_PASSWORD_CODE:
            case EMAIL_VALID_CODE:
                return R.string.app_name;
            default:
                return -1;
        }
    }
}
