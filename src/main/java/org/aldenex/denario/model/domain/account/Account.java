/*
 * Read-only account data: six strings plus an int id. Every field has a getter, and none has a
 * setter or a constructor argument, so the class itself never assigns them.
 */
package org.aldenex.denario.model.domain.account;

import org.aldenex.base.BaseModel;

/**
 * The signed-in user's account, as GET api/account and api/account/profile return it.
 */
public class Account extends BaseModel {

    private int id;

    private String cpf, name, email, phone, universalId, avatar;

    public int getId() {
        return id;
    }

    public String getCpf() {
        return cpf;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getUniversalId() {
        return universalId;
    }

    public String getAvatar() {
        return avatar;
    }
}
