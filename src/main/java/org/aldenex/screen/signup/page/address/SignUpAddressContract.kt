/*
 * Defines how the address sign-up page splits its work between a data source, a presenter and a
 * view. The Repository's suspend functions load countries, provinces, the user's details and a
 * zip-code lookup, and they submit the address. The View exposes the typed field values and the
 * selected ids as getters. The presenter reads those getters and pushes results back through the
 * on*Ready callbacks and the loader show/hide pairs.
 */
package org.aldenex.screen.signup.page.address

import org.aldenex.base.BaseView
import org.aldenex.denario.model.domain.account.Address
import org.aldenex.legacy.model.countries.Country
import org.aldenex.legacy.model.province.Province
import org.aldenex.main.MainPresenter
import org.aldenex.screen.signup.page.about.model.AboutAccountBody
import org.aldenex.screen.signup.page.address.model.AddressBody

interface SignUpAddressContract {
    interface Repository {
        suspend fun fetchCountries(): List<Country>
        suspend fun fetchProvinces(country: Country): List<Province>
        suspend fun fetchUser(): AboutAccountBody
        suspend fun signUpAddress(body: AboutAccountBody): AboutAccountBody
        /**
         * The result is nullable, so callers must handle a lookup that yields no address.
         */
        suspend fun fetchAddressByZipCode(zipCode: String): Address?
    }

    /**
     * Attach and detach come from MainPresenter; the fragment calls attach on view creation and
     * detachView on destroy.
     */
    interface Presenter : MainPresenter<View> {
        fun onStateSelected(state: Province)

        fun onCountrySelected(country: Country)

        fun loadCountries()

        /**
         * Takes no argument, so the presenter has to read the current value through
         * View.getZipCode.
         */
        fun onZipCodeUpdated()

        fun signUpAddress()
    }

    interface View : BaseView<Presenter> {

        fun setZipCodeMask(mask: String)

        fun showCountryLoader()

        fun hideCountryLoader()

        fun showProvinceLoader()

        fun hideProvinceLoader()

        fun showZipCodeLoader()

        fun hideZipCodeLoader()

        fun getZipCode(): String

        fun getAddress(): String

        fun getNumber(): String

        fun getComplement(): String

        fun getNeighborhood(): String

        fun getCity(): String

        fun getState(): String

        fun getCountry(): String

        /**
         * Both ids are nullable, so a caller may receive no country or state id at all.
         */
        fun getCountryId(): Int?

        fun getStateId(): Int?

        fun isProfile(): Boolean?

        fun getRelationId(): Int?

        fun isZipCodeLoaderVisible(): Boolean

        fun onAddressReady(addressLine: String)

        fun onNumberReady(number: String)

        fun onComplementReady(complement: String)

        fun onNeighborhoodReady(neighborhood: String)

        fun onCityReady(city: String)

        /**
         * This overload and the List<Province> one below share a name, so Kotlin picks between
         * them by argument type.
         */
        fun onStateReady(state: String)

        fun onCountryReady(country: String)

        fun onCountriesReady(countries: List<Country>)

        fun onStateReady(provinces: List<Province>)

        /**
         * The AddressBody shape fills the form from a saved address; the Address shape below fills
         * it from a zip lookup.
         */
        fun onSuccessfetchAddress(address: AddressBody)

        fun onSuccessZipAddress(address: Address)

        fun onSuccessRegisterAddress()
    }
}
