/*
 * Fulfils the repository contract by passing the request body straight to
 * EndPointHelper.searchChurch and returning its response unchanged.
 */
package org.aldenex.screen.signup.page.relation.search

import org.aldenex.data.remote.endpoint.EndPointHelper
import org.aldenex.screen.signup.page.relation.search.model.RelationPersonBody
import org.aldenex.screen.signup.page.relation.search.model.RelationPersonResponse

class SignUpSearchChurchRepository(private val endPointHelper: EndPointHelper) :
    SignUpSearchChurchContract.Repository {

    /**
     * Exceptions thrown here reach the presenter's exception handler.
     */
    override suspend fun searchChurch(body: RelationPersonBody): RelationPersonResponse {
        return endPointHelper.searchChurch(body)
    }
}
