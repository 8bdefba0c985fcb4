/*
 * Fetches countries through the repository in a coroutine and publishes them on the main thread
 * through listCountries. Failures go to the attached view's onError. Nothing is fetched without an
 * attached view.
 */
package org.aldenex.screen.searchcountry

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.aldenex.base.BasePresenter
import org.aldenex.screen.searchcountry.model.Country

class SearchCountryPresenter @Inject constructor(
        private val repository: SearchCountryContract.Repository
) : BasePresenter<SearchCountryContract.View>(), SearchCountryContract.Presenter {

    override var fetchedCountries: List<Country> = mutableListOf()
    override var listCountries =  MutableLiveData<List<Country>>()


    override fun fetchCountries() {
        val mView = getView()

        // With no view attached, the call returns silently and neither loads nor reports an error.
        if (mView != null) {
            val exceptionHandler = getExceptionHandler { _, error, _ ->
                mView.onError(error)
            }

            launch(exceptionHandler) {
                val response = repository.fetchCountries()

                // LiveData.value may only be set on the main thread, so the result is posted
                // there, including a null result.
                GlobalScope.launch(Dispatchers.Main) {
                    listCountries.value = response
                }
            }
        }
    }
}
