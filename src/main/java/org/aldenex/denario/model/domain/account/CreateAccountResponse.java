/*
 * Public-field holder for an id, step, name, phonenumber and token, extending BaseModel.
 */
package org.aldenex.denario.model.domain.account;

import org.aldenex.base.BaseModel;

public class CreateAccountResponse extends BaseModel {
    public int id, step;
    public String name, phonenumber, token;
}
