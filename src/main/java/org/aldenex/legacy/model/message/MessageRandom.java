/*
 * Picks random messages from four JSON asset files under message/, parsing each file with Gson
 * into a MessageResult. getMessage chooses one file and one entry from it. getMessageList draws a
 * file at random four times, so one file may repeat while another is skipped, and it shuffles each
 * file's list and then the merged list.
 */
package org.aldenex.legacy.model.message;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.aldenex.legacy.util.Utils;

public class MessageRandom {
    private static String[] messageFile = new String[]{"frases.json", "proverbios.json", "salmos.json", "versiculos.json"};

    private Context mContext;
    private Random randomGenerator;

    public MessageRandom(Context context) {
        mContext = context;
        randomGenerator = new Random();
    }

    public Message getMessage() {
        String str = messageFile[randomGenerator.nextInt(messageFile.length)];
        String json = Utils.loadJSONFromAsset(mContext, "message/" + str);
        MessageResult messageResult = new Gson().fromJson(json, MessageResult.class);
        // nextInt needs a positive bound, so an asset whose message list is empty throws
        // IllegalArgumentException here.
        int i = randomGenerator.nextInt(messageResult.list.size());
        return messageResult.list.get(i);
    }

    public List<Message> getMessageList() {
        List<Message> list = new ArrayList<>();
        for (int g = 0; g < messageFile.length; g++) {
            String str = messageFile[randomGenerator.nextInt(messageFile.length)];
            String json = Utils.loadJSONFromAsset(mContext, "message/" + str);
            MessageResult messageResult = new Gson().fromJson(json, MessageResult.class);
            Collections.shuffle(messageResult.list, randomGenerator);
            list.addAll(messageResult.list);
        }
        // This final shuffle mixes messages across files after each file's list has already been
        // shuffled on its own.
        Collections.shuffle(list, randomGenerator);
        return list;
    }
}
