/*
 * Result of a phone validation, holding the phone number and a masked email string.
 */
package org.aldenex.denario.model.domain.splash;

import org.aldenex.base.BaseModel;

public class ValidatePhoneResponse extends BaseModel {

    public String emailMask;

    public String phoneNumber;

}
