/*
 * Defines the country search roles: a repository that suspends to fetch a list that may be null, a
 * presenter that publishes it as LiveData, and a view bound to that presenter.
 */
package org.aldenex.screen.searchcountry

import androidx.lifecycle.MutableLiveData
import org.aldenex.base.BaseView
import org.aldenex.main.MainPresenter
import org.aldenex.screen.searchcountry.model.Country

interface SearchCountryContract {
    interface Repository {
        /**
         * Null is passed through to the presenter's LiveData unchanged.
         */
        suspend fun fetchCountries(): List<Country>?
    }

    interface View : BaseView<Presenter> {
        var countriesList: List<Country>

        fun showCountries(countries: List<Country>)
    }

    interface Presenter : MainPresenter<View> {
        var listCountries: MutableLiveData<List<Country>>
        var fetchedCountries: List<Country>

        fun fetchCountries()
    }
}
