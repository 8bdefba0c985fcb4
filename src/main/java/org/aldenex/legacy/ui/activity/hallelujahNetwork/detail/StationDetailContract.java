/*
 * Defines the contract between the station detail screen and its presenter. The presenter pushes
 * the station, the volume range, the current volume and a volume band to the view, and reads the
 * slider position back through getVolumeProgress.
 */
package org.aldenex.legacy.ui.activity.hallelujahNetwork.detail;

import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;

public interface StationDetailContract {
    interface View {
        void onStationReady(HallelujahStation station);

        void onGetStationFailed(Throwable throwable);

        void onMaxVolumeReady(int maxVolumeSettings);

        void onCurrentVolumeReady(int currentVolumeSettings);

        int getVolumeProgress();

        void onVolumeMaxPercentReached();
        void onVolumeMedianPercentReached();
        void onVolumeMinPercentReached();
    }

    interface Presenter {
        void attach(View view);
        void getStation();
        void onPlayAndPauseClicked();
        void onFavoriteClicked();
        void onVolumeChanged();
        void getVolumeSettings();
        void onVolumeUpClicked();
        void onVolumeDownClicked();
        void detachView();
    }
}
