/*
 * Serializable holder for a comment to send: user name, email, comment text and post id. The only
 * constructor sets all four, and the fields stay public and mutable.
 */
package org.aldenex.model.send;

import java.io.Serializable;

public class SendComment implements Serializable {

    public String userName;
    public String userEmail;
    public String comment;
    public String postID;

    public SendComment(String userName, String userEmail, String comment, String postID) {
        this.userName = userName;
        this.userEmail = userEmail;
        this.comment = comment;
        this.postID = postID;
    }

}
