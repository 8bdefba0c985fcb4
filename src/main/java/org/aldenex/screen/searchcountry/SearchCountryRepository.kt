/*
 * Delegates the country fetch to the endpoint helper; the return type is inferred from
 * fetchCountriesDdi.
 */
package org.aldenex.screen.searchcountry

import javax.inject.Inject
import org.aldenex.data.remote.endpoint.EndPointHelper

class SearchCountryRepository @Inject constructor(
        private val mEndPointHelper: EndPointHelper
) : SearchCountryContract.Repository {
    override suspend fun fetchCountries() = mEndPointHelper.fetchCountriesDdi()
}
