/*
 * Saves the relationship page. updateRelation shows loading and copies the view's values into a
 * ChurchBody. A coroutine then fetches the account, swaps in that body and sends it back. A
 * failure in either call goes to the handler, which clears loading and reports the error.
 */
package org.aldenex.screen.signup.page.relation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.aldenex.base.BasePresenter
import org.aldenex.screen.signup.page.relation.model.ChurchBody

class SignUpRelationshipPresenter(
    private val repository: SignUpRelationshipContract.Repository
) : BasePresenter<SignUpRelationshipContract.View>(),
        SignUpRelationshipContract.Presenter {

    override fun updateRelation() {
        getView()?.onLoading(true)

        val exceptionHandler = getExceptionHandler { _, throwable, _ ->
            getView()?.onLoading(false)
            getView()?.onError(throwable)
        }
        // Built before the launch, so values are read on the calling thread, and later edits in
        // the view are not sent.
        val churchBody = ChurchBody(
            churchId = getView()?.getChurchId(),
            churchName = getView()?.getChurchName(),
            group = getView()?.getGroup(),
            institutionRelationship = getView()?.getInstitutionRelationship(),
            waterBaptism = getView()?.getWaterBaptism(),
            waterBaptismDate = getView()?.getWaterBaptismDate(),
            baptismResponsible = getView()?.getBaptismResponsible(),
            holySpiritBaptism = getView()?.getHolySpiritBaptism(),
            holySpiritBaptismDate = getView()?.getHolySpiritBaptismDate()
        )
        launch(exceptionHandler) {
            // Fetching first keeps the account's other fields as fetched, and only profile is
            // replaced. If this call throws, updateRelation never runs.
            val result = repository.fetchProfile()
            result.profile = churchBody
            repository.updateRelation(result)
            GlobalScope.launch(Dispatchers.Main) {
                getView()?.onLoading(false)
                getView()?.onSuccessRelation()
            }
        }
    }
}
