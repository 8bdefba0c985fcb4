/*
 * Filters a post list in place, dropping posts by category and by a publication-date cutoff of
 * 20150914.
 */
package org.aldenex.controller;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.aldenex.model.post.Post;
import org.aldenex.model.post.PostResult;

public class PostController {

    public static void processPostBlog(PostResult _postResult) {
        PostResult tempPost = new PostResult();

        for (Post p : _postResult.list) {

            boolean isDate = false;

            try {
                SimpleDateFormat fm = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                Integer itemDateInt = Integer.valueOf(fm.format(p.pubDate.getTime()));

                // Dates compare as yyyyMMdd integers: 15 Sep 2015 gives 20150915 > 20150914, so
                // isDate is true. If formatting fails, isDate stays false.
                if(itemDateInt > 20150914) {
                    isDate = true;
                } else {
                    isDate = false;
                }
            } catch (Exception e) {
                e.getStackTrace();
            }

            // && binds before ||, so every "Perguntas e Respostas" post is dropped, while a
            // "Vídeos" post is dropped only when not after the cutoff.
            if (p.category.contains("Perguntas e Respostas") || p.category.contains("Vídeos") && !isDate) {
                tempPost.list.add(p);
            }
        }

        _postResult.list.removeAll(tempPost.list);
    }
}
