/*
 * Defines how the stations screen and its presenter talk. The View receives loading state, error
 * messages, the loaded provinces and single-province refreshes. The Presenter takes attach and
 * detach plus the user's station actions. attach has to come before loadStations because the
 * presenter's load callbacks call the attached view.
 */
package org.aldenex.legacy.ui.fragment.hallelujahNetwork.stations;

import java.util.List;

import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;
import org.aldenex.legacy.model.hallelujahNetwork.StationProvince;

public interface StationsContract {

    interface View {

        void onLoading(boolean inProgress);

        void onError(String message);

        void onLoadStationSuccess(List<StationProvince> stations);

        void onStationUpdated(StationProvince stationProvince);
    }

    interface Presenter {

        void attach(StationsContract.View view);

        void detachView();

        void loadStations();

        void onStationFavoriteClicked(HallelujahStation station);

        void onStationClicked(HallelujahStation station);

        void onPlayAndPauseStationClicked(HallelujahStation station);

        void startPlay();
    }
}
