/*
 * Radio controls that HallelujahService implements and clients reach through HallelujahBinder:
 * playback, the work flag and the notification buttons.
 */
package org.aldenex.legacy.service.hallelujah;

@SuppressWarnings("SameParameterValue")
public interface HallelujahCall {
    void play();
    void playOn(String url);
    void stop();
    void setWork(boolean isStatus);
    boolean isWork();
    void notificationPause();
    void notificationPlay();
    void cancelNotification();
}
