/*
 * Bridges the relationship sign-up page to the remote endpoint helper and keeps the sign-up step
 * it returns in local preferences.
 */
package org.aldenex.screen.signup.page.relation

import org.aldenex.data.local.PreferencesHelper
import org.aldenex.data.remote.endpoint.EndPointHelper
import org.aldenex.screen.signup.page.about.model.AboutAccountBody

class SignUpRelationshipRepository(
    private val endPointHelper: EndPointHelper,
    private val preferencesHelper: PreferencesHelper,
) : SignUpRelationshipContract.Repository {

    override suspend fun updateRelation(body: AboutAccountBody) {
        val accountBody = endPointHelper.signUpRelation(body)
        // Runs only after the remote call returns, so a thrown failure leaves the stored step
        // unchanged.
        preferencesHelper.saveStepDenario(accountBody.step)
    }

    override suspend fun fetchProfile(): AboutAccountBody = endPointHelper.fetchSignUpAccount()

}
