/*
 * Read-only donation record: a double amount, a maintainer flag read through isUserIsMaintainer,
 * and three strings, each with a getter and no setter.
 */
package org.aldenex.denario.model.domain.donation;

/**
 * One entry of the user's donation history (GET api/donations).
 */
public class Donation {

    private double value;

    private boolean userIsMaintainer;

    private String createdDate, institutionName, transactionId;

    public double getValue() {
        return value;
    }

    public boolean isUserIsMaintainer() {
        return userIsMaintainer;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
