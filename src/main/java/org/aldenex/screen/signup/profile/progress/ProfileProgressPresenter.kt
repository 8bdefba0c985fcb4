/*
 * Drives the profile-progress screen's three server calls: submitting a check-in, fetching
 * check-in progress and fetching a QR code. Each method acts only while a view is attached and
 * first turns on a loading state. It then runs the repository call in a launched coroutine and
 * posts the result back on the main thread. Failures go to the coroutine's exception handler,
 * which clears loading.
 */
package org.aldenex.screen.signup.profile.progress

import org.aldenex.base.BasePresenter
import org.aldenex.screen.signup.profile.progress.model.CheckinBody

class ProfileProgressPresenter(
    private val repository: ProfileProgressContract.Repository
) : BasePresenter<ProfileProgressContract.View>(), ProfileProgressContract.Presenter {

    override fun checkIn() {
        getView()?.apply {
            onLoadingCheckIn(true)
            // On failure the loading flag is cleared and the exception is passed to the view, and
            // the success block is skipped because the repository call threw first.
            launch(getExceptionHandler { _, exception, _ ->
                onLoadingCheckIn(false)
                onError(exception)
            }) {
                // The body is built from the view's date, read inside its apply scope.
                repository.checking(CheckinBody(getDate()))
                doAtMainThread {
                    onLoadingCheckIn(false)
                    onSuccessCheckIn()
                }
            }
        }
    }

    override fun fetchCheckIn() {
        getView()?.apply {
            onLoadingCheckIn(true)
            // Failures here only clear the check-in loading flag, so no error reaches the view.
            launch(getExceptionHandler { _, exception, _ ->
                onLoadingCheckIn(false)
            }) {
                val repoFetch = repository.fetchCheckIn()
                doAtMainThread {
                    onLoadingCheckIn(false)
                    onFetchCheckIn(repoFetch)
                }
            }
        }
    }


    override fun fetchQrCode() {
        getView()?.apply {
            onLoading(true)
            // On failure both loading states are cleared, and no error is reported.
            launch(getExceptionHandler { _, exception, _ ->
                onLoadingCheckIn(false)
                onLoading(false)
            }) {
                val repoFetch = repository.fetchQrCode()
                doAtMainThread {
                    onLoading(false)
                    onSuccessQrCode(repoFetch)
                }
            }
        }
    }
}
