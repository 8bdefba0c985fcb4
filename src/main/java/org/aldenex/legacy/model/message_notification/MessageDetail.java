/*
 * Wraps a single Message that Gson reads from the response's "Result" key, on top of BaseModel.
 */
package org.aldenex.legacy.model.message_notification;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.aldenex.legacy.model.BaseModel;

/**
 * Messages details model
 */

public class MessageDetail extends BaseModel implements Serializable {

  @SerializedName("Result")
  public Message message;
}
