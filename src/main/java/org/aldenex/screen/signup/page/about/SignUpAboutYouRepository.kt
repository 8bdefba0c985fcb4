/*
 * Creates, fetches and updates the sign-up account through EndPointHelper, and records the
 * resulting progress in PreferencesHelper. signUpAccount stores the returned step and token only
 * when a token comes back, then clears both hide-dialog flags. updateAccount stores the returned
 * step unless it is called from the profile.
 */
package org.aldenex.screen.signup.page.about

import android.text.TextUtils
import org.aldenex.data.local.PreferencesHelper
import org.aldenex.data.remote.endpoint.EndPointHelper
import org.aldenex.denario.model.domain.account.CreateAccountResponse
import org.aldenex.screen.signup.page.about.model.AboutAccountBody

class SignUpAboutYouRepository(
  private val endPointHelper: EndPointHelper,
  private val preferencesHelper: PreferencesHelper
) : SignUpAboutYouContract.Repository {

  override suspend fun fetchAccount() = endPointHelper.fetchSignUpAccount()

  override suspend fun signUpAccount(body: AboutAccountBody): CreateAccountResponse {
    val response = endPointHelper.signUpAccount(body)
    val token = response?.token
    // With a null or empty token nothing is written, so the stored step, token and dialog flags
    // keep their earlier values.
    if (!TextUtils.isEmpty(token)) {
      token?.let { token ->
        response?.let {
          preferencesHelper.saveStepDenario(it.step)
        }
        preferencesHelper.saveTokenDenario(token)
        preferencesHelper.clearHideDialogBackHome()
        preferencesHelper.clearHideDialogVerification()
      }
    }
    return response
  }

  override suspend fun updateAccount(body: AboutAccountBody, isProfile: Boolean): AboutAccountBody {
    return endPointHelper.updateSignUpAccount(body).apply {
      // From the profile the returned step is ignored, so the saved sign-up progress stays
      // unchanged.
      if (!isProfile) {
        preferencesHelper.saveStepDenario(step)
      }
    }
  }
}
