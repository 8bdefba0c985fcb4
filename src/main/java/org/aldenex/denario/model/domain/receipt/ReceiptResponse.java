/*
 * Carries a page of receipts, read from the JSON key "results", with the total count and the page
 * count.
 */
package org.aldenex.denario.model.domain.receipt;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.aldenex.base.BaseModel;

public class ReceiptResponse extends BaseModel {

    @SerializedName("results")
    public List<Receipt> receipts;

    public int totalCount;

    public int pages;

}
