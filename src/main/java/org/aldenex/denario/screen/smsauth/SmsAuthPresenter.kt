/*
 * Drives SMS sign-in as a two-step flow: phone first, then code. Button handlers read input from
 * the view, validate it, record when an SMS was sent and pass the repository's observable to one
 * shared subscriber. That subscriber runs only one request at a time and maps each result or error
 * onto view calls. A Timer started by observeSecondsToResend ticks every 300 ms and counts down a
 * 30-second resend wait from the recorded send time; stopTimerTask ends it.
 */
package org.aldenex.denario.screen.smsauth

import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException

import io.reactivex.Observable

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.aldenex.base.BasePresenter
import org.aldenex.data.scheduler.BaseScheduler
import org.aldenex.denario.model.domain.firebase.FirebaseAuthStatus
import org.aldenex.model.exception.InvalidPhoneNumberExpetion

class SmsAuthPresenter(scheduler: BaseScheduler,
                       private val smsAuthRepository: SmsAuthContract.Repository)
    : BasePresenter<SmsAuthContract.View>(scheduler), SmsAuthContract.Presenter {

    /**
     * Holds either SMS_PHONE_STEP or SMS_CODE_STEP, and decides what back does.
     */
    private var step = SMS_PHONE_STEP

    private var doingSomething = false

    /**
     * The send time in epoch milliseconds; null means no countdown is running, so timer ticks do
     * nothing.
     */
    var lastTokenSentCurrentTimeInMillis: Long? = null

    private var timerTask: TimerTask? = null

    private var timer: Timer? = null

    override fun onResendSmsButtonClicked() {
        // Unlike the send button, there is no blank check here; with no view or no phone, nothing
        // is sent and the timestamp stays as it was.
        this.getView()?.getPhoneNumber()?.let {
            val firebaseResult = this.smsAuthRepository.submitPhoneNumber(it)

            this.lastTokenSentCurrentTimeInMillis = System.currentTimeMillis()

            this.observeFirebaseStatusObservable(firebaseResult)
        }

    }

    override fun onSendSmsButtonClicked() {
        val phoneNumber = this.getView()?.getPhoneNumber()

        if (phoneNumber.isNullOrBlank()) {
            this.getView()?.onSendingSms(false)
            this.getView()?.showPhoneNumberInvalidError()
            return
        } else {
            this.getView()?.onSendingSms(true)
        }

        // Setting this restarts the 30-second countdown that the timer shows.
        this.lastTokenSentCurrentTimeInMillis = System.currentTimeMillis()

        val firebaseResult = this.smsAuthRepository.submitPhoneNumber(phoneNumber)
        this.observeFirebaseStatusObservable(firebaseResult)
    }


    private fun onFirebaseStatusReady(firebaseAuthStatus: FirebaseAuthStatus) {
        // Status 0 moves to the code step, and status 2 with a token finishes with that token and
        // the phone without spaces; any other id, or a missing token, leaves the screen as it is.
        when (firebaseAuthStatus.id) {
            0 -> this.askForSmsCode()

            2 -> {
                firebaseAuthStatus.token?.let { token ->
                    this.getView()?.getPhoneNumber()?.replace(" ", "")?.let {
                        this.getView()?.finishWithTokenResult(token, it)
                    }
                }
            }
        }

    }

    private fun askForSmsCode() {
        this.step = SMS_CODE_STEP

        this.getView()?.askForSmsCode()
    }

    private fun askForSmsPhone() {
        this.step = SMS_PHONE_STEP
        this.lastTokenSentCurrentTimeInMillis = null

        this.getView()?.askForSmsPhone()
    }

    override fun onCodeSubmitted() {
        val code = this.getView()?.getCode()

        if (code.isNullOrBlank()) {
            this.getView()?.onCodeInvalidError()
            return
        } else {
            this.getView()?.onSendingCode(true)
        }

        val firebaseResult = this.smsAuthRepository.submitCode(code)

        this.observeFirebaseStatusObservable(firebaseResult)
    }

    private fun observeFirebaseStatusObservable(firebaseStatusObservable: Observable<FirebaseAuthStatus>) {
        // While a request is in flight, later calls return here without subscribing, so
        // overlapping taps don't start a second request.
        if (this.doingSomething) {
            return
        }

        this.doingSomething = true

        this.getView()?.disableButtons()

        this.addDisposable(
            firebaseStatusObservable
                .subscribeOn(this.scheduler?.io())
                .observeOn(this.scheduler?.ui())
                .subscribe(
                    {
                        // Flags and loading states are reset before the status is handled, so the
                        // buttons are usable again whatever step follows.
                        this.doingSomething = false
                        this.getView()?.onSendingSms(false)
                        this.getView()?.onSendingCode(false)
                        this.getView()?.enableButtons()

                        this.onFirebaseStatusReady(it)

                    }, {
                        it.printStackTrace()
                        this.doingSomething = false
                        this.getView()?.onSendingSms(false)
                        this.getView()?.onSendingCode(false)
                        this.getView()?.enableButtons()
                        // Errors are checked in this order: invalid credentials, invalid phone
                        // number, no network, then a generic handler for anything else.
                        if (it is FirebaseAuthInvalidCredentialsException) {
                            this.getView()?.onCodeInvalidError()
                        } else if (it is InvalidPhoneNumberExpetion) {
                            this.getView()?.showPhoneNumberInvalidError()
                        } else if (it is FirebaseNetworkException) {
                            this.getView()?.showNetworkMessageError()
                        } else {
                            this.getView()?.onFirebaseStatusError(it)
                        }

                    }, {
                        this.doingSomething = false
                        this.getView()?.enableButtons()
                        this.getView()?.onSendingSms(false)
                        this.getView()?.onSendingCode(false)
                    }))
    }

    override fun onBackPressed() {
        // On the phone step, back closes the screen; on the code step, it returns to the phone
        // step and clears the send time, which halts the countdown.
        if (this.step == SMS_PHONE_STEP) {
            this.getView()?.finish()
            return
        }

        this.askForSmsPhone()
    }

    override fun observeSecondsToResend() {
        val timerTask = object : TimerTask() {

            override fun run() {
                // The Timer runs on its own thread, so the work moves to the main dispatcher
                // before it touches the view.
                GlobalScope.launch(Dispatchers.Main) {

                    lastTokenSentCurrentTimeInMillis?.let {
                        val difMillis = TimeUnit.SECONDS.toMillis(30) + it

                        // Example: a send at 1,000,000 ms with now at 1,012,500 ms gives 1,030,000
                        // − 1,012,500 = 17,500 ms, which truncates to 17 seconds; with 900 ms left
                        // it truncates to 0 and the resend button shows.
                        val seconds = TimeUnit.MILLISECONDS.toSeconds(difMillis - System.currentTimeMillis())

                        if (seconds <= 0) {
                            // Clearing the send time makes later ticks skip until the next send.
                            lastTokenSentCurrentTimeInMillis = null

                            getView()?.showResentButton()

                        } else {
                            getView()?.hideResentButton()

                            getView()?.onResendDurationUpdated(seconds)
                        }

                    }
                }

            }
        }

        this.timerTask = timerTask
        // Any earlier timer is cancelled, so repeated calls leave only one running.
        this.timer?.cancel()

        this.timer = Timer().apply { schedule(timerTask, 0, 300) }
    }

    override fun stopTimerTask() {
        this.timerTask?.cancel()
        this.timer?.cancel()
    }

    companion object {
        private const val SMS_PHONE_STEP = 0
        private const val SMS_CODE_STEP = 1
    }

}
