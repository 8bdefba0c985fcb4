/*
 * Public-field holder for an id, phonenumber, token and name.
 */
package org.aldenex.denario.model.domain.account;

public class UpdateAccountPhoneResponse {
    public int id;
    public String phonenumber, token, name;
}
