/*
 * Wraps the sign-up server endpoints, the phone verification helper and stored preferences behind
 * the sign-up contract. Phone number and code submissions return Rx streams of verification
 * status, and the account fetch and login are suspend calls. Login is the only method here that
 * writes preferences, and continueAccount reads those same values back.
 */
package org.aldenex.screen.signup

import android.text.TextUtils
import io.reactivex.Observable
import io.reactivex.Single
import org.aldenex.data.firebase.FirebaseAuthRxHelper
import org.aldenex.data.local.PreferencesHelper
import org.aldenex.data.remote.endpoint.EndPointHelper
import org.aldenex.denario.model.domain.email.LoginBody
import org.aldenex.denario.model.domain.firebase.FirebaseAuthStatus
import org.aldenex.denario.model.domain.splash.ValidatePhoneBody
import org.aldenex.denario.model.domain.splash.ValidatePhoneResponse
import org.aldenex.screen.signup.page.about.model.AboutAccountBody

class SignUpRepository(
    private val mEndPointHelper: EndPointHelper,
    private val firebaseAuthHelper: FirebaseAuthRxHelper,
    private val preferencesHelper: PreferencesHelper
) : SignUpContract.Repository {

    /**
     * True only when a token is stored and the saved step is non-zero. A stored token with step 0
     * returns false.
     */
    override fun continueAccount(): Boolean =
        preferencesHelper.hasToken() && preferencesHelper.getStepDenario() != 0

    override suspend fun fetchAccount(): AboutAccountBody {
        return mEndPointHelper.fetchSignUpAccount()
    }

    override fun submitPhoneNumber(phoneNumber: String): Observable<FirebaseAuthStatus> {
        // Spaces are stripped before verification, so "+1 555 0100" is sent as "+15550100".
        return firebaseAuthHelper.verifyPhoneNumberObservable(
            phoneNumber = phoneNumber.replace(" ", "")
        )
    }

    override fun submitCode(code: String): Observable<FirebaseAuthStatus> {
        return firebaseAuthHelper.submitCodeObservable(code)
    }

    override fun validatePhoneRegistered(phoneBody: ValidatePhoneBody): Single<ValidatePhoneResponse> =
        mEndPointHelper.validatePhoneRegistered(phoneBody)

    /**
     * The response is returned whether or not it carries a token, so callers must check the token
     * themselves.
     */
    override suspend fun login(body: LoginBody): AboutAccountBody {
        val response = mEndPointHelper.signUplogin(body)
        // TextUtils.isEmpty is true for null or "", so a failed login leaves the saved step and
        // token unchanged.
        if (!TextUtils.isEmpty(response.token)) {
            preferencesHelper.saveStepDenario(response.step)
            preferencesHelper.saveTokenDenario(response.token)
        }
        return response

    }
}
