/*
 * Drives a map screen of churches: once the map is ready it asks the view for the device location,
 * and `onMyLocationReady` then loads churches for the view's current position. Nearby, national,
 * state and regional lists come from `AddressRequestManager`, favorites come from the local DAO,
 * and any other position shows only the church passed to the screen. All remote loaders share one
 * Retrofit callback, which rewrites each church's display fields before the list reaches the view.
 * The last location and the last list shown are kept, so `positionUdated` can reload and marker
 * clicks can be mapped back to a church.
 */
package org.aldenex.legacy.ui.activity.church.map

import android.location.Location

import com.google.android.gms.maps.model.Marker

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import org.aldenex.base.BasePresenter
import org.aldenex.data.scheduler.SchedulerProvider
import org.aldenex.legacy.dao.ChurcheDAO
import org.aldenex.legacy.retrofit.AddressRequestManager
import org.aldenex.legacy.util.Constants
import org.aldenex.legacy.util.CountryLanguage
import org.aldenex.legacy.util.Preferences
import org.aldenex.legacy.util.Utils
import org.aldenex.model.domain.addresses.Church
import org.aldenex.model.domain.addresses.GetAddressesResponseResult

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChurchDetailMapPresenter : BasePresenter<ChurchDetailMapContract.View>(SchedulerProvider.getInstance()), ChurchDetailMapContract.Presenter {

    /**
     * Created on first access using whatever view is attached at that moment; the same instance is
     * then reused.
     */
    private val preferences: Lazy<Preferences> = lazy {
        Preferences(view?.getContext())
    }

    /**
     * Null until `onMyLocationReady` runs; while it is null, marker clicks do nothing and requests
     * send 0.0 coordinates.
     */
    private var myLocation: Location? = null
    /**
     * The list last handed to the view; marker snippets are indexes into it.
     */
    private var churches: List<Church>? = null

    override fun positionUdated() {
        // Reloads the current position's list with the stored location, and does nothing before a
        // first location has arrived.
        myLocation?.let { onMyLocationReady(it) }
    }

    override fun onMapReady() {
        view?.loadMyLocation()
    }

    override fun onMyLocationReady(location: Location?) {
        // Stored before loading because the coordinate getters and the favorites DAO read this
        // field.
        myLocation = location

        // Cleared first so that a reload replaces the old markers instead of adding to them.
        view?.clearMarkers()

        val position = view?.getPosition()
        val church = view?.getChurchParameter()

        view?.showLoader()

        // A position outside the companion constants, such as -1, shows just the church parameter;
        // with no church, nothing more happens.
        when (position) {
            NEARBY_POSITION -> loadChurchesNearby()
            NATIONAL_POSITION -> loadNational()
            FAVORITE_POSITION -> loadFavoriteChurches()
            REGIONAL_POSITION -> loadRegional()
            STATE_POSITION -> loadState()
            else -> {
                if (church != null) {
                    view?.addMakers(listOf(church), location, false)
                    view?.hideLoader()
                }
            }
        }
    }

    private fun loadRegional() {
        val country = preferences.value.getString("EXTRA_COUNTRY_CODE")
        val state = preferences.value.getString("EXTRA_UF")

        // For "BR" the request is scoped by the saved state; for every other country it is scoped
        // by the saved country code.
        when (country) {
            "BR" -> AddressRequestManager.fetchRegions(state, null, myLatitude, myLongitude, callback)
            else -> AddressRequestManager.fetchRegionsCountry(country, null, myLatitude, myLongitude, callback)
        }
    }


    private fun loadState() {
        // No request is sent when the view or its context is gone.
        view?.getContext()?.apply {
            val countryExt = preferences.value.getString("EXTRA_COUNTRY")
            AddressRequestManager.fetchStates(this, countryExt, null, myLatitude, myLongitude, callback)
        }
    }

    private fun loadChurchesNearby() {
        AddressRequestManager.fetchByProximity(view?.getContext(), myLatitude, myLongitude, 1, callback)
    }

    private fun loadNational() {
        AddressRequestManager.fetchNacionals(myLatitude, myLongitude, callback)
    }

    /**
     * Position is read again when the response arrives, so the labelling follows the tab shown at
     * that moment.
     */
    private val callback = object : Callback<GetAddressesResponseResult> {
        override fun onResponse(call: Call<GetAddressesResponseResult>, response: Response<GetAddressesResponseResult>) {
            onResponseBodyReady(response)
        }

        override fun onFailure(call: Call<GetAddressesResponseResult>, t: Throwable) {
            onFailure(t)
        }
    }

    /**
     * The view is notified first and the loader is hidden last.
     */
    private fun onFailure(t: Throwable) {
        view?.onLoadChurchesFailed()
        t.printStackTrace()
        view?.hideLoader()
    }

    private fun onResponseBodyReady(response: Response<GetAddressesResponseResult>) {
        val position = view?.getPosition()

        val responseBody = response.body()

        // A null body, or any status other than the OK constant, is treated as a failed load.
        if (responseBody != null && responseBody.status == Constants.API_RESULT_OK) {
            val churches = responseBody.result.churches

            // Churches are modified in place before the list is handed on.
            churches?.forEach {
                it.setCommon(true)

                it.km = Utils.formatKm(it.km)
                it.status = 1
                it.setFavorite(position == FAVORITE_POSITION)

                if (position == REGIONAL_POSITION)
                    it.name = it.city

                if (position == STATE_POSITION) {
                    it.country = it.uf
                    it.ufExt = it.uf
                }

                // National, nearby and favorite churches use their own country; state and regional
                // churches use the saved country preference.
                val countryIcon = when (position) {
                    NATIONAL_POSITION, NEARBY_POSITION, FAVORITE_POSITION -> it.country
                    else -> preferences.value.getString("EXTRA_COUNTRY")
                }

                it.countryIcon = Utils.getChurcheCountry(countryIcon)
                // Regional entries get a fixed label; all other entries get the type name the view
                // resolves from `typeId`.
                it.headquarters = when (position) {
                    REGIONAL_POSITION -> "Sede Regional"
                    else -> view?.getChurchType(it.typeId)
                }
            }

            onChurchesReady(churches)
        } else {
            view?.onLoadChurchesFailed()
            view?.hideLoader()
        }
    }

    private fun loadFavoriteChurches() {
        // Reads the DAO on the io scheduler; a null or empty result becomes an empty list, so
        // `onSuccess` always receives a list.
        Single.fromCallable {
            val context = view?.getContext()
            val list = ChurcheDAO(context).getChurcheList(myLocation, CountryLanguage.getCurrentLanguage(context))
            if (list.isNullOrEmpty()) emptyList<Church>() else list
        }
                .subscribeOn(scheduler?.io())
                .observeOn(scheduler?.ui())
                .subscribe(object : SingleObserver<List<Church>> {
                    override fun onSubscribe(d: Disposable) {
                        // Registered with the base presenter so that the subscription can be
                        // disposed together with the others.
                        addDisposable(d)
                    }

                    override fun onSuccess(t: List<Church>) {
                        onChurchesReady(t)
                    }

                    override fun onError(e: Throwable) {
                        onFailure(e)
                    }
                })
    }

    private fun onChurchesReady(churches: List<Church>) {
        // With a known location, only the national list keeps church positions out of the map
        // bounds.
        val isNational = view?.getPosition() == NATIONAL_POSITION
        // Kept in the same order as the markers, so `getChurch` can resolve snippet indexes
        // against it.
        this.churches = churches
        view?.addMakers(churches, myLocation, isNational)

        view?.hideLoader()
    }

    /**
     * When a church parameter is set, the maps app opens for it; otherwise the detail screen opens
     * for the church behind the marker.
     */
    override fun onMarkerWindowClicked(marker: Marker) {
        val church = view?.getChurchParameter()
        val myLocation = myLocation ?: return

        church?.let {
            view?.showMapsApp(myLocation, it.latitude, it.longitude)
        } ?: getChurch(marker)?.let {
            view?.showDetailScreen(it, myLocation)
        }
    }

    override fun getChurch(marker: Marker): Church? {
        try {
            // The snippet holds a list index as text, so "3" gives `churches[3]`. A missing or
            // empty snippet, an index out of range, or a non-numeric value that makes `toInt`
            // throw all give null.
            val markerId = marker?.snippet?.takeIf { !it.isNullOrEmpty() }?.toInt() ?: return null
            return churches?.getOrNull(markerId)
        } catch (e: Exception) {
            e.stackTrace
        }

        return null
    }

    /**
     * Falls back to 0.0 while no location is known, and so does `myLongitude`.
     */
    private val myLatitude: Double
        get() = myLocation?.latitude ?: 0.0

    private val myLongitude: Double
        get() = myLocation?.longitude ?: 0.0

    companion object {

        /**
         * These values are compared with `view.getPosition()`, both when choosing what to load and
         * when labelling results.
         */
        private const val NEARBY_POSITION = 0
        private const val FAVORITE_POSITION = 1
        private const val NATIONAL_POSITION = 2
        private const val STATE_POSITION = 3
        private const val REGIONAL_POSITION = 4
    }
}
