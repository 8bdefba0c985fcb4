/*
 * Shows churches as markers on a Google Map held in a child SupportMapFragment, and is the view
 * for a ChurchDetailMapPresenter. newInstance puts either a list position or a single church into
 * the arguments, and the presenter can read these through getPosition and getChurchParameter.
 * onViewCreated attaches the presenter and loads the map; when the map is ready it is cleared and
 * presenter.onMapReady is called. loadMyLocation asks for missing permissions and reads the last
 * known location, and the result or null goes back through onMyLocationReady. Each church marker
 * keeps its list index in its snippet so that the info-window adapter and the click listener can
 * hand markers back to the presenter. The presenter is detached and the location subscription is
 * disposed in onDestroy.
 */
package org.aldenex.legacy.ui.activity.church.map

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.AsyncSubject
import java.util.ArrayList
import org.aldenex.R
import org.aldenex.base.BaseFragment
import org.aldenex.legacy.ui.activity.church.ChurchDetailActivity
import org.aldenex.legacy.util.Utils
import org.aldenex.model.domain.addresses.Church

/**
 * This is a map fragment class. It use presenter to manage all Google maps issues.
 */
class ChurchDetailMapFragment : BaseFragment(), ChurchDetailMapContract.View {
    companion object {

        /**
         * Request code for the single combined storage and location request made in
         * setUpPermission.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 23
        private const val CHURCH_ARG_KEY = "org.aldenex.legacy.ui.activity.church.map.ChurchDetailMapFragment.CHURCHES_ARG_KEY"
        private const val POSITION_ARG_KEY = "org.aldenex.legacy.ui.activity.church.map.ChurchDetailMapFragment.POSITION_ARG_KEY"

        /**
         * Builds the fragment with only a position, so getChurchParameter returns null for it.
         */
        @JvmStatic
        fun newInstance(position: Int): ChurchDetailMapFragment {
            return ChurchDetailMapFragment().apply {
                arguments = Bundle().apply {
                    putInt(POSITION_ARG_KEY, position)
                }
            }
        }

        /**
         * Builds the fragment with only a church, so getPosition returns -1 for it.
         */
        @JvmStatic
        fun newInstance(church: Church): ChurchDetailMapFragment {
            return ChurchDetailMapFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CHURCH_ARG_KEY, church)
                }
            }
        }
    }

    /**
     * Created with the fragment; it is attached in onViewCreated and detached in onDestroy.
     */
    private val presenter: ChurchDetailMapContract.Presenter = ChurchDetailMapPresenter()
    private var googleMap: GoogleMap? = null
    /**
     * Kept so that onDestroy can cancel a location lookup that is still pending.
     */
    private var mCurrentLocationDisposable: Disposable? = null
    private var mOptions: DisplayImageOptions? = null

    /**
     * Returns -1 when no position was stored, and null only when the fragment has no arguments.
     */
    override fun getPosition(): Int? {
        return arguments?.getInt(POSITION_ARG_KEY, -1)
    }

    override fun getChurchParameter(): Church? {
        return arguments?.getParcelable(CHURCH_ARG_KEY)
    }

    /**
     * One ChurchMapWindowView is created once and reused for every marker, with its church
     * replaced on each call. The user's own marker (empty snippet) gets the default window with
     * its title.
     */
    private val infoWindowAdapter = object : GoogleMap.InfoWindowAdapter {
        // Created lazily on the first church marker, because the fragment's context is needed.
        var view: ChurchMapWindowView? = null

        // Maps calls getInfoWindow first and uses getInfoContents only if it returns null. So a
        // church gets this view as its whole window, and the user's marker, where both return
        // null, gets the default window.
        override fun getInfoContents(marker: Marker): View? = getChurchMapWindowView(marker)
        override fun getInfoWindow(marker: Marker): View? = getChurchMapWindowView(marker)

        private fun getChurchMapWindowView(marker: Marker): ChurchMapWindowView? {
            // An empty snippet is how addMarker marks the user's own position.
            if (marker.snippet.isNullOrEmpty()) return null
            if(view == null) {
                view = ChurchMapWindowView(context!!)
            }
            // If the presenter finds no church, the view keeps showing the church from the
            // previous call.
            val church = presenter.getChurch(marker)
            if(church != null) {
                view?.setChurch(church)
            }
            return view
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_church_detail_map, container, false)
    }

    override fun onDestroy() {
        // Disposing first means a late location result cannot reach the presenter after it is
        // detached.
        mCurrentLocationDisposable?.dispose()
        presenter.detachView()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached before the map loads, so the view is in place when the map callback calls
        // onMapReady.
        presenter.attach(this)

        // Images are never cached, and the placeholder is shown while loading and on failure.
        mOptions = DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(false)
                .showImageOnLoading(R.drawable.ic_iurd_placeholder)
                .showImageOnFail(R.drawable.ic_iurd_placeholder)
                .build()

        val mapFragment = SupportMapFragment.newInstance()
        // Until this callback runs, googleMap is null and every marker and camera call on it does
        // nothing.
        mapFragment.getMapAsync {
            googleMap = it
            googleMap?.clear()
            presenter.onMapReady()
        }
        childFragmentManager.beginTransaction().replace(R.id.map, mapFragment).commit()
    }

    /**
     * Writes the new position into the arguments and then tells the presenter. If there are no
     * arguments, only the notification takes effect.
     */
    fun setPosition(position: Int) {
        arguments?.putInt(POSITION_ARG_KEY, position)
        presenter.positionUdated()
    }

    /**
     * The permission request is asynchronous, so this subscription uses the permissions granted
     * now. If they are missing, getCurrentLocation returns null and nothing subscribes, and the
     * fetch is tried again in onRequestPermissionsResult.
     */
    override fun loadMyLocation() {
        setUpPermission()
        subscribeToMyLocation()
    }

    private fun subscribeToMyLocation() {
        val currentLocationSingle = getCurrentLocation()
        // The lookup is subscribed on the io scheduler and observed on the main thread, so the
        // presenter gets the result, or null on any error, on the UI thread.
        currentLocationSingle?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : SingleObserver<Location> {
                    override fun onSubscribe(d: Disposable) {
                        mCurrentLocationDisposable = d
                    }

                    override fun onSuccess(location: Location) {
                        presenter.onMyLocationReady(location)
                    }

                    override fun onError(e: Throwable) {
                        presenter.onMyLocationReady(null)
                        e.printStackTrace()
                    }
                })
    }

    override fun getChurchType(typeId: Int): String? {
        return Utils.getChurchType(context, typeId)
    }

    override fun onLoadChurchesFailed() {
        Utils.toastShort(context, R.string.generic_error)
    }

    /**
     * Collects every permission not yet granted and asks for all of them in one dialog; an
     * IllegalArgumentException is swallowed and no request is made.
     */
    private fun setUpPermission() {
        try {
            val activity = activity
            if (activity != null) {
                val permissions = ArrayList<String>()

                // Check for the storage permission
                val hasWriteExternalStoragePermission = ActivityCompat.checkSelfPermission(activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (hasWriteExternalStoragePermission != PackageManager.PERMISSION_GRANTED)
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)

                // Check for the storage permission
                val hasReadExternalStoragePermission = ActivityCompat.checkSelfPermission(activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                if (hasReadExternalStoragePermission != PackageManager.PERMISSION_GRANTED)
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)

                // Check for the location permission
                val hasLocationPermission = ActivityCompat.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                if (hasLocationPermission != PackageManager.PERMISSION_GRANTED)
                    permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)

                if (!permissions.isEmpty()) {
                    requestPermissions(permissions.toTypedArray(), LOCATION_PERMISSION_REQUEST_CODE)
                }
            }
        } catch (e: IllegalArgumentException) {
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Fine location must not be denied; storage is optional here. An empty result, as when the
        // request is interrupted, counts as success.
        val success = permissions.indices.all { permissions[it] != Manifest.permission.ACCESS_FINE_LOCATION || grantResults[it] == PackageManager.PERMISSION_GRANTED }
        // For example, storage denied and fine location granted gives true, so the location is
        // fetched again.
        if (success)
            subscribeToMyLocation()
    }

    /**
     * Gives null without a context or unless both fine and coarse location are granted; otherwise
     * it returns a Single that fires once the last location arrives.
     */
    private fun getCurrentLocation(): Single<Location>? {
        val context = context ?: return null

        val permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val hasLocationPermission = permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

        // An AsyncSubject emits only its last value, and only when it completes. If lastLocation
        // gives null, the subject completes empty, singleOrError signals NoSuchElementException,
        // and the presenter gets null.
        val locationPublishSubject = AsyncSubject.create<Location>()
        return if (hasLocationPermission) {
            @Suppress("DEPRECATION")
            fusedLocationProviderClient.lastLocation?.addOnSuccessListener { location ->
                if (location != null) {
                    locationPublishSubject.onNext(location)
                }
                locationPublishSubject.onComplete()
            }?.addOnFailureListener {
                locationPublishSubject.onError(it)
            }
            locationPublishSubject.singleOrError()
        } else
            return null
    }

    /**
     * The user's position moves the camera to zoom 13 and adds a blue marker. Church positions
     * join the bounds unless isNational is true and the location is known. For example, a national
     * list with a known location leaves the camera at zoom 13 on the user, and a local list fits
     * the user and all churches with no padding.
     */
    override fun addMakers(churches: List<Church>, myLocation: Location?, isNational: Boolean) {
        val boundsBuilder = LatLngBounds.Builder()
        var hasChurchInBounds = false
        if (myLocation != null) {
            val myPosition = LatLng(myLocation.latitude, myLocation.longitude)
            val update = com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(myPosition, 13f)
            googleMap?.moveCamera(update)
            addMarker(null, myPosition, -1)
            boundsBuilder.include(myPosition)
        }

        churches.forEachIndexed { index, church ->
            if (church.latitude != 0.0 && church.longitude != 0.0) {
                val position = LatLng(church.latitude, church.longitude)
                // In the national case with a known location, the user's position is the only
                // entry in the bounds.
                if(!isNational || myLocation == null) {
                    boundsBuilder.include(position)
                    hasChurchInBounds = true
                }
                addMarker(church, position, index)
            }
        }
        if (hasChurchInBounds) {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 0))
        }
        // The adapter and the click listener are set only when there is at least one church, so an
        // empty list leaves any previous listeners in place.
        if(churches.isNotEmpty()) {
            googleMap?.setInfoWindowAdapter(infoWindowAdapter)
            googleMap?.setOnInfoWindowClickListener {
                presenter.onMarkerWindowClicked(it)
            }
        }
    }

    /**
     * The snippet holds the church's index in the list passed to addMakers, or an empty string for
     * the user, which the info-window adapter checks.
     */
    private fun addMarker(church: Church?, position: LatLng, index:Int) {
        val icon = BitmapDescriptorFactory.fromResource(if (church != null) R.drawable.ic_place_universal else R.drawable.ic_place_universal_blue)
        val marker = MarkerOptions()
                .title(if (church != null) church.name else getString(R.string.i_am_here))
                .icon(icon)
                .snippet(if (church != null) index.toString() else "")
                .position(position)
        googleMap?.addMarker(marker)
    }

    override fun showDetailScreen(churche: Church, location: Location) {
        // The church and the location are passed under the extra keys "Igrejas" and "myLocation".
        val it = Intent(context, ChurchDetailActivity::class.java).apply {
            putExtra("Igrejas", churche)
            putExtra("myLocation", location)
        }
        startActivity(it)
    }

    override fun showMapsApp(myLocation: Location, latitude: Double, longitude: Double) {
        // Builds a directions URL from the user's coordinates to the target. For example,
        // -23.5,-46.6 to -22.9,-43.2 gives saddr=-23.5,-46.6&daddr=-22.9,-43.2, and ACTION_VIEW
        // lets the system pick the app that handles it.
        val saddr = "${myLocation.latitude},${myLocation.longitude}"
        val daddr = "$latitude,$longitude"
        val mapApp = Uri.parse("http://maps.google.com/maps?saddr=$saddr&daddr=$daddr")
        startActivity(Intent(Intent.ACTION_VIEW, mapApp))
    }

    override fun clearMarkers() {
        // Removes every marker, including the user's own.
        googleMap?.clear()
    }

    /**
     * No loader is drawn, so both calls do nothing.
     */
    override fun showLoader() {
    }

    override fun hideLoader() {
    }
}
