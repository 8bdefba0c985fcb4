/*
 * Maps address form error codes 0 to 6 to prompt string resources through a switch on the
 * inherited code. Any code outside that range yields -1.
 */
package org.aldenex.denario.model.exception;

import org.aldenex.R;
import org.aldenex.base.BaseException;

public class AddressException extends BaseException {

    /**
     * EMPTY_CPF has the same value, 0, and the same message as AccountException.EMPTY_CPF, so
     * either class reports a missing CPF the same way.
     */
    public static final int EMPTY_CPF = 0;

    public static final int EMPTY_STREET = 1;

    public static final int EMPTY_NUMBER = 2;

    public static final int EMPTY_NEIGHBORHOOD = 3;

    public static final int EMPTY_CITY = 4;

    public static final int EMPTY_STATE = 5;

    public static final int EMPTY_POSTAL_CODE = 6;

    @Override
    public int getStringRes() {
        switch (getCode()) {
            case EMPTY_CPF:
                return R.string.enter_the_cpf;
            case EMPTY_STREET:
                return R.string.enter_the_street;
            case EMPTY_NUMBER:
                return R.string.enter_the_number;
            case EMPTY_NEIGHBORHOOD:
                return R.string.enter_the_neighborhood;
            case EMPTY_CITY:
                return R.string.enter_the_city;
            case EMPTY_STATE:
                return R.string.enter_the_state;
            case EMPTY_POSTAL_CODE:
                return R.string.enter_the_postal_code;
            default:
                // -1 marks an unmapped code; a caller must check for it before resolving the
                // resource.
                return -1;
        }
    }

}
