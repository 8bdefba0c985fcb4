/*
 * Contract for the church-relationship sign-up page. The presenter reads every field through the
 * View getters, fetches the full account with fetchProfile, sends it back with updateRelation, and
 * then calls onSuccessRelation. Both repository methods suspend, so they must run inside a
 * coroutine.
 */
package org.aldenex.screen.signup.page.relation

import org.aldenex.base.BaseView
import org.aldenex.main.MainPresenter
import org.aldenex.screen.signup.page.about.model.AboutAccountBody
import org.aldenex.screen.signup.page.relation.model.ChurchBody

interface SignUpRelationshipContract {
    interface View : BaseView<Presenter> {
        fun getChurchId(): String?
        fun getChurchName(): String?
        fun getGroup(): Int?
        fun getInstitutionRelationship(): Int?
        fun getWaterBaptism(): Boolean?
        fun getWaterBaptismDate(): String?
        fun getBaptismResponsible(): String?
        fun getHolySpiritBaptism(): Boolean
        /**
         * getHolySpiritBaptism is the only getter here that cannot return null.
         */
        fun getHolySpiritBaptismDate(): String?
        fun onSuccessRelation()
        fun onSuccessfetch(churchBody: ChurchBody)
    }

    interface Presenter : MainPresenter<View> {
        fun updateRelation()
    }

    interface Repository {
        suspend fun fetchProfile(): AboutAccountBody
        suspend fun updateRelation(body: AboutAccountBody)
    }
}
