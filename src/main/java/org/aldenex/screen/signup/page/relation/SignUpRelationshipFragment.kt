/*
 * Sign-up page that collects a user's church relationship and hands it to the presenter. Values
 * come from the account's profile through onSuccessfetch, from ChurchEvent messages on the event
 * bus, or from the field defaults. The getters expose these values when the presenter builds its
 * request. The next button calls updateRelation once isValid passes, and onSuccessRelation then
 * branches on the fromProfile argument.
 */
package org.aldenex.screen.signup.page.relation

import android.content.Intent
import android.os.Bundle
import android.view.View

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.aldenex.R
import org.aldenex.di.components.BaseApplicationComponent
import org.aldenex.model.domain.signup.BaptizedYesNo
import org.aldenex.screen.signup.page.SignUpPageFragment
import org.aldenex.screen.signup.page.about.model.AboutAccountBody
import org.aldenex.screen.signup.page.relation.di.SignUpRelationshipModule
import org.aldenex.screen.signup.page.relation.model.ChurchBody
import org.aldenex.screen.signup.profile.model.event.CheckinEvent
import org.aldenex.screen.signup.profile.model.event.ChurchEvent
import org.aldenex.screen.signup.onErrorHttpException

class SignUpRelationshipFragment :
    SignUpPageFragment(),
        SignUpRelationshipContract.View {

    @Inject lateinit var presenter: SignUpRelationshipContract.Presenter

    private var mGroupId : Int? = null
    private var mChurchId : String = ""
    /**
     * Both flags stay false until a profile with a non-null baptism value reaches onSuccessfetch.
     */
    private var mBaptizedWatersOption : Boolean = false
    private var mBaptizedSpiritOption : Boolean = false
    private val mBaptizedOptions: MutableList<BaptizedYesNo> = mutableListOf(
            BaptizedYesNo(0),
            BaptizedYesNo(1)
    )


    /**
     * Refills the fields from mAccount each time the page becomes visible, so an account set after
     * creation still reaches this page. Nothing happens while the page is hidden, or when mAccount
     * or its profile is null.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        mAccount?.let {
            if (menuVisible) {
                val profile = it.profile
                if (profile != null) {
                    onSuccessfetch(profile)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach runs before the click listener is set. presenter is lateinit, so inject must have
        // run before this point.
        presenter.attach(this)
        getNextButton().setOnClickListener { if (isValid()) presenter.updateRelation() }
        setUpGroupAdapter()
        setUpRelationshipAdapter()
        setUpBaptizedWatersAdapter()
        setUpBaptizedSpiritAdapter()
        // If the fragment has no arguments, neither branch runs. From the profile screen, the
        // account comes from the "profile" argument and is kept in mAccount. Otherwise an mAccount
        // already held by the base page is used.
        isProfile()?.let { isProfile ->
            if (isProfile) {
                arguments?.getParcelable<AboutAccountBody>("profile")?.let {
                    mAccount = it
                    it.profile?.let { profile ->
                        onSuccessfetch(profile)
                    }
                }
            } else {
                mAccount?.let {
                    it.profile?.let { profile ->
                        onSuccessfetch(profile)
                    }
                }
            }
        }

        onInitEventBusChurch()
    }

    private fun onInitEventBusChurch() {
        // Subscribes only when an event bus exists, and the disposable is added to
        // mCompositeDisposable. Events are delivered on the main thread. Each ChurchEvent with a
        // non-null id replaces mChurchId, so the latest event wins.
        eventBus?.let { bus ->
            mCompositeDisposable?.add(
                    bus
                            .toObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { event ->
                                if (event is ChurchEvent) {
                                    event.id?.let { id ->
                                        mChurchId = id
                                    }
                                }
                            }
            )
        }
    }

    private fun isProfile() : Boolean? {
        // The key must match the one written in newInstance. This returns null only when the
        // fragment has no arguments.
        return arguments?.getBoolean("fromProfile") ?: null
    }

    private fun setUpGroupAdapter() {

    }

    private fun setUpRelationshipAdapter() {

    }

    private fun setUpBaptizedWatersAdapter() {

    }

    private fun setUpBaptizedSpiritAdapter() {

    }

    override fun getLayoutId(): Int = R.layout.fragment_sign_up_relationship

    /**
     * Injects only while the fragment is attached to an activity; otherwise presenter stays
     * uninitialized.
     */
    override fun inject(applicationComponent: BaseApplicationComponent) {
        activity?.let {
            applicationComponent.module(SignUpRelationshipModule()).inject(this)
        }
    }

    override fun isValid(): Boolean {
        // all on an empty list returns true, so this returns true.
        val items = mutableListOf<Boolean>()
        return items.all { it }
    }

    override fun onError(error: Throwable) {
        onErrorHttpException(error)
    }

    /**
     * requireView throws when no view exists, so call this only while the view is alive.
     */
    override fun getNextButton(): View {
        return requireView().findViewById(R.id.btnNext)
    }

    override fun getLoading(): View? = view?.findViewById(R.id.pbLoad)

    override fun onMaterialDataSet(date: String?, tag: String) {

    }

    override fun onLoading(loading: Boolean) {
        setLoading(loading)
    }

    override fun getChurchId(): String? = mChurchId

    override fun getChurchName(): String? = ""

    override fun getGroup(): Int? = mGroupId

    override fun getInstitutionRelationship(): Int? = mRelationId

    override fun getWaterBaptism(): Boolean? = mBaptizedWatersOption

    override fun getWaterBaptismDate(): String? = ""

    override fun getBaptismResponsible(): String? = ""

    override fun getHolySpiritBaptism(): Boolean = mBaptizedSpiritOption

    override fun getHolySpiritBaptismDate(): String? = ""

    private fun onRelationUniversal(relationId: Int?) {
        eventBusRelation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Copies only non-null fields, so a null keeps the current value. For example, if waterBaptism
     * is null, mBaptizedWatersOption keeps false or whatever an earlier profile set.
     */
    override fun onSuccessfetch(churchBody: ChurchBody) {
        churchBody.churchId?.let {
            mChurchId = it
        }
        churchBody.waterBaptism?.let {
            mBaptizedWatersOption = it

        }
        churchBody.holySpiritBaptism?.let {
            mBaptizedSpiritOption = it
        }
        churchBody.holySpiritBaptismDate?.let {

        }

        onRelationUniversal(mRelationId)
    }

    /**
     * Without arguments, no branch runs. From the profile screen, relation 2 also posts
     * CheckinEvent(1) before the toast.
     */
    override fun onSuccessRelation() {
        isProfile()?.let {
            if (it) {
                mRelationId?.let { relation ->
                    if (relation == 2) { eventBus?.send(CheckinEvent(1)) }
                }
                toastLong(getString(R.string.warning_success_relation_church))
            } else {
                showSignUpSuccessVerification(mRelationId)
            }
        }
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    companion object {
        const val TAG_WATER = "Water"
        const val TAG_SPIRIT = "Spirit"
        /**
         * Keys must match the reads in onViewCreated and isProfile. A null account is stored as
         * null, so onViewCreated leaves mAccount untouched.
         */
        fun newInstance(
                account: AboutAccountBody? = null,
                isProfile: Boolean = false
        ) : SignUpRelationshipFragment {

            val fragment = SignUpRelationshipFragment()
            val bundle = Bundle()
            bundle.putParcelable("profile", account)
            bundle.putBoolean("fromProfile", isProfile)
            fragment.arguments = bundle
            return fragment
        }
    }
}
