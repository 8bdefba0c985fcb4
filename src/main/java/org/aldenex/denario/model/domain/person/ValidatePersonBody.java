/*
 * Write-only request body: setters fill the person code and the cpf, and no getters read them.
 */
package org.aldenex.denario.model.domain.person;

public class ValidatePersonBody {

    private String personCode, cpf;

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }
}
