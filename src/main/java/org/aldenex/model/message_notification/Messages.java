/*
 * BaseModel response whose Result key holds a list of notification messages; the list stays null
 * if the key is missing.
 */
package org.aldenex.model.message_notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.aldenex.model.BaseModel;

public class Messages extends BaseModel implements Serializable {

    @SerializedName("Result")
    @Expose
    public List<Message> messageList = null;
}
