/*
 * Binder handed to bound clients; getService() exposes the service only through its PodcastCall
 * interface.
 */
package org.aldenex.screen.podcast.detail.service;

import android.os.Binder;

public class PodcastBinder extends Binder {

    private PodcastCall mService;

    PodcastBinder(PodcastCall service) {
        mService = service;
    }

    public PodcastCall getService() {

        return mService;
    }

}
