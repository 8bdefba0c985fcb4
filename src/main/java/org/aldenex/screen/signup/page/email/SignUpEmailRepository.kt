/*
 * Calls the sign-up login endpoint and, when a token comes back, stores the step and the token in
 * preferences before returning the response unchanged.
 */
package org.aldenex.screen.signup.page.email

import android.text.TextUtils

import org.aldenex.data.local.PreferencesHelper
import org.aldenex.data.remote.endpoint.EndPointHelper
import org.aldenex.denario.model.domain.email.LoginBody
import org.aldenex.screen.signup.page.about.model.AboutAccountBody

class SignUpEmailRepository(
    private val endPointHelper: EndPointHelper,
    private val preferencesHelper: PreferencesHelper
) : SignUpEmailContract.Repository {

    override suspend fun login(body: LoginBody): AboutAccountBody {
        val response = endPointHelper.signUplogin(body)
        // TextUtils.isEmpty treats null and "" alike, so nothing is saved without a usable token,
        // but the response is returned in every case.
        if (!TextUtils.isEmpty(response.token)) {
            preferencesHelper.saveStepDenario(response.step)
            preferencesHelper.saveTokenDenario(response.token)
        }
        return response
    }

}
