/*
 * Splits the profile screen into presenter, view and repository roles. The presenter fetches and
 * updates through the repository's suspend functions. The view receives a fetched
 * AboutAccountBody, a church-update success, verification states, and the chosen church through
 * getBody.
 */
package org.aldenex.screen.signup.profile

import org.aldenex.base.BaseView
import org.aldenex.main.MainPresenter
import org.aldenex.screen.signup.page.about.model.AboutAccountBody
import org.aldenex.screen.signup.profile.model.ProfileChurch

interface ProfileContract {

    interface Presenter: MainPresenter<View> {

        fun fetchProfile()

        fun updateRelation()

        fun onRelationUpdated(relation: Int)
    }

    interface View : BaseView<Presenter> {

        fun getBody(): ProfileChurch?

        fun onSuccessChurch()

        fun onSuccessFetch(body: AboutAccountBody)

        fun onVerificationIconVisible(visible: Boolean)

        fun onVerificationReady(verified: Boolean)
    }

    interface Repository {

        suspend fun fetchProfile(): AboutAccountBody?

        suspend fun updateRelation(body: AboutAccountBody)
    }
}
