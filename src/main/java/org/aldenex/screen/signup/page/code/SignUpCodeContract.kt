/*
 * Declares the roles for the sign-up code page. The presenter reads the code and phone from the
 * view, passes them to the suspending repository, and reports the result through the view's
 * success callbacks.
 */
package org.aldenex.screen.signup.page.code

import org.aldenex.base.BaseView
import org.aldenex.main.MainPresenter

interface SignUpCodeContract {
    interface View : BaseView<Presenter> {
        val code:String
        val phone:String
        fun onSuccessCode()
        fun onSuccessResendCode()
        fun onSuccessEmail()
        fun isDonate():Boolean
    }

    interface Repository {
        suspend fun validCode(code: String)
        suspend fun resendCode(phoneNumber: String)
    }

    interface Presenter : MainPresenter<View> {
        fun validCode()
        fun resendCode()
    }
}
