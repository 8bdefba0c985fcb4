/*
 * Defines the view, presenter and repository roles for SMS sign-in. The presenter pulls input
 * through the View getters and calls Repository methods that return Observables of
 * FirebaseAuthStatus. It then pushes loading, error and step changes back through the View
 * callbacks.
 */
package org.aldenex.denario.screen.smsauth

import io.reactivex.Observable

import org.aldenex.denario.model.domain.firebase.FirebaseAuthStatus
import org.aldenex.main.MainPresenter
import org.aldenex.main.MainView

interface SmsAuthContract {

    interface View: MainView {
        fun onSendingSms(sending: Boolean)

        fun onSendingCode(loading: Boolean)

        /**
         * The value is nullable, so every caller must handle null as well as blank input.
         */
        fun getPhoneNumber(): String?

        fun getCode(): String?

        fun onCodeInvalidError()

        fun disableButtons()

        fun enableButtons()

        fun showNetworkMessageError()

        fun askForSmsCode()

        fun askForSmsPhone()

        fun showPhoneNumberInvalidError()

        fun showResentButton()

        fun hideResentButton()

        fun onResendDurationUpdated(secondsRemaining: Long)

        fun finishWithTokenResult(token: String, phone: String)

        fun onFirebaseStatusError(error: Throwable)

        fun finish()
    }

    interface Presenter: MainPresenter<View> {
        fun onResendSmsButtonClicked()

        fun onCodeSubmitted()

        fun onSendSmsButtonClicked()

        fun onBackPressed()

        fun observeSecondsToResend()

        fun stopTimerTask()
    }

    interface Repository {

        fun submitCode(code: String): Observable<FirebaseAuthStatus>

        /**
         * Accepts null; SmsAuthRepository removes spaces and passes the value on to the Firebase
         * helper.
         */
        fun submitPhoneNumber(phoneNumber: String?): Observable<FirebaseAuthStatus>

    }
}
