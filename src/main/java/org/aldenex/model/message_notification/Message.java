/*
 * Serializable notification message that Gson fills from the keys in the annotations; priestName
 * defaults to an empty string rather than null.
 */
package org.aldenex.model.message_notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Message implements Serializable {

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("text")
    @Expose
    public String text;
    @SerializedName("priestName")
    @Expose
    public String priestName = "";
    @SerializedName("priestPhoto")
    @Expose
    public String priestPhoto;
    @SerializedName("link")
    @Expose
    public String link;
    @SerializedName("created_at")
    @Expose
    public String createdAt;

    /**
     * read and deleted have neither SerializedName nor Expose, unlike the fields above, and both
     * start false.
     */
    public boolean read;
    public boolean deleted;
}
