/*
 * Shows the profile screen. Startup attaches the presenter, wires click listeners, subscribes to
 * the event bus and asks the presenter to fetch the profile. The fetched AboutAccountBody picks
 * the layout: relationship 1, or a missing profile, adds an about-you fragment. Any other value
 * builds a progress and relation fragment pair that the radio buttons switch between. A church
 * picked in the search screen is stored as a ProfileChurch, exposed through getBody and sent via
 * presenter.updateRelation. HTTP error codes map to toasts or to logout.
 */
package org.aldenex.screen.signup.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.aldenex.R
import org.aldenex.base.BaseActivity
import org.aldenex.denario.util.Util
import org.aldenex.di.components.BaseApplicationComponent
import org.aldenex.screen.signup.page.about.SignUpAboutYouFragment
import org.aldenex.screen.signup.page.about.model.AboutAccountBody
import org.aldenex.screen.signup.page.relation.model.ChurchBody
import org.aldenex.screen.signup.page.relation.search.SignUpSearchChurchInputActivity
import org.aldenex.screen.signup.profile.di.ProfileModule
import org.aldenex.screen.signup.profile.model.ProfileChurch
import org.aldenex.screen.signup.profile.model.ProfileChurchBody
import org.aldenex.screen.signup.page.relation.search.model.RelationChurch
import org.aldenex.screen.signup.profile.model.event.CheckinEvent
import org.aldenex.screen.signup.profile.model.event.ChurchEvent
import org.aldenex.screen.signup.profile.model.event.CloseEvent
import org.aldenex.screen.signup.profile.model.event.ProfileEvent
import org.aldenex.screen.signup.profile.progress.ProfileProgressFragment
import org.aldenex.screen.signup.profile.relation.ProfileRelationFragment

import retrofit2.HttpException

class ProfileActivity : BaseActivity(), ProfileContract.View, View.OnClickListener {

    @Inject
    lateinit var presenter: ProfileContract.Presenter

    /**
     * Starts at 1, takes the fetched profile's non-null relationship in profileFullView, and
     * becomes 3 on a check-in event of type 1.
     */
    private var relationId = 1

    /**
     * Rebuilt on every full-view fetch and kept at index 0 of fragments.
     */
    private var progressFragment: ProfileProgressFragment? = null

    /**
     * Set only from the church search result, so getBody returns null until a church has been
     * picked.
     */
    private var church: ProfileChurch? = null

    /**
     * Empty until profileFullView runs; after that it holds the progress fragment at 0 and the
     * relation fragment at 1.
     */
    private val fragments = arrayListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        // Attaching first means the presenter already has this view when onInitView ends by
        // calling fetchProfile.
        presenter.attach(this)
        onInitView()
    }

    override fun onInitInject() {
        // no action implemented
    }

    override fun onInitView() {
        listOf(R.id.imgProfile, R.id.imgCamera, R.id.imgBack, R.id.imgVerification, R.id.radProgress,
                R.id.radRelation, R.id.btnCheckBottom, R.id.btnExitBottom, R.id.txtChurch, R.id.imgEdit)
                .forEach { findViewById<View>(it).setOnClickListener(this) }
        onInitEventBusProfile()
        presenter.fetchProfile()
    }

    override fun getBody(): ProfileChurch? = church

    private fun onInitEventBusProfile() {
        // Because of ?., nothing is subscribed when mCompositeDisposable is null. Events are
        // handled on the main thread because the handlers change activity fields and may finish
        // the activity.
        mCompositeDisposable?.add(eventBus.toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when (it) {
                        is ProfileEvent -> {

                        }
                        // A check-in marks the relation as 3
                        is CheckinEvent -> {
                            // Any other check-in type leaves relationId unchanged.
                            if (it.type == 1) relationId = 3
                        }
                        is CloseEvent -> {
                            if(it.close) this.finish()
                        }
                    }
                })
    }

    override fun inject(applicationComponent: BaseApplicationComponent) {
        applicationComponent
                .module(ProfileModule())
                .inject(this)
    }

    override fun onLoading(loading: Boolean) {
    }

    override fun onVerificationIconVisible(visible: Boolean) {
    }

    override fun onVerificationReady(verified: Boolean) {
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            // Request code 100 is never checked in onActivityResult, so nothing returned from the
            // photo screen is read.
            R.id.imgProfile, R.id.imgCamera ->
                startActivityForResult(
                        Intent(this, ProfilePhotoActivity::class.java),
                        100,
                        ActivityAnimation.TRANSLATE_LEFT)
            R.id.imgBack -> onBackPressed()
            R.id.imgVerification -> showSignUpSuccessVerification()
            R.id.radProgress -> {
                showFragment(0)
                onCheckinLayoutBottom()
            }
            R.id.radRelation -> showFragment(1)
            R.id.btnCheckBottom -> eventBus.send(CheckinEvent(CheckinEvent.CLICK))
            R.id.btnExitBottom -> showLogoutDialog()
            R.id.txtChurch, R.id.imgEdit ->
                startActivityForResult(
                        Intent(this, SignUpSearchChurchInputActivity::class.java),
                        0,
                        ActivityAnimation.TRANSLATE_LEFT)
        }
    }

    private fun logout() {
        // Ends the session, then leaves through onBackPressed, which also applies the right-slide
        // exit animation.
        logoutProfile()
        onBackPressed()
    }

    private fun showLogoutDialog() {
        val builder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.fragment_dialog_logout, null, false)

        builder.setView(view)
        val dialog = builder.show()
        // The dialog is dismissed before logout so it is not left showing while the activity
        // finishes.
        view.findViewById<View>(R.id.btnLogout).setOnClickListener {
            dialog.dismiss()
            logout()
        }
    }

    @SuppressLint("InflateParams")
    private fun showSignUpSuccessVerification() {
        val alertDialog = AlertDialog.Builder(this).create()
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_sign_up_success_verification, null, false)

        alertDialog.setView(view)
        alertDialog.show()
    }

    override fun onSuccessFetch(body: AboutAccountBody) {
        // A missing profile becomes ChurchBody(null, null, null, 1), so it takes the
        // relationship-1 branch below and shows the about-you fragment.
        if (body.profile == null)
            body.profile = ChurchBody(null, null, null, 1)

        when (body.profile?.institutionRelationship) {
            1 -> {
                // The tag check covers only the transaction, so a repeated fetch does not stack a
                // second about-you fragment. commitAllowingStateLoss lets the commit run even
                // after the state has been saved.
                if (supportFragmentManager.findFragmentByTag("login") == null)
                supportFragmentManager.beginTransaction()
                    .add(R.id.container, SignUpAboutYouFragment.newSympathizerInstance(body, true), "login")
                    .commitAllowingStateLoss()
            }
            else -> profileFullView(body)
        }
    }

    private fun profileFullView(body: AboutAccountBody) {
        // A null relationship keeps the previous relationId.
        body.profile?.institutionRelationship?.let {
            relationId = it
        }
        progressFragment = ProfileProgressFragment.newInstance(body.profile?.institutionRelationship)

        // Clearing first keeps the list at no more than two entries across repeated fetches.
        fragments.clear()
        progressFragment?.let { fragments.add(it) }
        fragments.add(ProfileRelationFragment.newInstance(body))
        showFragment(0)
        onCheckinLayoutBottom()
    }

    private fun showFragment(index: Int) {
        // getOrNull turns an out-of-range index into a no-op, for example index 1 before any
        // full-view fetch. replace swaps out whatever the container holds, including the about-you
        // fragment.
        fragments.getOrNull(index)?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, it)
                .commitAllowingStateLoss()
        }
    }

    override fun onSuccessChurch() {
        toastLong(getString(R.string.church_update_success))
        // Uses the church stored by onActivityResult; when none is stored, both ChurchEvent fields
        // are null.
        eventBus.send(ChurchEvent(church?.profile?.churchId, church?.profile?.churchName))
    }

    private fun showDialogChurchName(name: String) {
        val alertDialog = AlertDialog.Builder(this).create()
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_sign_up_profile_church, null, false)

        alertDialog.setView(view)
        alertDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The church search (request 0) returns the chosen church under "fromRelationChurch".
        if (requestCode == 0) {
            data?.getParcelableExtra<RelationChurch>("fromRelationChurch")?.let {
                // The id is stored as a string, so an id of 42 becomes "42". updateRelation runs
                // only when a church actually came back.
                church = ProfileChurch(ProfileChurchBody(it.id.toString(), it.name))
                presenter.updateRelation()
            }
        }
    }

    override fun onError(error: Throwable?) {
        error?.let {
            if(it is HttpException) {
                // 401 and 440 end the session without a toast. Any other unlisted code shows
                // Util's message only when that message is non-null.
                when (it.code()) {
                    409 -> toastLong(getString(R.string.error_code_409_conflict))
                    404 -> toastLong(getString(R.string.warning_not_found_number_phone))
                    400 -> toastLong(getString(R.string.not_church_register))
                    401 -> {
                        logoutProfile()
                    }
                    440 -> {
                        logoutProfile()
                    }
                    else -> {
                        val message = Util.getErrorMessage(it)
                        if(message != null) toastLong(message)                    }
                }
            } else
                toastLong(R.string.failed_timeout)
        }
    }

    override fun onBackPressed() {
        // Runs after the default back handling so the activity closes with the right-slide
        // animation.
        super.onBackPressed()
        finish(ActivityAnimation.TRANSLATE_RIGHT)
    }

    private fun onCheckinLayoutBottom() {

    }
}
