/*
 * Shows the church search results for one query. On creation it attaches itself to the injected
 * presenter and tries to read the device's last known location, then asks the presenter to search;
 * the presenter reads the query and coordinates back through text, lat and lng. The query comes
 * from the "fromSearchInput" intent extra. Tapping a result puts that RelationChurch in the
 * "fromRelationChurch" extra of the activity result and closes the screen with a right slide
 * animation.
 */
package org.aldenex.screen.signup.page.relation.search

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.LocationServices
import org.aldenex.base.BaseActivity
import org.aldenex.di.components.BaseApplicationComponent
import org.aldenex.legacy.interfaces.OnSearchListener
import org.aldenex.R
import org.aldenex.screen.signup.page.relation.search.adapter.SignUpSearchChurchAdapter
import org.aldenex.screen.signup.page.relation.search.di.SignUpSearchChurchModule
import org.aldenex.screen.signup.page.relation.search.model.RelationChurch
import javax.inject.Inject

class SignUpSearchChurchActivity : BaseActivity(), SignUpSearchChurchContract.View,
    OnSearchListener {

    @Inject
    lateinit var presenter: SignUpSearchChurchContract.Presenter

    /**
     * Both coordinates start at 0.0 and keep that value when no location permission is granted or
     * no last location is known.
     */
    private var mLat: Double = 0.0
    private var mLng: Double = 0.0

    override val lat: Double
        get() = mLat

    override val lng: Double
        get() = mLng

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up_search_church)

        // attach must run before onInitView, because onInitView starts the search and the
        // presenter's searchChurch does nothing while it has no view.
        presenter.attach(this)
        onInitView()
    }

    override fun onInitView() {
        fetchSearchChurch()
    }

    private fun fetchSearchChurch() {
        // A result of 0 is PackageManager.PERMISSION_GRANTED, and either the fine or the coarse
        // permission is enough to ask for the last location.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == 0 ||
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == 0
        ) {
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            fusedLocationClient.lastLocation.addOnSuccessListener {
                val location = it
                // The search starts only after the coordinates are stored, so the presenter reads
                // the fresh lat and lng. A null last location searches with the zero coordinates.
                if (location != null) {
                    mLat = location.latitude
                    mLng = location.longitude
                }
                presenter.searchChurch()
            }
        } else {
            // Without location permission the search runs at once with the 0.0, 0.0 coordinates.
            presenter.searchChurch()
        }
    }

    /**
     * Builds the component with SignUpSearchChurchModule and fills the lateinit presenter, which
     * has to be set before onCreate calls attach.
     */
    override fun inject(applicationComponent: BaseApplicationComponent) {
        applicationComponent.module(SignUpSearchChurchModule()).inject(this)
    }

    /**
     * A missing intent or extra gives an empty string, so the search is sent with an empty query.
     */
    override val text: String
        get() = intent?.getStringExtra("fromSearchInput") ?: ""

    /**
     * Each successful search builds a new adapter and replaces the list on screen.
     */
    override fun onSuccessSearch(list: List<RelationChurch>) {

        val adapter = SignUpSearchChurchAdapter(list)
        adapter.setOnItemClick { data, _ ->

            val intent = Intent()
            intent.putExtra("fromRelationChurch", data)
            // The input screen reads only the "fromRelationChurch" extra and not the result code.
            setResult(Activity.RESULT_CANCELED, intent)

            onBackPressed()
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@SignUpSearchChurchActivity)
            this.adapter = adapter
        }
    }

    override fun onInitInject() {}

    override fun onLoading(it: Boolean) {}

    override fun onError(error: Throwable?) {}

    /**
     * The new text is not passed on, because the presenter reads the query from text, which comes
     * from the launching intent.
     */
    override fun changedSearch(text: CharSequence?) {
        presenter.searchChurch()
    }

    override fun hideSearch() {
        onBackPressed()
    }

    /**
     * Taps on items and hideSearch also close the screen through here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish(BaseActivity.ActivityAnimation.TRANSLATE_RIGHT)
    }
}
