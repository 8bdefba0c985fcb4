/*
 * Read-only card record: four strings (id, brand and mask, expiration date, holder name), each
 * with a getter and no setter.
 */
package org.aldenex.denario.model.domain.creditcard;

/**
 * A card saved on the account (GET api/account/credit-card).
 */
public class CreditCard {

    private String id, brandAndCardMask, expirationDate, holderName;

    public String getId() {
        return id;
    }

    public String getBrandAndCardMask() {
        return brandAndCardMask;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getHolderName() {
        return holderName;
    }
}
