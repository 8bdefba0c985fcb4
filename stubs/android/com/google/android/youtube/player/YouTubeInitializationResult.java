// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (video player service).
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS, SERVICE_MISSING, INTERNAL_ERROR
}
