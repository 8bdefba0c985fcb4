/*
 * Fetches the sign-up account, stores its step in preferences, and posts the account back when the
 * relation changes.
 */
package org.aldenex.screen.signup.profile

import org.aldenex.data.local.PreferencesHelper
import org.aldenex.data.remote.endpoint.EndPointHelper
import org.aldenex.screen.signup.page.about.model.AboutAccountBody

class ProfileRepository(
    private val endPointHelper: EndPointHelper,
    private val preferencesHelper: PreferencesHelper
) : ProfileContract.Repository {

    override suspend fun fetchProfile(): AboutAccountBody {
        // apply saves the step from the fetched body and still returns that same body.
        return endPointHelper.fetchSignUpAccount().apply {
            preferencesHelper.saveStepDenario(id = step)
        }
    }

    override suspend fun updateRelation(body: AboutAccountBody) {
        endPointHelper.signUpRelation(body = body)
    }

}
