/*
 * BaseModel response whose Result key holds a single notification Message.
 */
package org.aldenex.model.message_notification;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.aldenex.model.BaseModel;

public class MessageDetail extends BaseModel implements Serializable {

    @SerializedName("Result")
    public Message message;

}
