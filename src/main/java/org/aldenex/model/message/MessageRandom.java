/*
 * Picks a random message from one of four JSON asset files under message/, and reads and parses
 * the chosen file with Gson on each call.
 */
package org.aldenex.model.message;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Random;

import org.aldenex.util.Utils;

public class MessageRandom {

    private Context mContext;
    private Random randomGenerator;

    private static String messageFile[] = {"frases.json", "proverbios.json","salmos.json","versiculos.json"};

    public MessageRandom(Context mContext) {
        this.mContext = mContext;
        randomGenerator = new Random();

    }
    
    public Message getMessage() {
        
        Message message = null;

        // nextInt(4) yields 0 to 3, one index for each of the four entries in messageFile.
        String nameFile = messageFile[randomGenerator.nextInt(4)];

        Gson gson = new Gson();
        MessageResult list = gson.fromJson(Utils.loadJSONFromAsset(mContext,
                "message/" + nameFile), MessageResult.class);

        // nextInt throws IllegalArgumentException when the parsed list is empty, because its bound
        // must be positive.
        int index = randomGenerator.nextInt(list.list.size());
        message = list.list.get(index);

        return message;
    }
}
