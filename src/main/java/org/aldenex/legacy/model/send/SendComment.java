/*
 * Serializable comment submission; the only constructor takes user name, email, comment text and
 * post id, so no no-argument construction exists.
 */
package org.aldenex.legacy.model.send;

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
