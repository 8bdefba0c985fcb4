/*
 * Runs the avatar step of sign-up: the user picks a photo, it is uploaded as a multipart form, and
 * the returned URL is written onto the fetched user account. Each action turns on the view's
 * loading state and runs repository calls in a coroutine. Results go back to the view on the main
 * dispatcher. On failure, an exception handler turns loading off and passes the error to the view.
 * upload needs a photo picked first, because it returns early when the view has none.
 */
package org.aldenex.screen.signup.photo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.aldenex.base.BasePresenter

class SignUpPhotoPresenter(private val repository: SignUpPhotoContract.Repository) :
        BasePresenter<SignUpPhotoContract.View>(), SignUpPhotoContract.Presenter {

    override fun updatePhoto() {
        // The handlers and coroutines below use this captured reference, not a fresh read of view.
        val view = view ?: return
        view.onLoading(true)

        val errorHandler = getExceptionHandler { _, throwable, _ ->
            view.onLoading(false)
            view.onError(throwable)
        }

        launch(errorHandler) {
            val entity = repository.fetchUser()
            // When fetchUser returns null, no account is updated, yet onSuccessUpload is still
            // called.
            entity?.avatar = view.imageUrl
            entity?.let { repository.updateAccount(it) }
            GlobalScope.launch(Dispatchers.Main) {
                view.onLoading(false)
                view.onSuccessUpload(view.imageUrl)
            }
        }
    }

    fun updateAccount(url: String) {
        val view = view ?: return
        view.onLoading(true)

        val errorHandler = getExceptionHandler { _, throwable, _ ->
            view.onLoading(false)
            view.onError(throwable)
        }

        launch(errorHandler) {
            val entity = repository.fetchUser()
            entity?.avatar = url
            entity?.let { repository.updateAccount(it) }
            GlobalScope.launch(Dispatchers.Main) {
                view.onLoading(false)
                view.onSuccessUpload(url)
            }
        }
    }

    override fun upload() {
        val view = view ?: return
        view.onLoading(true)

        val errorHandler = getExceptionHandler { _, throwable, _ ->
            view.onLoading(false)
            view.onError(throwable)
        }

        val photo = view.photo ?: return
        val requestFile = photo.asRequestBody("image/*".toMediaTypeOrNull())
        // The form part is named "photoFile" and keeps the file's own name; id sends that same
        // literal as plain text.
        val body = MultipartBody.Part.createFormData("photoFile", photo.name, requestFile)
        val id = "photoFile".toRequestBody("text/plain".toMediaType())

        launch(errorHandler) {
            val avatar = repository.upload(body, id)
            GlobalScope.launch(Dispatchers.Main) {
                // updateAccount turns loading back on, saves the URL and ends with
                // onSuccessUpload(url).
                updateAccount(avatar.url)
            }
        }
    }

    override fun showPickerOptions() {
        val view = view ?: return
        val errorHandler = getExceptionHandler { _, throwable, _ ->
            view.onError(throwable)
        }

        launch(errorHandler) {
            // The picker is only shown while a view with a live activity reference is attached
            this@SignUpPhotoPresenter.view?.reference?.let { reference ->
                repository.showPickerOptions(reference) { file ->
                    GlobalScope.launch(Dispatchers.Main) {
                        // A null file from the picker is dropped with no view call.
                        file?.let {
                            view.onSuccessPhoto(it)
                        }
                    }
                }
            }
        }
    }
}
