/*
 * Defines the view and presenter pair for the church map. The view reads the fragment's arguments,
 * gets the user's location, draws and clears markers and opens other screens. The presenter reacts
 * to map readiness, position changes, location results and info-window clicks.
 */
package org.aldenex.legacy.ui.activity.church.map

import android.content.Context
import android.location.Location
import com.google.android.gms.maps.model.Marker
import org.aldenex.main.MainPresenter
import org.aldenex.main.MainView
import org.aldenex.model.domain.addresses.Church

/**
 * This is a contract ChurchDetailMapFragment and ChurchDetailMapPresenter
 */
interface ChurchDetailMapContract {

    interface View: MainView {
        fun getPosition(): Int?
        fun getChurchParameter(): Church?
        fun loadMyLocation()
        fun getChurchType(typeId: Int): String?
        fun onLoadChurchesFailed()
        /**
         * The view decides how isNational affects the camera bounds.
         */
        fun addMakers(churches: List<Church>, myLocation: Location?, isNational: Boolean)
        fun getContext(): Context?
        fun showDetailScreen(churche: Church, location: Location)
        fun showMapsApp(myLocation: Location, latitude: Double, longitude: Double)
        fun clearMarkers()

        fun showLoader()
        fun hideLoader()
    }

    interface Presenter: MainPresenter<View> {
        fun positionUdated()
        /**
         * Maps a marker back to the church it stands for; the view uses this for info windows.
         */
        fun getChurch(marker: Marker): Church?
        fun onMapReady()
        fun onMarkerWindowClicked(marker: Marker)
        fun onMyLocationReady(location: Location?)
    }
}
