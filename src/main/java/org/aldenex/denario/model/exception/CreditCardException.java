/*
 * Maps credit card form error codes to string resources. Codes 0 to 3 are empty field prompts, 4
 * to 6 are length errors and 7 is an invalid card number. getStringRes switches on the inherited
 * code and returns -1 for any other value.
 */
package org.aldenex.denario.model.exception;

import org.aldenex.R;
import org.aldenex.base.BaseException;

public class CreditCardException extends BaseException {

    public static final int EMPTY_CARD_NUMBER = 0;

    public static final int EMPTY_HOLDER_NAME = 1;

    public static final int EMPTY_EXPIRATION = 2;

    public static final int EMPTY_CVV = 3;

    /**
     * Length errors are separate codes from the empty-field codes, so an empty field and a field
     * of the wrong length each get their own message.
     */
    public static final int INVALID_CARD_NUMBER_SIZE = 4;

    public static final int INVALID_EXPIRATION_SIZE = 5;

    public static final int INVALID_CVV_SIZE = 6;

    public static final int INVALID_CARD_NUMBER = 7;

    @Override
    public int getStringRes() {
        switch (getCode()) {
            case EMPTY_CARD_NUMBER:
                return R.string.enter_the_card_number;
            case EMPTY_HOLDER_NAME:
                return R.string.enter_the_your_holder_name;
            case EMPTY_EXPIRATION:
                return R.string.enter_the_expiration_date;
            case EMPTY_CVV:
                return R.string.enter_the_verification_code;
            case INVALID_CARD_NUMBER_SIZE:
                return R.string.invalid_card_size;
            case INVALID_EXPIRATION_SIZE:
                return R.string.invalid_expiration_date_size;
            case INVALID_CVV_SIZE:
                return R.string.invalid_cvv_size;
            // INVALID_CARD_NUMBER uses the resource enter_a_valid__card_number, whose name
            // contains a double underscore.
            case INVALID_CARD_NUMBER:
                return R.string.enter_a_valid__card_number;
            default:
                // -1 marks an unmapped code; a caller must check for it before resolving the
                // resource.
                return -1;
        }
    }

}
