/*
 * Declares the view and presenter roles for the mini media player; the presenter pushes station
 * changes to the view through onStationUpdated.
 */
package org.aldenex.legacy.ui.fragment.hallelujahNetwork.mediaplayer;

import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;

interface HallelujahMediaPlayerContract {

    interface View {
        void onStationUpdated(HallelujahStation station);
    }

    interface Presenter {
        void attach(HallelujahMediaPlayerContract.View view);
        void getCurrentStation();
        void onPlayAndPauseClicked();
        void detach();
    }
}
