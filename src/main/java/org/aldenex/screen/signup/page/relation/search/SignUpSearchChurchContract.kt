/*
 * Defines the MVP pieces of church search. The view supplies the query text and coordinates and
 * receives the result list. The presenter runs the search, and the repository makes a suspend call
 * that turns a RelationPersonBody into a RelationPersonResponse.
 */
package org.aldenex.screen.signup.page.relation.search

import org.aldenex.base.BaseView
import org.aldenex.main.MainPresenter
import org.aldenex.screen.signup.page.relation.search.model.RelationChurch
import org.aldenex.screen.signup.page.relation.search.model.RelationPersonBody
import org.aldenex.screen.signup.page.relation.search.model.RelationPersonResponse

interface SignUpSearchChurchContract {

    interface View : BaseView<Presenter> {
        val text: String
        val lat: Double
        val lng: Double

        fun onSuccessSearch(list: List<RelationChurch>)
    }

    interface Presenter : MainPresenter<View> {
        fun searchChurch()
    }

    interface Repository {

        suspend fun searchChurch(body: RelationPersonBody): RelationPersonResponse

    }
}
