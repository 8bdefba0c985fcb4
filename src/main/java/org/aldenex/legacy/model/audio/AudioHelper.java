/*
 * Wraps the system AudioManager to read and change the music stream volume, fetching the service
 * once in the constructor. setVolume writes an absolute level with no flags, while the raise and
 * lower methods move one step with the system volume UI shown and then report the new level. Reads
 * are eager: Single.just captures the value when the getter is called, not when a subscriber
 * arrives.
 */
package org.aldenex.legacy.model.audio;

import android.content.Context;
import android.media.AudioManager;

import io.reactivex.Single;

import org.aldenex.legacy.model.volume.VolumeSetting;

public class AudioHelper {

    private final AudioManager mAudioManager;

    public AudioHelper(Context context) {
        this.mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setVolume(int volume) {
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    public Single<Integer> setVolumeUp() {
        mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        return getVolumeCurrent();
    }

    public Single<Integer> setVolumeDown() {
        mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        return getVolumeCurrent();
    }

    public Single<VolumeSetting> getVolumeSettings() {
        // Both Singles already hold their values, so zip combines them at once into one
        // VolumeSetting carrying current and max.
        return Single.zip(getVolumeCurrent(), getVolumeMax(), (currentVolume, maxVolume) -> {
            VolumeSetting volumeSetting = new VolumeSetting();
            volumeSetting.setMax(maxVolume);
            volumeSetting.setCurrent(currentVolume);
            return volumeSetting;
        });
    }

    private Single<Integer> getVolumeCurrent() {
        return Single.just(mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    private Single<Integer> getVolumeMax() {
        return Single.just(mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }
}
