/*
 * Holds an address with an optional CPF and validates it by mapping each field to an
 * AddressException code. isValid throws for the first failing field. The constructors fill every
 * field except erro, which is set only when Gson reads it from JSON. isValid runs all field checks
 * eagerly and scans their results in a fixed order, and each private check returns -1 for no
 * error. setPostalCode is the only mutator.
 */
package org.aldenex.denario.model.domain.account;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import org.aldenex.denario.model.exception.AddressException;
import org.aldenex.denario.util.Util;

/**
 * Alternate serialized names let Gson fill street, neighborhood, city, state and postalCode from
 * either key spelling.
 */
public class Address {
    /**
     * Left null by the seven-argument constructor, in which case the CPF check is skipped.
     */
    private String cpf;
    @SerializedName(value = "street", alternate = {"logradouro"})
    private String street;
    private String number;
    private String additionalData;
    @SerializedName(value = "neighborhood", alternate = {"bairro"})
    private String neighborhood;
    @SerializedName(value = "city", alternate = {"localidade"})
    private String city;
    @SerializedName(value = "state", alternate = {"uf"})
    private String state;
    @SerializedName(value = "postalCode", alternate = {"cep"})
    private String postalCode;
    /**
     * Set only through deserialization; no constructor or setter writes it, so it is false
     * otherwise.
     */
    private boolean erro;

    public Address(String cpf, String street, String number, String additionalData, String neighborhood, String city, String state, String postalCode) {
        this.cpf = cpf;
        this.street = street;
        this.number = number;
        this.additionalData = additionalData;
        this.neighborhood = neighborhood;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
    }

    public Address(String street, String number, String additionalData, String neighborhood, String city, String state, String postalCode) {
        this.street = street;
        this.number = number;
        this.additionalData = additionalData;
        this.neighborhood = neighborhood;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
    }

    public boolean isValid() throws AddressException {
        AddressException exception = new AddressException();
        // All checks run while this array is built, so street, number, neighborhood, city, state
        // and postalCode must be non-null even when the CPF already fails, because each check
        // calls trim on its field.
        int[] errors = new int[]{getValidCpf(), getValidPostalCode(), getValidStreet(), getValidNumber(), getValidNeighborhood(), getValidCity(), getValidState()};
        int errorCode = -1;

        // The first code other than -1 wins in array order: CPF, postal code, street, number,
        // neighborhood, city, state; e.g. an empty street and an empty city throw with
        // EMPTY_STREET.
        for (int error : errors) {
            if (error != -1) {
                errorCode = error;
                break;
            }
        }

        if (errorCode != -1) {
            exception.setCode(errorCode);
            throw exception;
        }

        return true;
    }

    private int getValidCpf() {
        // Unlike the other fields, a null CPF counts as valid.
        if (cpf == null) return -1;

        if (cpf.trim().equals("")) return AddressException.EMPTY_CPF; // empty
        // Length is measured before dots and dashes are removed, so a formatted value passes this
        // size check and is stripped to digits only for Util.isValidCPF.
        if (cpf.trim().length() < 11) return 5; // cpf < 11
        if (!Util.isValidCPF(cpf.trim().replaceAll("[.-]", ""))) return 4; // invalid cpf

        return -1; // no error
    }

    private int getValidStreet() {
        // Trimming before TextUtils.isEmpty makes whitespace-only input count as empty; the other
        // required fields follow the same pattern.
        if (TextUtils.isEmpty(street.trim())) {
            return AddressException.EMPTY_STREET; // empty
        }

        return -1; // no error
    }

    private int getValidNumber() {
        if (TextUtils.isEmpty(number.trim())) {
            return AddressException.EMPTY_NUMBER; // empty
        }

        return -1; // no error
    }

    private int getValidNeighborhood() {
        if (TextUtils.isEmpty(neighborhood.trim())) {
            return AddressException.EMPTY_NEIGHBORHOOD; // empty
        }

        return -1; // no error
    }

    private int getValidCity() {
        if (TextUtils.isEmpty(city.trim())) {
            return AddressException.EMPTY_CITY; // empty
        }

        return -1; // no error
    }

    private int getValidState() {
        if (TextUtils.isEmpty(state.trim())) {
            return AddressException.EMPTY_STATE; // empty
        }

        return -1; // no error
    }

    private int getValidPostalCode() {
        if (TextUtils.isEmpty(postalCode.trim())) {
            return AddressException.EMPTY_POSTAL_CODE; // empty
        }

        return -1; // no error
    }

    public String getCpf() {
        return cpf;
    }

    public String getStreet() {
        return street;
    }

    public String getNumber() {
        return number;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public boolean isErro() {
        return erro;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode= postalCode;
    }
}
