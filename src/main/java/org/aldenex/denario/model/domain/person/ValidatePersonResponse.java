/*
 * Read-only result of a person validation, holding an error code, an error description and the
 * Person data, exposed only through getters.
 */
package org.aldenex.denario.model.domain.person;

public class ValidatePersonResponse {

    private String errorDesc;

    private int errorCode;

    private Person data;

    public String getErrorDesc() {
        return errorDesc;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Person getData() {
        return data;
    }

}
