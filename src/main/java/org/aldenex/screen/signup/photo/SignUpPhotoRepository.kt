/*
 * Backs the sign-up photo step. Network calls go straight to EndPointHelper, and an account update
 * also stores the returned step in preferences. Picking launches a square, oval crop screen, whose
 * result is written to a JPEG file and passed to a callback.
 */
package org.aldenex.screen.signup.photo

import android.app.Activity
import android.graphics.Bitmap
import android.os.Environment
import android.os.Handler
import android.os.Looper

import androidx.core.content.ContextCompat

import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView

import java.io.File
import java.lang.ref.WeakReference
import java.util.Calendar

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.aldenex.R
import org.aldenex.base.BaseActivity
import org.aldenex.data.local.PreferencesHelper
import org.aldenex.data.remote.endpoint.EndPointHelper
import org.aldenex.denario.model.domain.account.UploadAccountPhotoResponse
import org.aldenex.screen.signup.page.about.model.AboutAccountBody
import org.aldenex.util.Util

class SignUpPhotoRepository(
    private val endPointHelper: EndPointHelper,
    private val preferencesHelper: PreferencesHelper) : SignUpPhotoContract.Repository {

    override suspend fun upload(filePart: MultipartBody.Part, uploadedFile: RequestBody): UploadAccountPhotoResponse =
        endPointHelper.uploadSignUpAccountPhoto(filePart, uploadedFile)

    override suspend fun updateAccount(body: AboutAccountBody): AboutAccountBody? =
        endPointHelper.updatePhotoSignUpAccount(body)?.apply {
            preferencesHelper.saveStepDenario(this.step)
        }

    override suspend fun showPickerOptions(reference: WeakReference<BaseActivity>, onImagePicked: (File) -> Unit) {
        // The crop screen is started from the main thread, so this suspend call returns once the
        // work is posted, before any image is picked.
        Handler(Looper.getMainLooper()).post {

            // If the activity is gone, nothing is launched and the callback never runs.
            val context = reference.get() ?: return@post

            CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityMenuIconColor(ContextCompat.getColor(context, R.color.accent))
                .setActivityTitle(context.getString(R.string.adjust_a_image))
                .setAutoZoomEnabled(true)
                .setAllowFlipping(false)
                .setAllowRotation(false)
                .setAspectRatio(1, 1)
                .setCropShape(CropImageView.CropShape.OVAL)
                .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                .start(context)

            // Set on the activity after the crop screen starts, this replaces any earlier
            // callback; results other than a successful crop request are ignored.
            context.onResultCallback = { requestCode, resultCode, data ->
                if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                    CropImage.getActivityResult(data)?.uriContent?.let {
                        val bitmap = Util.getBitmap(context, it)
                        // The file goes in the app's external pictures folder and is named after
                        // the current time's text form.
                        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "${Calendar.getInstance().time}_img.jpg")
                        Util.convertBitmapToFile(file, bitmap)
                        onImagePicked(file)
                    }
                }
            }
        }
    }

    override suspend fun fetchUser(): AboutAccountBody? =
        endPointHelper.fetchSignUpAccount()

}
