/*
 * Sign-up page that collects a confirmation code, checks its length locally, and moves the flow
 * forward through the contract's success callbacks. The next button runs sendCode only after
 * isValid passes. The resend button runs sendSMS, and onDurationCode keeps the timer text and the
 * resend button's enabled state in step with each other.
 */
package org.aldenex.screen.signup.page.code

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import org.aldenex.R
import org.aldenex.screen.signup.onErrorHttpException
import org.aldenex.screen.signup.page.SignUpPageFragment

class SignUpCodeFragment : SignUpPageFragment(), SignUpCodeContract.View {
    /**
     * Returns "" before the view exists or after it is destroyed, so validation fails there
     * instead of throwing.
     */
    override val code: String
        get() = view?.findViewById<EditText>(R.id.edtCode)?.text?.toString()?.trim() ?: ""
    override val phone: String
        get() = mPhone

    override fun getLayoutId(): Int = R.layout.fragment_sign_up_code

    override fun isValid(): Boolean {
        val list = arrayListOf<Boolean>()
        // The code must be exactly six characters after trimming; for example, "12345 " trims to
        // five and is rejected with invalid_code.
        list.isValid(R.string.invalid_code) { code.length == 6 }
        return list.all { it }
    }
    override fun getLoading(): View? {
        return view?.findViewById(R.id.pbLoad)
    }

    override fun getNextButton(): View {
        return requireView().findViewById(R.id.btnNext)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getNextButton().setOnClickListener { if (isValid()) sendCode() }
        view.findViewById<View>(R.id.btnResend).setOnClickListener { sendSMS(true) }
        secondsToResend()
    }

    override fun onSuccessCode() {
        nextPage(3)
    }

    /**
     * For example, 30 shows "30" and disables resend, while 0 or a negative value clears the text
     * and enables it.
     */
    fun onDurationCode(seconds: Long) {
        view?.findViewById<TextView>(R.id.txtTimer)?.text = if (seconds > 0) seconds.toString() else ""
        view?.findViewById<View>(R.id.btnResend)?.isEnabled = seconds <= 0
    }

    override fun onError(error: Throwable) {
        onErrorHttpException(error)
    }

    override fun onLoading(loading: Boolean) {
        setLoading(loading)
    }

    override fun onSuccessResendCode() {
        toastLong(R.string.reesend_code_success)
    }

    override fun onSuccessEmail() {
        nextPage(EMAIL_INDEX)
    }

    /**
     * Returns true only when the fragment was built through newDonateInstance; plain instances
     * have no arguments and return false.
     */
    override fun isDonate(): Boolean {
        return arguments?.getBoolean("fromDonate") ?: false
    }

    companion object {
        fun newDonateInstance(): SignUpCodeFragment {
            return SignUpCodeFragment().also {
                it.arguments = Bundle().apply { putBoolean("fromDonate", true) }
            }
        }
    }
}
