/*
 * Runs the pick-then-crop flow for a profile photo. onCreateDialog builds the dialog and an
 * EasyImage instance. The camera or gallery is then opened with this fragment as the result
 * target. The picked file comes back through onActivityResult and goes to cropImage, which starts
 * a square oval crop aimed at this fragment. The crop result returns through onActivityResult as
 * well and reaches the listener as a content Uri or an error.
 */
package org.aldenex.screen.choosephoto

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import java.io.File
import org.aldenex.R
import org.aldenex.base.BaseDialog
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class ChoosePhotoDialog : BaseDialog() {

    /**
     * Stays null until onCreateDialog runs, so until then showCamera, showPhotoLibrary and
     * EasyImage result handling do nothing.
     */
    private var easyImage: EasyImage? = null

    private val photoOptions = listOf(
        PhotoChoice(PhotoChoice.CAMERA_ID),
        PhotoChoice(PhotoChoice.LIBRARY_ID))

    var listener : Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // When the fragment has no context, the base dialog is returned, with no custom layout and
        // no EasyImage.
        context?.let {
            val builder = AlertDialog.Builder(it)

            val view =
                LayoutInflater.from(it)
                    .inflate(R.layout.dialog_choose_photo, null, false)

            builder.setView(view)

            val applicationContext = it.applicationContext
            // Picks are not copied to the public gallery, and only one image may be picked.
            easyImage = EasyImage.Builder(applicationContext)
                .setCopyImagesToPublicGalleryFolder(false)
                .allowMultiple(false)
                .build()

            return builder.create()
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The crop request code separates crop results from camera and gallery results, and every
        // other code is handed to EasyImage.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                result?.uriContent?.let {
                    listener?.onPictureReady(it)
                }
               // The dialog is dismissed on success even when the result has no Uri, and in that
               // case the listener gets no callback.
               dismiss()
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val error = result?.error
                error?.printStackTrace()
                listener?.onChoosePictureFailed(error)
            }

        } else {
            activity?.let {
                easyImage?.handleActivityResult(
                    requestCode,
                    resultCode,
                    data,
                    it,
                    object : DefaultCallback() {
                        override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {

                            val paths = imageFiles.map {
                                it.file
                            }

                            // Only the first picked file is cropped, and an empty result does
                            // nothing.
                            paths.firstOrNull()?.let { cropImage(it) }
                        }

                        override fun onImagePickerError(error: Throwable, source: MediaSource) {
                            error.printStackTrace()
                            listener?.onChoosePictureFailed(error)
                        }

                        // A cancelled camera or gallery pick leaves the dialog open and sends no
                        // callback.
                        override fun onCanceled(source: MediaSource) {

                        }
                    }
                )
            }
        }
    }


    /**
     * Nothing starts while the fragment has no context.
     */
    private fun cropImage(imageFile: File) {
        context?.let {
            val imageUri = Uri.fromFile(imageFile)
            CropImage.activity(imageUri)
                .setAspectRatio(1, 1)
                .setCropShape(CropImageView.CropShape.OVAL)
                .start(it, this)
        }
    }

    private fun onPhotoChoiceChosen(photoChoice: PhotoChoice) {
        // An id that matches neither constant opens nothing.
        when (photoChoice.id) {
            PhotoChoice.CAMERA_ID -> {
                showCamera()
            }
            PhotoChoice.LIBRARY_ID -> {
                showPhotoLibrary()
            }
        }
    }

    private fun showCamera() {
        easyImage?.openCameraForImage(this)
    }

    private fun showPhotoLibrary() {
        easyImage?.openGallery(this)
    }

    interface Listener {
        fun onChoosePictureFailed(error: Throwable?)
        fun onPictureReady(imageUri: Uri)
    }
}
