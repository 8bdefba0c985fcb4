/*
 * Thin data layer for the address step: each method passes its call to the endpoint helper, and
 * only the address submission also writes to local preferences.
 */
package org.aldenex.screen.signup.page.address

import org.aldenex.data.local.PreferencesHelper
import org.aldenex.data.remote.endpoint.EndPointHelper
import org.aldenex.denario.model.domain.account.Address
import org.aldenex.legacy.model.countries.Country
import org.aldenex.legacy.model.province.Province
import org.aldenex.screen.signup.page.about.model.AboutAccountBody

class SignUpAddressRepository(private val endPointHelper: EndPointHelper, private val preferencesHelper: PreferencesHelper)
    : SignUpAddressContract.Repository {

    override suspend fun fetchCountries(): List<Country> {
        return endPointHelper.fetchCountries()
    }

    override suspend fun fetchProvinces(country: Country): List<Province> {
        return endPointHelper.getProvinces(country)
    }

    /**
     * A null result goes unchanged to the caller, which then fills in nothing.
     */
    override suspend fun fetchAddressByZipCode(zipCode: String): Address? {
        return endPointHelper.fetchAddressByCepCoroutine(zipCode)
    }

    /**
     * The step in the server's reply is saved before the account is returned; if the call throws,
     * nothing is saved.
     */
    override suspend fun signUpAddress(body: AboutAccountBody): AboutAccountBody {
        var account = this.endPointHelper.signUpAddress(body)
        preferencesHelper.saveStepDenario(account.step)
        return account
    }

    override suspend fun fetchUser(): AboutAccountBody = this.endPointHelper.fetchSignUpAccount()

}
