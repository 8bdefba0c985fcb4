/*
 * Wraps the message list under the response's "Result" key. The list stays null when that key is
 * absent.
 */
package org.aldenex.legacy.model.message_notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.aldenex.legacy.model.BaseModel;

/**
 * Messages model
 */

public class Messages extends BaseModel implements Serializable {

  @SerializedName("Result")
  @Expose
  public List<Message> messageList = null;
}
