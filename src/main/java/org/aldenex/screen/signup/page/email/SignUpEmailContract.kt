/*
 * Declares the roles for the email login page. The presenter builds a login request from the
 * view's email, phone and googleId, and the repository returns the account, which the view then
 * uses to pick the next screen.
 */
package org.aldenex.screen.signup.page.email

import org.aldenex.base.BaseView
import org.aldenex.denario.model.domain.email.LoginBody
import org.aldenex.main.MainPresenter
import org.aldenex.screen.signup.page.about.model.AboutAccountBody

interface SignUpEmailContract {
    interface View : BaseView<Presenter> {
        val email: String
        val phone:String
        val googleId:String
        fun onSuccessLogin(account: AboutAccountBody)
        fun showEmailMask()
        fun isDonate(): Boolean
    }

    interface Repository {
        suspend fun login(body: LoginBody): AboutAccountBody
    }

    interface Presenter : MainPresenter<View> {
        fun login()
    }
}
