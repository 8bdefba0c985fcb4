package org.aldenex.denario.model.domain.receipt;

/**
 * A published receipt of an institute (GET api/institutions/{id}/receipts).
 */
public class Receipt {

    private String url, publishDate;

    public String getUrl() {
        return url;
    }

    public String getPublishDate() {
        return publishDate;
    }
}
