/*
 * Fragment for the profile progress screen. When its view is created, it attaches the injected
 * presenter, requests check-in data, wires the buttons and listens on an event bus. A button or a
 * CheckinEvent CLICK opens a check-in dialog seeded with the last fetched check-in. A non-empty
 * chosen date becomes the value getDate returns, and then presenter.checkIn runs. A successful
 * check-in refetches the data. A fetch result updates the stored last check-in, and for relation
 * id 3 it requests a QR code image.
 */
package org.aldenex.screen.signup.profile.progress

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import org.aldenex.util.view.loadImage

import androidx.appcompat.app.AlertDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.aldenex.R
import org.aldenex.base.BaseFragment
import org.aldenex.denario.util.DateUtil
import org.aldenex.di.components.BaseApplicationComponent
import org.aldenex.screen.signup.profile.model.event.CheckinEvent
import org.aldenex.screen.signup.profile.progress.checkin.CheckinDialogFragment
import org.aldenex.screen.signup.profile.progress.di.ProfileProgressModule
import org.aldenex.screen.signup.profile.progress.model.CheckinProgress
import org.aldenex.screen.signup.profile.progress.model.LastCheckinProgress
import org.aldenex.screen.signup.profile.progress.model.QrCodeProgress

class ProfileProgressFragment : BaseFragment(), ProfileProgressContract.View {

    companion object {
        /**
         * With the default, relation id 1 is stored under "relationId". Passing null leaves
         * arguments unset, so getRelationId later returns null.
         */
        fun newInstance(relation: Int? = 1): ProfileProgressFragment {
            val fragment = ProfileProgressFragment()
            relation?.let {
                val args = Bundle()
                args.putInt("relationId", it)
                fragment.arguments = args
            }
            return fragment
        }
    }

    @Inject
    lateinit var presenter: ProfileProgressContract.Presenter

    /**
     * Starts as a default instance and is replaced only when a fetch carries a non-null
     * lastCheckin.
     */
    private var mLastChecking = LastCheckinProgress()

    /**
     * Holds the current date from construction until the dialog returns a non-empty date.
     */
    private var mDateChecking: String = DateUtil.getCurrentDateTimeZone()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_profile_progress, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached before the first fetch is requested. onDestroy detaches it.
        presenter.attach(this)
        presenter.fetchCheckIn()
        // The shared onClick also recognises the bottom button ids.
        view.findViewById<View>(R.id.btnCheck).setOnClickListener(onClick)
        view.findViewById<View>(R.id.btnExit).setOnClickListener(onClick)
        onCheckingLayoutBottom()
        onInitEventBusChecking()
    }

    /**
     * Injects the presenter through a fresh ProfileProgressModule, but only while the fragment has
     * an activity.
     */
    final override fun inject(applicationComponent: BaseApplicationComponent) {
        if (activity != null) {
            applicationComponent.module(ProfileProgressModule()).inject(this)
        }
    }

    override fun onLoading(loading: Boolean) {

    }

    override fun onLoadingCheckIn(loading: Boolean) {
        // Does nothing when the view is already gone.
        view?.findViewById<View>(R.id.pbLoad)?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun onCheckingLayoutBottom() {
        when (getRelationId()) {

        }
    }

    override fun getDate(): String = mDateChecking

    /**
     * Returns null without an arguments bundle. Bundle.getInt gives 0 when the bundle exists but
     * lacks the key.
     */
    override fun getRelationId(): Int? = arguments?.getInt("relationId")

    private fun onInitEventBusChecking() {
        // Nothing subscribes if eventBus or mCompositeDisposable is null. Events are observed on
        // an io scheduler and delivered on the main thread. Only CheckinEvent is handled: CLICK
        // opens the dialog, and type 1 calls onCheckingLayoutBottomEvent.
        eventBus?.let { bus ->
            mCompositeDisposable?.add(bus.toObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe { event ->
                    if (event is CheckinEvent) {
                        when (event.type) {
                            CheckinEvent.CLICK -> showDialogChecking()
                            1 -> {
                                onCheckingLayoutBottomEvent()
                            }
                        }
                    }
                })
        }
    }

    val onClick = View.OnClickListener { view ->
        when (view.id) {
            R.id.btnCheck, R.id.btnCheckBottom -> showDialogChecking()
            R.id.btnExit, R.id.btnExitBottom -> showLogoutDialog()
        }
    }

    /**
     * Clears the profile, then goes back, which finishes with a right-translate animation. It is
     * skipped once the fragment is detached.
     */
    private fun logout() {
        if (activity != null) {
            logoutProfile()
            onBackPressed()
        }
    }

    private fun onCheckingLayoutBottomEvent() {
    }

    private fun showLogoutDialog() {
        activity?.let { activity ->
            val mAlertBuilder = AlertDialog.Builder(activity)
            val view = LayoutInflater.from(activity).inflate(R.layout.fragment_dialog_logout, null, false)
            mAlertBuilder.setView(view)
            val dialog = mAlertBuilder.show()
            // Dismisses the dialog before logging out, so it is closed before the fragment
            // finishes.
            view.findViewById<View>(R.id.btnLogout).setOnClickListener {
                dialog.dismiss()
                logout()
            }
        }
    }

    private fun showDialogChecking() {
        // Creates a new dialog on each call, seeded with the latest stored check-in.
        val dialogCheckingFragment = CheckinDialogFragment.newInstance(mLastChecking)
        dialogCheckingFragment.onSuccess(object : CheckinDialogFragment.Listener {
            override fun onDateCheck(date: String) {
                if (!TextUtils.isEmpty(date)) {
                    // The date is stored before checkIn runs, so getDate already returns the
                    // chosen date during that call.
                    mDateChecking = date
                    presenter.checkIn()
                }
            }
        })
        dialogCheckingFragment.show(childFragmentManager, "")
    }

    override fun onFetchCheckIn(checking: CheckinProgress) {
        if (activity != null) {
            // A null lastCheckin keeps the previous value.
            checking.lastCheckin?.let {
                mLastChecking = it
            }
            when (getRelationId()) {
                // Only relation id 3 fetches a QR code. With the default id 1, no QR request is
                // made.
                3 -> presenter.fetchQrCode()
            }
        }
    }

    override fun onSuccessQrCode(qrCode: QrCodeProgress) {
        // The call runs even when findViewById gives null, so loadImage takes a nullable receiver.
        view?.findViewById<AppCompatImageView>(R.id.imgQrCode).loadImage(qrCode.url)
    }

    override fun onSuccessCheckIn() {
        // Refetches so mLastChecking reflects the new check-in.
        presenter.fetchCheckIn()
        toastLong(getString(R.string.checkin_success))
    }

    override fun onError(error: Throwable) {
        // Every error, whatever its cause, shows this same message.
        toastLong(getString(R.string.user_checkin_exists_today))
    }

    override fun onBackPressed(): Boolean {
        finish(ActivityAnimation.TRANSLATE_RIGHT)
        return super.onBackPressed()
    }

    override fun onDestroy() {
        // Detaches before the base teardown runs.
        presenter.detachView()
        super.onDestroy()
    }
}
