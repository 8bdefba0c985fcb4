/*
 * Runs the church search for the attached view. It turns on loading, builds the request from the
 * view's text, lat and lng, and calls the repository in a coroutine. It then switches to the main
 * dispatcher to clear loading and deliver results. Any exception goes to the handler, which clears
 * loading and passes the error to the view.
 */
package org.aldenex.screen.signup.page.relation.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.aldenex.base.BasePresenter
import org.aldenex.screen.signup.page.relation.search.model.RelationPersonBody

class SignUpSearchChurchPresenter(private val repository: SignUpSearchChurchContract.Repository) :
    BasePresenter<SignUpSearchChurchContract.View>(), SignUpSearchChurchContract.Presenter {

    override fun searchChurch() {
        // Does nothing while no view is attached.
        view?.let { view ->
            view.onLoading(true)
            val handler = getExceptionHandler { _, error, _ ->
                view.onLoading(false)
                view.onError(error)
            }

            launch(handler) {

                val response =
                    repository.searchChurch(RelationPersonBody(view.text, view.lat, view.lng))
                // The view callbacks run on the main dispatcher because they touch Android views.
                GlobalScope.launch(Dispatchers.Main) {
                    view.onLoading(false)
                    response?.let {
                        // A null results list is reported as onError(null); return@launch skips
                        // that call when results exist.
                        it.results?.let { result ->
                            view.onSuccessSearch(result)
                            return@launch
                        }
                        view.onError(null)
                    }
                }
            }
        }
    }
}
