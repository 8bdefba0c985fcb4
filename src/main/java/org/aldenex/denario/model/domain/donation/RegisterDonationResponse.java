/*
 * Holds five string fields (transaction id, bank ticket url and code, QR code url and key), each
 * exposed through a getter with no setter, on top of BaseModel.
 */
package org.aldenex.denario.model.domain.donation;

import org.aldenex.base.BaseModel;

public class RegisterDonationResponse extends BaseModel {

    private String transactionId, bankTicketUrl, bankTicketCode, qrCodeUrl, qrCodeKey;

    public String getTransactionId() {
        return transactionId;
    }

    public String getBankTicketUrl() {
        return bankTicketUrl;
    }

    public String getBankTicketCode() {
        return bankTicketCode;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getQrCodeKey() {
        return qrCodeKey;
    }
}
