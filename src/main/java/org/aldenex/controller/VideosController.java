/*
 * Filters a video list in place, keeping only items whose category contains "Vídeos". The others
 * are gathered during the loop and removed after it, not while iterating.
 */
package org.aldenex.controller;

import org.aldenex.model.videos.Videos;
import org.aldenex.model.videos.VideosResult;

public class VideosController {

    public static void processVideos(VideosResult _videosResult) {
        VideosResult tempVideos = new VideosResult();

        for (Videos v : _videosResult.list) {

            if (!(v.category.contains("Vídeos"))) {
                tempVideos.list.add(v);
            }
        }

        _videosResult.list.removeAll(tempVideos.list);
    }
}
