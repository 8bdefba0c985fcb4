/*
 * Runs the email login off the main thread and reports the loading state, the result or the error
 * back to the attached view.
 */
package org.aldenex.screen.signup.page.email

import org.aldenex.base.BasePresenter
import org.aldenex.denario.model.domain.email.LoginBody

class SignUpEmailPresenter(private val repository: SignUpEmailContract.Repository) :
    BasePresenter<SignUpEmailContract.View>(),
    SignUpEmailContract.Presenter {


    override fun login() {
        // Does nothing when no view is attached, so the loading state is not started.
        view?.let { view ->
            view.onLoading(true)
            // On failure, loading is turned off before the error is shown.
            launch(getExceptionHandler { _, error, _ ->
                view.onLoading(false)
                view.onError(error)
            }, {
                val body = repository.login(LoginBody(view.email, view.phone, view.googleId))
                // Switches to the main thread before touching the view.
                doAtMainThread {
                    view.onLoading(false)
                    view.onSuccessLogin(body)
                }
            })
        }
    }
}
