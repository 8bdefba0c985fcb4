/*
 * Drives the phone sign-up pages. The phone number and the SMS code go through one Firebase status
 * stream, and the view hears about loading and results on the UI scheduler. A 300 ms timer reports
 * the seconds left before an SMS may be resent, counting down from the time that onSendSms and
 * onResendSms record. After the code step succeeds, login, fetchAccount and continueAccount give
 * the account to the view.
 */
package org.aldenex.screen.signup

import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.aldenex.base.BasePresenter
import org.aldenex.data.scheduler.BaseScheduler
import org.aldenex.denario.model.domain.email.LoginBody
import org.aldenex.denario.model.domain.firebase.FirebaseAuthStatus
import org.aldenex.denario.model.domain.splash.ValidatePhoneBody
import org.aldenex.model.exception.InvalidPhoneNumberExpetion

/**
 * Phone and SMS code steps of the sign-up pages, then the login or the account to continue.
 * Firebase status id 0 means the code was sent, id 2 carries the token.
 */
class SignUpPresenter(scheduler: BaseScheduler,
                      private val repository: SignUpContract.Repository)
    : BasePresenter<SignUpContract.View>(scheduler), SignUpContract.Presenter {

    /**
     * Time of the last SMS send; the resend countdown runs 30 s from it.
     */
    private var lastTokenSentCurrentTimeInMillis: Long? = null

    /**
     * The resend countdown's task and timer. observeSecondsToResend replaces both, and
     * stopTimerTask cancels both.
     */
    private var timerTask: TimerTask? = null

    private var timer: Timer? = null

    /**
     * Phone and code share one Firebase stream, so only the latest subscription is kept.
     */
    private var firebaseDisposable: Disposable? = null

    override fun onSendSms() {
        val phoneNumber = getView()?.phoneNumber

        // When there is no view or the number is blank, the method stops here: the spinner is
        // cleared and the view gets InvalidPhoneNumberExpetion, and Firebase is never called.
        if (phoneNumber.isNullOrBlank()) {
            getView()?.onLoadingSms(false)
            getView()?.onFirebaseStatusError(InvalidPhoneNumberExpetion())
            return
        }
        getView()?.onLoadingSms(true)

        // The time is recorded before the request, so the countdown starts while the SMS is still
        // on its way.
        lastTokenSentCurrentTimeInMillis = System.currentTimeMillis()
        observeFirebaseStatus(repository.submitPhoneNumber(phoneNumber))
    }

    /**
     * Unlike onSendSms, this shows no loading and does no blank check: a null number skips the
     * resend, but a blank one is still submitted.
     */
    override fun onResendSms() {
        getView()?.phoneNumber?.let {
            lastTokenSentCurrentTimeInMillis = System.currentTimeMillis()
            observeFirebaseStatus(repository.submitPhoneNumber(it))
        }
    }

    override fun onCodeSubmitted() {
        val code = getView()?.codeNumber

        if (code.isNullOrBlank()) {
            getView()?.onCodeInvalidError()
            return
        }
        getView()?.onLoadingCode(true)

        observeFirebaseStatus(repository.submitCode(code))
    }

    private fun observeFirebaseStatus(firebaseStatus: Observable<FirebaseAuthStatus>) {
        // The previous subscription is disposed, so a late answer to an earlier send or code
        // cannot reach the view after a newer request.
        firebaseDisposable?.dispose()
        firebaseDisposable = firebaseStatus
                .subscribeOn(scheduler?.io())
                .observeOn(scheduler?.ui())
                .subscribe({
                    // Both spinners are cleared because the one stream may be answering either the
                    // phone step or the code step.
                    getView()?.onLoadingSms(false)
                    getView()?.onLoadingCode(false)
                    onFirebaseStatusReady(it)
                }, {
                    it.printStackTrace()
                    getView()?.onLoadingSms(false)
                    getView()?.onLoadingCode(false)
                    // Wrong codes and network failures each get their own message, and any other
                    // error goes to the view unchanged.
                    when (it) {
                        is FirebaseAuthInvalidCredentialsException -> getView()?.onCodeInvalidError()
                        is FirebaseNetworkException -> getView()?.showNetworkMessageError()
                        else -> getView()?.onFirebaseStatusError(it)
                    }
                })
        addDisposable(firebaseDisposable)
    }

    private fun onFirebaseStatusReady(firebaseAuthStatus: FirebaseAuthStatus) {
        // Any other status id is ignored. Id 2 with no token, or with no phone number on the view,
        // also does nothing.
        when (firebaseAuthStatus.id) {
            0 -> getView()?.onSuccessSMS()

            2 -> {
                firebaseAuthStatus.token?.let { token ->
                    getView()?.phoneNumber?.replace(" ", "")?.let {
                        getView()?.onSuccessCode(token, it)
                    }
                }
            }
        }
    }

    override fun login() {
        val view = getView() ?: return
        view.onLoading(true)
        // If the coroutine fails, the handler clears loading and reports the error through its
        // view argument. On success, the view is updated on the main thread.
        launch(getExceptionHandler { v, error, _ ->
            v.onLoading(false)
            v.onError(error)
        }) {
            val account = repository.login(
                LoginBody(null, view.phoneNumber.replace(" ", ""), view.googleToken))
            doAtMainThread {
                view.onLoading(false)
                view.onSuccessLogin(account)
            }
        }
    }

    /**
     * Restarts the countdown. With the last send at T, a tick at T+12,400 ms computes T+30,000 −
     * (T+12,400) = 17,600 ms, which shows as 17 s because toSeconds truncates. At T+30,100 the
     * result is 0, so the recorded time is cleared and the view gets 0; later ticks do nothing
     * until the next send.
     */
    override fun observeSecondsToResend() {
        val timerTask = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's own thread, so the work is posted to the main
                // dispatcher, where the view and the recorded time are read.
                GlobalScope.launch(Dispatchers.Main) {
                    lastTokenSentCurrentTimeInMillis?.let {
                        val difMillis = TimeUnit.SECONDS.toMillis(30) + it
                        val seconds = TimeUnit.MILLISECONDS.toSeconds(difMillis - System.currentTimeMillis())

                        if (seconds <= 0) {
                            lastTokenSentCurrentTimeInMillis = null
                            getView()?.onDurationCode(0)
                        } else {
                            getView()?.onDurationCode(seconds)
                        }
                    }
                }
            }
        }
        // The old task and timer are cancelled first, so repeated calls never leave two countdowns
        // running.
        this.timerTask?.cancel()
        this.timerTask = timerTask
        this.timer?.cancel()

        // The first tick runs at once and then every 300 ms, so the shown second changes within a
        // third of a second of the real one.
        this.timer = Timer().apply { schedule(timerTask, 0, 300) }
    }

    override fun stopTimerTask() {
        timerTask?.cancel()
        timer?.cancel()
    }

    override fun fetchAccount() {
        val view = getView() ?: return
        view.onLoading(true)
        launch(getExceptionHandler { v, error, _ ->
            v.onLoading(false)
            v.onError(error)
        }) {
            val account = repository.fetchAccount()
            doAtMainThread {
                view.onLoading(false)
                view.onfetchAccountSuccess(account)
            }
        }
    }

    override fun continueAccount() {
        getView()?.onContinueAccount(repository.continueAccount())
    }

    override fun validatePhoneRegistered() {
        // Spaces are stripped as in login, and no request is made without a view or a number.
        val phoneNumber = getView()?.phoneNumber?.replace(" ", "") ?: return
        getView()?.onLoading(true)
        addDisposable(
            repository.validatePhoneRegistered(ValidatePhoneBody(phoneNumber))
                .subscribeOn(scheduler?.io())
                .observeOn(scheduler?.ui())
                .subscribe({
                    getView()?.onLoading(false)
                    getView()?.onValidatePhoneRegisteredResponse(it)
                }, {
                    getView()?.onLoading(false)
                    getView()?.onError(it)
                }))
    }
}
