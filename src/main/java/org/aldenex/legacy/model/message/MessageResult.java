/*
 * Gson target for an asset's message array; list starts empty when that key is absent.
 */
package org.aldenex.legacy.model.message;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MessageResult {
    @SerializedName("message")
    public List<Message> list = new ArrayList<>();
}
