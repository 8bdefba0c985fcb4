/*
 * Holds fixed login email and password strings, plus an email string lacking the at sign.
 */
package org.aldenex.model.constant;

public class LoginConstant {

    public static final String EMAIL = "user@mail.example";
    public static final String PASSWORD = "123456";

    public static final String EMAIL_INVALID = "email_invalido.com";
}
