/*
 * Defines the sign-up photo step's contract. The View exposes the picked file, the current avatar
 * URL and its host activity, and it receives results. The Presenter is driven by user actions. The
 * Repository uploads the photo, updates and fetches the account, and launches the picker, all as
 * suspend calls.
 */
package org.aldenex.screen.signup.photo

import java.io.File
import java.lang.ref.WeakReference

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.aldenex.base.BaseActivity
import org.aldenex.base.BaseView
import org.aldenex.denario.model.domain.account.UploadAccountPhotoResponse
import org.aldenex.main.MainPresenter
import org.aldenex.screen.signup.page.about.model.AboutAccountBody

interface SignUpPhotoContract {

    interface Presenter : MainPresenter<View> {
        fun updatePhoto()

        fun showPickerOptions()

        fun upload()
    }

    interface View : BaseView<Presenter> {
        val imageUrl: String
        val photo: File?
        val reference: WeakReference<BaseActivity>

        fun isProfile(): Boolean?

        fun onSuccessPhoto(file: File)

        fun onSuccessUpdatePhoto(url: String)

        fun onSuccessUpload(url: String)
    }

    interface Repository {
        suspend fun upload(filePart: MultipartBody.Part, uploadedFile: RequestBody): UploadAccountPhotoResponse
        suspend fun updateAccount(body: AboutAccountBody): AboutAccountBody?
        suspend fun showPickerOptions(reference: WeakReference<BaseActivity>, onImagePicked: (File) -> Unit)
        suspend fun fetchUser(): AboutAccountBody?
    }
}
