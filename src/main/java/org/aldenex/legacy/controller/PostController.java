/*
 * Removes unwanted posts from a blog result in place. Posts whose category contains "Perguntas e
 * Respostas" are always dropped, and "Vídeos" posts are dropped unless they were published after
 * Constants.DATE_DEFAULT.
 */
package org.aldenex.legacy.controller;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.aldenex.legacy.model.post.Post;
import org.aldenex.legacy.model.post.PostResult;
import org.aldenex.legacy.util.Constants;

public class PostController {

    public static void processPostBlog(PostResult postResult) {
        //REMOVE CATEGORY = VIDEOS (<= 20150914)
        //REMOVE CATEGORY = PERGUNTAS E RESPOSTAS (ALL)
        PostResult removePost = new PostResult();
        boolean flagRemovePost;
        // Posts to drop are gathered first and removed after the loop, because removing from
        // postResult.list while iterating over it would throw ConcurrentModificationException.
        for (org.aldenex.legacy.model.post.Post post : postResult.list) {
            String category = post.category;
            flagRemovePost = true;
            try {
                //check date Videos
                String date = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(post.pubDate.getTime());
                if (Integer.valueOf(date) > Constants.DATE_DEFAULT)
                    flagRemovePost = false;
            } catch (Exception e) {
                e.getStackTrace();
            }
            if (category.contains("Perguntas e Respostas") ||
                    (category.contains("Vídeos") && flagRemovePost)) {
                removePost.list.add(post);
            }
        }
        postResult.list.removeAll(removePost.list);
    }
}
