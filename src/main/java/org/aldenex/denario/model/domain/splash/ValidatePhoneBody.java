/*
 * Request body that carries only the phone number to validate.
 */
package org.aldenex.denario.model.domain.splash;

public class ValidatePhoneBody {

    public String phoneNumber;

    public ValidatePhoneBody(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
