package org.aldenex.legacy.ui.fragment.hallelujahNetwork;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.aldenex.legacy.model.contact.ContactResult;
import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;
import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStationPlayPauseStatus;
import org.aldenex.legacy.model.hallelujahNetwork.StartHallelujahStations;
import org.aldenex.legacy.model.hallelujahNetwork.StationProvince;
import org.aldenex.legacy.model.volume.VolumeSetting;

/**
 * Contract for the Hallelujah network screen, split into presenter, view and interactor roles.
 */
public interface HallelujahNetworkContract {

    /**
     * Presenter side of the screen. attach supplies the view it talks to, and detachView releases
     * it.
     */
    interface Presenter {

        void attach(View view);

        void detachView();

        void isMediaPlayerShownOrHided();

        /**
         * Lifecycle callbacks from the host screen, passed to the presenter.
         */
        void onPause();

        void onStop();

        void verifyNetworkConnection();

    }

    /**
     * View side of the screen, driven by the presenter.
     */
    interface View {
        void setUpScreens();

        void showMediaPlayer();

        void hideMediaPlayer();

        void showNoConnectedErrorMessage();

    }

    /**
     * Data, playback, volume and connectivity access. Results come back as Rx types, so callers
     * choose the threads.
     */
    interface Interactor {
        /**
         * Return a {@link Single} that sends all the information for building the start screens.
         */
        Single<StartHallelujahStations> getStartStations();

        /**
         * This method send a contact message to our server
         *
         * @param name    name
         * @param email   email
         * @param phone   phone
         * @param message message
         * @return return the response of the server
         */
        Single<ContactResult> sendMessage(String name, String email, String phone, String message);

        /**
         * This method set favorite index to all stations.
         *
         * @param stations list of stations
         */
        void updateStationsFavoriteIndexes(List<HallelujahStation> stations);

        /**
         * Switch in database favorite station value of this station
         *
         * @param station this station
         */
        void switchFavoriteStation(HallelujahStation station);

        /**
         * Get a {@link Single} that contains all the favorites stations from database.
         *
         * @return A {@link Single} that contains all the favorites stations from database.
         */
        Single<List<HallelujahStation>> getFavoriteStations();

        /**
         * Play or pause call from user.
         */
        void onPlayAndPauseCurrentStation();

        /**
         * Reports the stored radio on/off flag.
         */
        boolean radioOn();

        /**
         * Play or pause this station
         *
         * @param station    station to be played or paused
         * @param hidePlayer whether the player should be hidden
         */
        void onPlayAndPauseStation(HallelujahStation station, boolean hidePlayer);

        /**
         * Get play and pause status.
         *
         * @return play and pause status.
         */
        Observable<HallelujahStationPlayPauseStatus> getPlayAndPauseObservable();

        /**
         * Return a {@link Observable} that send stations that user played recently
         *
         * @return A {@link Observable} that send stations that user played recently.
         */
        Observable<HallelujahStation> getRecentlyPlayedObservable();

        /**
         * Return a {@link Observable} that send stations that user favorited
         *
         * @return A {@link Observable} that send stations that user favorited.
         */
        Observable<HallelujahStation> getFavoriteObservable();

        /**
         * Get all hallelujah stations grouped by province.
         *
         * @return all hallelujah stations grouped by province.
         */
        Single<List<StationProvince>> getStations();

        /**
         * Return a {@link Observable} that send the current station playing or paused.
         *
         * @return A {@link Observable} that send the current station playing or paused.
         */
        Observable<HallelujahStation> getStationPlayingOrPaused();


        /**
         * Sets the volume from a progress value. The value is passed on unchanged, with no range
         * check at this level.
         */
        void setVolume(int progress);

        /**
         * Forwards the host's pause to the station player.
         */
        void onPause();

        /**
         * Forwards the host's stop to the station player.
         */
        void onStop();

        /**
         * Get all volume settings from system.
         *
         * @return all volume settings from system.
         */
        Single<VolumeSetting> getVolumeSettings();

        /**
         * Set up one tick in system volume.
         *
         * @return new volume setting.
         */
        Single<Integer> setVolumeUp();

        /**
         * Set down one tick in system volume.
         *
         * @return new volume setting.
         */
        Single<Integer> setVolumeDown();

        /**
         * Return a {@link Observable} that send the last played station or paused station.
         *
         * @return A {@link Observable} that send the last played station or paused station.
         */
        Observable<HallelujahStation> getLastStationPlayingOrPaused();

        /**
         * Return the station that the user is playing.
         *
         * @return The station that the user is playing.
         */
        HallelujahStation getStationPlaying();

        /**
         * Get a {@link Observable} with the network state.
         *
         * @return A {@link Observable} with the network state.
         */
        Observable<Boolean> getNetworkConnection();

    }
}
