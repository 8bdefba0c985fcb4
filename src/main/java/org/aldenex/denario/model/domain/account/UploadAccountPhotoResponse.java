/*
 * Public-field holder for a step number and a url string.
 */
package org.aldenex.denario.model.domain.account;

public class UploadAccountPhotoResponse {
    public int step;
    public String url;
}
