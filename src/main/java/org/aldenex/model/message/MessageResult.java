/*
 * Gson target mapping the JSON key message to a list of Message entries, empty by default.
 */
package org.aldenex.model.message;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MessageResult {
    
    @SerializedName("message")
    public List<Message> list = new ArrayList<>();
}
