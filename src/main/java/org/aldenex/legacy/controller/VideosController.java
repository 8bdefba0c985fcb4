/*
 * Keeps only entries whose category contains "Vídeos". The other entries are collected during the
 * loop and removed after it, so the list is never changed while it is being iterated.
 */
package org.aldenex.legacy.controller;

import org.aldenex.legacy.model.videos.Videos;
import org.aldenex.legacy.model.videos.VideosResult;

public class VideosController {

    public static void processVideos(VideosResult videosResult) {
        //REMOVE CATEGORY != VIDEOS
        VideosResult removeVideos = new VideosResult();
        for (Videos videos : videosResult.list) {
            if (!videos.category.contains("Vídeos")) {
                removeVideos.list.add(videos);
            }
        }
        videosResult.list.removeAll(removeVideos.list);
    }
}
