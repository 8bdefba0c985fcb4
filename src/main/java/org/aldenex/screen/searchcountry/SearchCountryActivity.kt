/*
 * Lists countries and stores the one the user picks. The presenter is attached first, then
 * fetches, and its LiveData feeds the adapter. Tapping a row writes name, ddi and flag into the
 * private "country_preferences" file and goes back, so the calling screen reads the choice from
 * there.
 */
package org.aldenex.screen.searchcountry

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import org.aldenex.R
import org.aldenex.base.BaseActivity
import org.aldenex.di.components.BaseApplicationComponent
import org.aldenex.screen.searchcountry.adapter.CountriesAdapter
import org.aldenex.screen.searchcountry.di.SearchCountryModule
import org.aldenex.screen.searchcountry.model.Country

class SearchCountryActivity : BaseActivity(), SearchCountryContract.View {
    private var countriesAdapter: CountriesAdapter?=null
    @Inject
    lateinit var presenter: SearchCountryContract.Presenter

    override var countriesList: List<Country> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_countries)
        // Must run before onInitView, because the presenter fetches only when a view is attached.
        presenter.attach(this)
        onInitView()
        // LiveData hands the latest value to a new observer, so a result that arrives before this
        // line is still shown.
        presenter.listCountries.observe(this) {
                countriesAdapter?.setDataList(it)
        }
    }
    override fun onInitInject() {
    }
    /**
     * Fills the injected presenter field through a component built with SearchCountryModule;
     * onCreate reads that field.
     */
    override fun inject(applicationComponent: BaseApplicationComponent) {
        applicationComponent.module(
                SearchCountryModule()).inject(this)
    }

    override fun onInitView() {
        presenter.fetchCountries()
        // A null row item passes null for all three keys.
        countriesAdapter = CountriesAdapter { _, _, data ->
            val sharedPref = getSharedPreferences("country_preferences", MODE_PRIVATE)
            sharedPref?.apply {
                val editor = edit()
                editor.putString("country_name", data?.name)
                editor.putString("country_ddi", data?.ddi)
                editor.putString("country_flag", data?.flag)
                // apply writes to disk in the background, but the new values are visible to
                // readers at once.
                editor.apply()
            }

            onBackPressed()
        }
        findViewById<RecyclerView>(R.id.recyclerView).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = countriesAdapter
        }

        presenter.fetchCountries()
    }

    override fun showCountries(countries: List<Country>) {
    }

    override fun onError(error: Throwable) {
    }

    override fun onLoading(loading: Boolean) {
    }
}
