package org.aldenex.model.domain.addresses;

/**
 * A ViaCEP answer: the street and district of a postal code.
 */
public class Cep {

    private String logradouro;
    private String bairro;

    public String getLogradouro() {
        return logradouro;
    }

    public String getBairro() {
        return bairro;
    }
}
