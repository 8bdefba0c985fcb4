package org.aldenex.screen.signup.page.code

import android.os.Bundle
import android.view.View

import org.aldenex.R
import org.aldenex.screen.signup.page.SignUpPageFragment

class SignUpCodeFragment : SignUpPageFragment(), SignUpCodeContract.View {
    override val code: String
        get() = ""
    override val phone: String
        get() = getMPhone()

    override fun getLayoutId(): Int = R.layout.fragment_sign_up_code

    /**
     * Each check adds one result to the list, and the page is valid only when every entry is true,
     * which here means a six-character code.
     */
    override fun isValid(): Boolean {
        val list = arrayListOf<Boolean>()
        list.isValid(R.string.invalid_code) { code.length == 6 }
        return list.all { it }
    }
    override fun getLoading(): View? {
        return null
    }

    override fun getNextButton(): View? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        secondsToResend()
    }

    override fun onSuccessCode() {
        nextPage(3)
    }

    fun onDurationCode(seconds: Long) {

    }

    override fun onError(error: Throwable) {

    }

    override fun onLoading(loading: Boolean) {

    }

    override fun onSuccessResendCode() {
        toastLong(R.string.reesend_code_success)
    }

    override fun onSuccessEmail() {

    }

    override fun isDonate(): Boolean {
        // Missing arguments or a missing flag both count as not donate.
        return arguments?.getBoolean("fromDonate") ?: false
    }

    companion object {
        /**
         * Sets the "fromDonate" flag that isDonate() reads back.
         */
        fun newDonateInstance(): SignUpCodeFragment {
            return SignUpCodeFragment().also {
                it.arguments = Bundle().apply { putBoolean("fromDonate", true) }
            }
        }
    }
}
