/*
 * Declares both halves of the start screen: a Presenter that loads stations and takes user
 * actions, and a View that it calls back with loading state, failures, per-section station lists,
 * single-station changes and empty states for the my-location, played-recently and favorites
 * sections.
 */
package org.aldenex.legacy.ui.fragment.hallelujahNetwork.start;

import android.content.Context;

import java.util.List;

import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;

interface StartContract {

    /**
     * Implemented by StartPresenter. attach has to run before getStations, because attach sets up
     * the interactor and subscriptions that getStations relies on. detachView stops all further
     * calls to the view.
     */
    interface Presenter {

        // initialize presenter
        void attach(StartContract.View view, Context context);

        // get stations
        void getStations();

        void onFavoriteButtonStationClicked(HallelujahStation hallelujahStation);

        void onStationClicked(HallelujahStation hallelujahStation);

        void onPlayAndPauseStationClicked(HallelujahStation hallelujahStation);

        void onStationFavoriteMoved(List<HallelujahStation> hallelujahStations);

        void detachView();

    }

    interface View {

        void onGettingStations(boolean isGettingStations);

        void onGetStationsFailed(Throwable throwable);

        void onMyLocationStationsUpdated(List<HallelujahStation> hallelujahStations);

        void onPlayedRecentlyStationsUpdated(List<HallelujahStation> hallelujahStations);

        void onFavoriteStationsUpdated(List<HallelujahStation> hallelujahStations);

        void onPlayPauseStationUpdated(HallelujahStation hallelujahStation);

        void onFavoriteStationUpdated(HallelujahStation hallelujahStation);

        void onMyLocationStationsEmpty();

        void onPlayedRecentlyStationsEmpty();

        void onFavoriteStationsEmpty();
    }
}
