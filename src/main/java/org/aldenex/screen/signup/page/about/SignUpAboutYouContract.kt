/*
 * Splits the about-you sign-up page into three parts. The View exposes form values and flags, and
 * receives success callbacks. The Presenter is driven by the View to create, fetch, build or
 * update the account body. The Repository performs these as suspending calls.
 */
package org.aldenex.screen.signup.page.about

import org.aldenex.base.BaseView
import org.aldenex.denario.model.domain.account.CreateAccountResponse
import org.aldenex.main.MainPresenter
import org.aldenex.screen.signup.page.about.model.AboutAccountBody
import org.aldenex.screen.signup.page.address.model.AddressBody
import org.aldenex.screen.signup.page.relation.model.ChurchBody

interface SignUpAboutYouContract {
    interface View : BaseView<Presenter> {

        fun getProfile(): ChurchBody?
        fun getMaritalStatus(): Int?
        val  relationId : Int?
        fun getGender(): Int?
        fun getAddress(): AddressBody?
        val isSympathizer: Boolean
        fun getGoogleId(): String?
        val cpf: String
        val name: String
        val email: String
        val birthDate: String
        fun getPhone(): String?
        val fixPhone: String?
        fun getUrlImage(): String?
        val otherContact: String?
        val isProfile: Boolean?
        val isDonate: Boolean
        /**
         * In the fragment, onSuccessfetch fills the form from a body, while onSuccessAboutYou
         * moves the flow on after sign-up or ends it.
         */
        fun onSuccessfetch(body: AboutAccountBody)
        fun onSuccessAboutYou(body: AboutAccountBody)

        fun onSuccessUpdate()
    }

    interface Presenter : MainPresenter<View> {
        fun signUp()
        fun signUpFetch()
        fun signUpBody() : AboutAccountBody

        fun signUpUpdate()
    }

    interface Repository {
        /**
         * Only creation returns a CreateAccountResponse; fetch and update return the account body
         * itself.
         */
        suspend fun signUpAccount(body : AboutAccountBody) :  CreateAccountResponse
        suspend fun fetchAccount() : AboutAccountBody
        suspend fun updateAccount(body : AboutAccountBody, isProfile: Boolean) : AboutAccountBody

    }
}
