/*
 * Presenter for the sign-up "about you" page: it builds an account body from the view's current
 * fields and asks the repository to fetch, create or update the account. Each operation sets
 * loading on the view and runs the repository call in a coroutine started by the inherited launch.
 * It then switches to the main dispatcher to clear loading and report success. Failures reach the
 * exception handler, which clears loading and passes the throwable to the view's onError.
 */
package org.aldenex.screen.signup.page.about

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.aldenex.base.BasePresenter
import org.aldenex.screen.signup.page.about.model.AboutAccountBody
import org.aldenex.screen.signup.page.relation.model.ChurchBody

class SignUpAboutYouPresenter(private val repository: SignUpAboutYouContract.Repository) :
    BasePresenter<SignUpAboutYouContract.View>(), SignUpAboutYouContract.Presenter {


    /**
     * Built fresh on every call from the view's current values, so a missing view gives all-null
     * fields. id and universalId (the page has no member card) are always null here, and the
     * profile only carries the relation.
     */
    override fun signUpBody(): AboutAccountBody {

        return AboutAccountBody(
            id = null,
            cpf = view?.cpf,
            name = view?.name,
            email = view?.email,
            phone = view?.getPhone(),
            universalId = null,
            googleCode = view?.getGoogleId(),
            birthdate = view?.birthDate,
            othercontact = view?.otherContact,
            landlinephone = view?.fixPhone,
            maritalstatus = view?.getMaritalStatus(),
            gender = view?.getGender(),
            avatar = view?.getUrlImage(),
            address = view?.getAddress(),
            profile = ChurchBody(group = null, institutionRelationship = view?.relationId))
    }

    override fun signUpFetch() {
        // The view is captured once, so nothing happens at all, not even loading, when no view is
        // attached.
        view?.let { view ->
            view.onLoading(true)
            launch(getExceptionHandler { _, throwable, _ ->
                view.onLoading(false)
                view.onError(throwable)
            }) {
                val fetch = repository.fetchAccount()

                // The result is posted on the main dispatcher through GlobalScope, so this
                // delivery is not bound to the presenter's own scope.
                GlobalScope.launch(Dispatchers.Main) {
                    view.onLoading(false)
                    // A null account only clears loading, with neither a success nor an error
                    // callback.
                    if (fetch != null) {
                        view.onSuccessfetch(fetch)
                    }
                }
            }
        }
    }

    override fun signUp() {
        view?.onLoading(true)
        launch(getExceptionHandler { _, throwable, _ ->
            view?.onLoading(false)
            view?.onError(throwable)
        }) {
            // The body is built inside the coroutine, so it reads the view's values as they are
            // when the coroutine runs.
            val body = signUpBody()
            // Donations are sent without address and profile data
            if (view?.isDonate ?: false) {
                body.address = null
                body.profile = null
            }
            val isAccountFinished = view?.isProfile ?: false
            val create = repository.signUpAccount(body)

            GlobalScope.launch(Dispatchers.Main) {
                view?.onLoading(false)
                // The view receives the body built here, not the repository's response.
                view?.onSuccessAboutYou(body)
            }
        }
    }

    override fun signUpUpdate() {
        view?.onLoading(true)
        launch(getExceptionHandler { _, throwable, _ ->
            view?.onLoading(false)
            view?.onError(throwable)
        }) {
            val isAccountFinished = view?.isProfile ?: false

            // isProfile is passed as the finished flag and falls back to false when no view is
            // attached.
            val create = repository.updateAccount(signUpBody(), isAccountFinished)
            GlobalScope.launch(Dispatchers.Main) {
                view?.onLoading(false)
                view?.onSuccessUpdate()
            }
        }
    }


}
