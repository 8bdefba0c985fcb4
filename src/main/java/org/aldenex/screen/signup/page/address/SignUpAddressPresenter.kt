/*
 * Runs the address step of sign-up. It reads the fields from the view, puts them into the stored
 * account taken from the repository, and submits that account. It also loads countries and looks
 * up an address from a zip code. The selected country, kept between calls, sets both the zip mask
 * and whether a lookup runs.
 */
package org.aldenex.screen.signup.page.address

import android.text.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.aldenex.base.BasePresenter
import org.aldenex.legacy.model.countries.Country
import org.aldenex.legacy.model.province.Province
import org.aldenex.screen.signup.page.address.model.AddressBody

class SignUpAddressPresenter(private val repository: SignUpAddressContract.Repository)
    : BasePresenter<SignUpAddressContract.View>(), SignUpAddressContract.Presenter {

    companion object {
        private const val BRAZIL_ZIP_CODE_MASK = "#####-###"
        private const val DEFAULT_ZIP_CODE_MASK = "#####################"
    }

    /**
     * Cache of the last fetched country list; a non-empty value lets loadCountries skip the
     * network.
     */
    internal var countries: List<Country>? = null
    private var countrySelected: Country? = null
    private var provinceSelected: Province? = null
    private var provinces: List<Province>? = null

    override fun signUpAddress() {
        view?.onLoading(true)

        // An empty address is sent unless the user entered a zip code
        var addressBody = AddressBody()
        // A null view also gives an empty zip code here, so the empty body is sent.
        if (!TextUtils.isEmpty(view?.getZipCode())) {
            addressBody = AddressBody(
                address1 = view?.getAddress(),
                address2 = view?.getComplement(),
                number = view?.getNumber(),
                neighborhood = view?.getNeighborhood(),
                zip = view?.getZipCode(),
                city = view?.getCity(),
                state = view?.getState(),
                stateId = view?.getStateId(),
                country = view?.getCountry(),
                countryId = view?.getCountryId()
            )
        }

        // On any failure the loader is hidden and the error goes to the view, and the success
        // callbacks are never reached.
        launch(getExceptionHandler { _, error, _ ->
            view?.onLoading(false)
            view?.onError(error)
        }) {
            // The stored account is fetched first, so the submitted body keeps its other fields
            // and only its address is replaced.
            val body = repository.fetchUser()

            body.address = addressBody

            repository.signUpAddress(body)

            GlobalScope.launch(Dispatchers.Main) {
                view?.onLoading(false)
                view?.onSuccessRegisterAddress()
            }
        }
    }

    override fun loadCountries() {
        val list = countries
        // A null or empty cache falls through to a new fetch.
        if (!list.isNullOrEmpty()) {
            view?.onCountriesReady(list)
            return
        }

        // A failed fetch only hides the loader, and countries keeps its previous value.
        val exceptionHandler = getExceptionHandler { _, _, _ ->
            view?.hideCountryLoader()
        }
        view?.showCountryLoader()
        launch(exceptionHandler) {
            countries = repository.fetchCountries()

            doAtMainThread {
                view?.hideCountryLoader()
                countries?.let { view?.onCountriesReady(countries = it) }
            }
        }
    }

    override fun onCountrySelected(country: Country) {
        countrySelected = country
        // Any other country, and also no selection, gets the long default mask.
        val mask = if (isCountrySelectedBrazil()) BRAZIL_ZIP_CODE_MASK else DEFAULT_ZIP_CODE_MASK
        view?.setZipCodeMask(mask)
    }

    override fun onStateSelected(province: Province) {
        provinceSelected = province
    }

    override fun onZipCodeUpdated() {
        view?.apply {
            // Any earlier lookup loader is hidden first, so an edit that leaves the code
            // incomplete also clears it.
            view?.hideZipCodeLoader()
            // A complete Brazilian zip code ("#####-###") has 9 characters
            if (isCountrySelectedBrazil() && getZipCode().length == 9) {
                showZipCodeLoader()
                launch(getExceptionHandler { _, _, _ -> view?.hideZipCodeLoader() }) {
                    val address = repository.fetchAddressByZipCode(getZipCode())
                    GlobalScope.launch(Dispatchers.Main) {
                        view?.hideZipCodeLoader()
                        // A null address from the repository only hides the loader and leaves the
                        // fields as they are.
                        address?.let { view?.onSuccessZipAddress(it) }
                    }
                }
            }
        }
    }

    private fun isCountrySelectedBrazil(): Boolean {
        val country = countrySelected
        // Only a selected country with id 16 passes; with no country selected the result is false.
        return country != null && country.id == 16
    }

}
