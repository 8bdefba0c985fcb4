/*
 * Drives the sign-up profile screen by loading the account on a coroutine, then switching to the
 * main dispatcher to update the view's loading state, profile, relation icon and verification
 * flag. Errors in either coroutine reach the view's onError. updateRelation fetches the account
 * again, copies the church id and name from the view's body into it, and sends it back.
 */
package org.aldenex.screen.signup.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.aldenex.base.BasePresenter

class ProfilePresenter(
    private val repository: ProfileContract.Repository
) : BasePresenter<ProfileContract.View>(), ProfileContract.Presenter {

    override fun fetchProfile() {
        getView()?.onLoading(true)
        launch(getExceptionHandler { _, throwable, _ ->
            getView()?.onLoading(false)
            getView()?.onError(throwable)
        }) {
            val profile = repository.fetchProfile()
            withContext(Dispatchers.Main) {
                getView()?.onLoading(false)
                // A null profile only turns loading off; no other view callback runs.
                profile?.let {
                    getView()?.onSuccessFetch(body = it)
                    it.profile?.institutionRelationship?.let { relation ->
                        onRelationUpdated(relation = relation)
                    }
                    getView()?.onVerificationReady(verified = it.verified)
                }
            }
        }
    }

    override fun onRelationUpdated(relation: Int) {
        // Only relation value 3 shows the icon; any other value, such as 1, hides it.
        val visibility = relation == 3
        getView()?.onVerificationIconVisible(visible = visibility)
    }

    override fun updateRelation() {
        // Failures are reported through onError; onSuccessChurch fires only after the
        // update succeeds.
        launch(getExceptionHandler { _, throwable, _ ->
            getView()?.onError(throwable)
        }) {
            // If the view is detached or the fetch gives null, the coroutine ends without calling
            // onSuccessChurch.
            val church = getView()?.getBody() ?: return@launch
            val profile = repository.fetchProfile() ?: return@launch
            // When the account has no profile, both copies are skipped and the account is sent
            // unchanged.
            profile.profile?.churchId = church.profile.churchId
            profile.profile?.churchName = church.profile.churchName
            repository.updateRelation(body = profile)
            withContext(Dispatchers.Main) {
                getView()?.onSuccessChurch()
            }
        }
    }
}
