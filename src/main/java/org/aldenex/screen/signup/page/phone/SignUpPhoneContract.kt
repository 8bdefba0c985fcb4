/*
 * Contract for the phone sign-up page. sendPhone takes no argument, while the View exposes
 * getPhone for the number that the suspend repository method needs.
 */
package org.aldenex.screen.signup.page.phone

import org.aldenex.base.BaseView
import org.aldenex.main.MainPresenter

interface SignUpPhoneContract {
    interface View : BaseView<Presenter> {
        fun onSuccessPhone()
        fun isDonate() : Boolean
        fun getPhone() : String?
    }

    interface Presenter : MainPresenter<View> {
        fun sendPhone()
    }

    interface Repository {
        suspend fun sendPhone(phoneNumber: String)
    }
}
