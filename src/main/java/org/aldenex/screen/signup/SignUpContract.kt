/*
 * Sets out the three roles of the sign-up flow. The View exposes the entered phoneNumber,
 * codeNumber and googleToken and receives results and loading states. The Presenter reads those
 * values and drives SMS sending, code checking, login, account fetch and the phone-registered
 * check. The Repository does the remote work. Repository calls mix RxJava Observable and Single
 * streams with suspend functions and one plain synchronous call, so an implementing presenter
 * needs both Rx subscriptions and a coroutine scope.
 */
package org.aldenex.screen.signup

import io.reactivex.Observable
import io.reactivex.Single

import org.aldenex.base.BaseView
import org.aldenex.denario.model.domain.email.LoginBody
import org.aldenex.denario.model.domain.firebase.FirebaseAuthStatus
import org.aldenex.denario.model.domain.splash.ValidatePhoneBody
import org.aldenex.denario.model.domain.splash.ValidatePhoneResponse
import org.aldenex.main.MainPresenter
import org.aldenex.screen.signup.page.about.model.AboutAccountBody

interface SignUpContract {

    interface View : BaseView<Presenter> {

        val phoneNumber: String

        val codeNumber: String

        val googleToken: String

        val isDonate: Boolean

        fun showNetworkMessageError()

        fun onSuccessSMS()

        fun onSuccessCode(token: String, phone: String)

        fun onFirebaseStatusError(error: Throwable)

        fun onLoadingSms(isLoading: Boolean)

        fun onLoadingCode(isLoading: Boolean)

        fun onCodeInvalidError()

        fun onSuccessLogin(account: AboutAccountBody)

        fun onfetchAccountSuccess(body: AboutAccountBody)

        fun onDurationCode(duration: Long)

        fun onContinueAccount(isContinue: Boolean)

        fun onValidatePhoneRegisteredResponse(validatePhoneResponse: ValidatePhoneResponse)

    }

    interface Presenter : MainPresenter<SignUpContract.View> {

        fun onSendSms()

        fun onResendSms()

        fun onCodeSubmitted()

        fun login()

        fun observeSecondsToResend()

        fun stopTimerTask()

        fun fetchAccount()

        fun continueAccount()

        fun validatePhoneRegistered()

    }

    interface Repository {

        /**
         * An Observable, so one submission can be followed by several FirebaseAuthStatus
         * emissions.
         */
        fun submitPhoneNumber(phoneNumber: String): Observable<FirebaseAuthStatus>

        fun submitCode(code: String): Observable<FirebaseAuthStatus>

        /**
         * Suspends, so it can only be called from a coroutine or another suspend function.
         */
        suspend fun login(loginBody: LoginBody): AboutAccountBody

        suspend fun fetchAccount(): AboutAccountBody

        fun continueAccount() : Boolean

        fun validatePhoneRegistered(phoneBody: ValidatePhoneBody): Single<ValidatePhoneResponse>

    }

}
