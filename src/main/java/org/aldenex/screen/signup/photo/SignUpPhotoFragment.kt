/*
 * Hosts the sign-up photo page. Picking is allowed only once camera and storage permissions are
 * granted; the presenter then opens the picker, and the returned file is previewed. The Next
 * button starts the upload only once a file exists. On a denial where Android no longer shows a
 * rationale, a dialog offers the app's settings page, and returning from it re-checks the
 * permissions. After an upload, the fromProfile argument decides whether the URL goes back to the
 * calling activity, which then closes, or the sign-up pager moves on.
 */
package org.aldenex.screen.signup.photo

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import java.io.File
import java.lang.ref.WeakReference

import javax.inject.Inject

import org.aldenex.R
import org.aldenex.base.BaseActivity
import org.aldenex.di.components.BaseApplicationComponent
import org.aldenex.screen.signup.page.SignUpPageFragment
import org.aldenex.screen.signup.photo.di.SignUpPhotoModule
import org.aldenex.screen.signup.onErrorHttpException

class SignUpPhotoFragment : SignUpPageFragment(), SignUpPhotoContract.View {
    companion object {
        /**
         * The flag stored here is read back by isProfile and decides how onSuccessUpload ends.
         */
        fun newInstance(isProfile: Boolean = false) = SignUpPhotoFragment().apply {
            arguments = bundleOf("fromProfile" to isProfile)
        }

        private const val CHOOSE_PHOTO_TAG = "CHOOSE_PHOTO_TAG"
    }

    /**
     * Set only by onSuccessPhoto; a non-null value is what isValid checks before an upload.
     */
    var imageChoose: File? = null

    @Inject
    lateinit var presenter: SignUpPhotoContract.Presenter

    /**
     * Holds the latest avatar URL, which comes from the account, a photo update or an upload; it
     * is exposed as imageUrl.
     */
    private var mImageUrl = ""
    val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * When the screen is returned from, opens the picker if every permission is now granted,
     * whatever the result code.
     */
    val requestResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        if (hasAllPermissions()) {
            showDialog()
        }
    }

    /**
     * If every permission is granted, the picker opens. Otherwise, if any permission no longer
     * wants a rationale (as Android reports once requests are blocked), a dialog offers the
     * settings page. If every permission still wants a rationale, nothing happens.
     */
    val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { fullMap: Map<String, Boolean> ->
            if (fullMap.values.all { it }) {
                showDialog()
            } else if (!shouldShowRequestPermissionRationale(permissions)) {
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.review_your_camera_permissions_in_settings)
                    .setPositiveButton(R.string.go_to_permissions) { _, _ -> showAndroidSettings() }
                    .setNegativeButton(android.R.string.cancel) { _, _ ->
                        toastLong(getString(R.string.review_your_camera_permissions_in_settings))
                    }
                    .create()
                    .show()
            }
        }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        mAccount?.let {
            // Runs when the page becomes visible, so the stored URL follows the inherited
            // account's avatar.
            if (menuVisible) {
                it.avatar?.let { url -> onSuccessUpdatePhoto(url) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.attach(this)
        view.findViewById<View>(R.id.btnChoose).setOnClickListener { onChoosePictureClicked() }
        getNextButton().setOnClickListener { if (isValid()) presenter.upload() }
    }

    override fun inject(applicationComponent: BaseApplicationComponent) {
        activity ?: return

        applicationComponent.module(SignUpPhotoModule()).inject(this)
    }

    override fun isValid(): Boolean = imageChoose != null

    override val imageUrl: String
        get() = mImageUrl

    override val photo: File?
        get() = imageChoose

    override val reference: WeakReference<BaseActivity>
        get() = WeakReference(activity as BaseActivity)

    override fun getNextButton(): View = requireView().findViewById(R.id.btnNext)

    override fun getLoading(): View? = view?.findViewById(R.id.pbLoad)

    override fun getLayoutId(): Int = R.layout.fragment_sign_up_picture

    /**
     * Returns null when the fragment has no arguments, in which case onSuccessUpload neither
     * finishes nor moves to the next page.
     */
    override fun isProfile(): Boolean? {
        return arguments?.getBoolean("fromProfile")
    }

    private fun onChoosePictureClicked() {
        if (hasAllPermissions()) {
            showDialog()
        } else {
            requestPermissionLauncher.launch(permissions)
        }
    }

    private fun hasAllPermissions(): Boolean {
        // A missing context makes every check false, so the method then returns false.
        val context = context
        return permissions.map {
            context != null && ContextCompat.checkSelfPermission(context, it) == PERMISSION_GRANTED
        }.all { it }
    }

    override fun onLoading(loading: Boolean) = setLoading(loading)

    private fun showAndroidSettings() {
        // Opens this app's details page in system settings; on return, requestResult re-checks the
        // permissions.
        requestResult.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context?.packageName, null)).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    /**
     * Returns true only if every permission wants a rationale; an empty array gives true.
     */
    private fun shouldShowRequestPermissionRationale(permissions: Array<String>): Boolean {

        permissions.forEach {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it)) {
                return false
            }
        }
        return true
    }

    private fun showDialog() {
        presenter.showPickerOptions()
    }

    override fun onSuccessPhoto(file: File) {
        // Storing the file enables Next; the preview is set only if the view still exists.
        imageChoose = file
        view?.findViewById<ImageView>(R.id.imgPhoto)?.setImageURI(Uri.fromFile(file))
    }

    override fun onError(error: Throwable) {
        onErrorHttpException(error)
    }

    override fun onSuccessUpdatePhoto(url: String) {
        mImageUrl = url
    }

    override fun onSuccessUpload(url: String) {
        mImageUrl = url

        isProfile()?.let { isValue ->
            if (isValue) {
                activity?.let {
                    val intent = Intent()
                    intent.putExtra("fromAvatar", url)
                    it.setResult(100, intent)
                }
                activity?.finish()
            } else {
                nextPage(5)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
