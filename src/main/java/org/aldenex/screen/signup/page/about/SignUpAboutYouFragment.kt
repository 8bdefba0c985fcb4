/*
 * Shows the about-you step of sign-up and reuses it for the profile and donation flows, chosen by
 * boolean arguments set in the companion factories. Form values are read straight from EditTexts
 * and from account state held in mAccount. The injected presenter is attached in onViewCreated and
 * detached in onDestroy. Submitting calls signUp or signUpUpdate, and results come back through
 * onSuccessAboutYou, onSuccessUpdate, onSuccessfetch or onError. The relation in mRelationId comes
 * from account data or RelationEvents on the event bus, and it decides whether the flow ends on
 * the success screen or goes on to page 4.
 */
package org.aldenex.screen.signup.page.about

import android.os.Bundle
import android.view.View
import android.widget.EditText

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.aldenex.R
import org.aldenex.base.BaseFragment
import org.aldenex.di.components.BaseApplicationComponent
import org.aldenex.model.domain.signup.Gender
import org.aldenex.model.domain.signup.MaritalStatus
import org.aldenex.screen.signup.page.SignUpPageFragment
import org.aldenex.screen.signup.page.about.di.SignUpAboutYouModule
import org.aldenex.screen.signup.page.about.model.AboutAccountBody
import org.aldenex.screen.signup.page.address.model.AddressBody
import org.aldenex.screen.signup.page.relation.model.ChurchBody
import org.aldenex.screen.signup.profile.model.event.CloseEvent
import org.aldenex.screen.signup.profile.model.event.ProfileEvent
import org.aldenex.screen.signup.profile.model.event.RelationEvent
import org.aldenex.screen.signup.onErrorHttpException

import retrofit2.HttpException

class SignUpAboutYouFragment : SignUpPageFragment(), SignUpAboutYouContract.View {

    @Inject
    lateinit var presenter: SignUpAboutYouContract.Presenter

    private var mGenderId: Int? = null
    private var mMaritalStatusId: Int? = null
    private var mRelationIdOld: Int? = null
    /**
     * Exposes mRelationId, which RelationEvents and fetched account profiles overwrite.
     */
    override  val relationId: Int?
        get() = mRelationId
    private var mUrlImage: String? = null

    private val mMaritalStatusList = listOf(
            1,
            2,
            3,
            4
    ).map { MaritalStatus(it) }

    private val mGenderList = listOf(
            1,
            2
    ).map { Gender(it) }

    override val cpf: String
        get() = text(R.id.edtCpf)
    override val name: String
        get() = text(R.id.edtName)
    override val email: String
        get() = text(R.id.edtEmail)
    override val birthDate: String
        get() = text(R.id.edtBirthDate)
    override val fixPhone: String
        get() = text(R.id.edtFixPhone)
    override val otherContact: String
        get() = text(R.id.edtOtherContact)

    /**
     * Returns the trimmed field text, or an empty string when the view is not created or the field
     * is absent, so the String getters above never return null.
     */
    private fun text(id: Int): String = view?.findViewById<EditText>(id)?.text?.toString()?.trim() ?: ""

    override fun inject(applicationComponent: BaseApplicationComponent) {
        // Injection happens only while an activity is attached; otherwise presenter stays unset
        // and reading it in onViewCreated throws UninitializedPropertyAccessException.
        activity?.also {
            applicationComponent.module(SignUpAboutYouModule()).inject(this)
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // When this page becomes visible with an account already held, the fields are refilled
        // from it through onSuccessfetch.
        if(mAccount != null && menuVisible){
            mAccount?.also {
                onSuccessfetch(it)
            }
        }
    }
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached before the next button is wired, so a click reaches an
        // attached presenter; the arguments then pick the donate or sign-up setup.
        presenter.attach(this)
        getNextButton().setOnClickListener { setUpSubmit() }
        if(isDonate){
            onInitDonate()
        }else {
            onInitSigUp()
        }
    }

    override fun onMaterialDataSet(date: String?, tag: String) {

    }
    private fun onInitSigUp() {
        setUpViewProfile()
        setUpGenderSpinner()
        setUpRelationshipAdapter()
        setUpMaritalStatusSpinner()
        onInitEventBusRelation()
    }

    private fun onInitEventBusRelation() {
        // Subscribes only when both the bus and mCompositeDisposable exist; the subscription is
        // kept in the composite so it is cleared with it, and events are handled on the main
        // thread.
        eventBus?.run {
            mCompositeDisposable?.also {
                it.add(
                        toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Only RelationEvent is handled: its relation replaces mRelationId,
                            // and other event types are ignored.
                            when(it){
                                is RelationEvent -> {
                                    mRelationId = it.relation
                                    requiredFields()
                                }
                            }
                        }
                )
            }
        }
    }

    private fun setUpViewProfile() {
        // Only in the profile flow, the account parcelable from the arguments becomes mAccount and
        // fills the fields; with no account argument nothing is loaded.
        isProfile?.run {
            if (this) {
                arguments?.run {
                    getParcelable<AboutAccountBody?>("account")?.run {
                        mAccount = this
                        profile?.institutionRelationship?.run {
                            onRelationButton(this)
                        }
                        onSuccessfetch(this)
                    }
                }

            }
        }
    }

    private fun onRelationButton(relation: Int?) {
        eventBusRelation()
    }

    private fun setUpRelationshipAdapter() {
    }

    private fun onRelationUniversalContinue(relation: Int?) {
        isProfile?.run {
            if (this) {
                when (relation) {
                    1 -> {
                        mRelationId = relation
                        onRelationButton(relation)
                    }
                    3, 2 -> {
                        showDialogContinue(relation,
                                View.OnClickListener {
                                    activity?.run {
                                        if (mRelationIdOld == null) mRelationIdOld = mRelationId
                                    }
                                }
                        )
                    }
                }
            }else{
                mRelationId = relation
                onRelationButton(relation)
            }
        }

    }

    /**
     * Stores the relation before handing on to onRelationButton; onSuccessfetch calls this with
     * the profile's relation.
     */
    private fun onRelationUniversal(relation: Int?) {
        mRelationId = relation
        onRelationButton(relation)
    }

    override val isProfile: Boolean?
       get() {
           // getBoolean returns false for a missing key and the elvis covers missing arguments, so
           // this is never null and isProfile?.run blocks always run.
           return arguments?.getBoolean("fromProfile") ?: false
       }

    override val isDonate: Boolean
        get() {
            return  arguments?.getBoolean("fromDonate") ?: false
        }
    /**
     * newSympathizerInstance sets this true by default; the other factories leave the key absent,
     * which reads as false.
     */
    override val isSympathizer: Boolean
        get() {
            return  arguments?.getBoolean("fromSympathizer") ?: false
        }

    private fun onInitDonate(){

    }

    private fun setUpGenderSpinner() {
    }

    private fun setUpMaritalStatusSpinner() {
    }

    override fun getUrlImage(): String? {
        return mUrlImage
    }

    override fun getGoogleId(): String? {
        return  mGoogleId
    }

    override fun getPhone(): String? {
        return mPhone
    }

    override fun getMaritalStatus(): Int? {
        return mMaritalStatusId
    }

    override fun getGender(): Int? {
        return mGenderId
    }

    /**
     * Address and profile come from mAccount, so both are null until an account is passed in,
     * fetched or returned by sign-up.
     */
    override fun getAddress(): AddressBody? {
        return mAccount?.address
    }


    override fun getProfile(): ChurchBody? {
        return mAccount?.profile
    }

    private fun setUpSubmit() {
        // The profile flow always updates. In sign-up, an mAccount already present (for example,
        // stored by onSuccessAboutYou after an earlier sign-up) leads to an update, and signUp
        // runs only when mAccount is null.
        if (isValid()) {
            isProfile?.run {
                if (this) {
                    presenter.signUpUpdate()
                } else {
                    mAccount?.also {
                        presenter.signUpUpdate()
                    } ?: presenter.signUp()
                }
            }
        }
    }

    private fun requiredFields() {
    }

    override fun onSuccessAboutYou(body: AboutAccountBody) {
        // The donation flow goes straight home without storing the body or touching the relation.
        if(isDonate) {
            showHome()
            return
        }
        mAccount = body
        // A chosen relation is written into the account profile, creating a ChurchBody holding
        // only the relation as its fourth argument when none exists. Relation 1 ends on the
        // success screen; any other value, or no relation, sends CloseEvent and opens page 4 with
        // the body.
        mRelationId?.also { relation ->
            mAccount?.also {
                if(it.profile != null){
                    mAccount?.profile?.institutionRelationship = mRelationId
                }else{
                    mAccount?.profile = ChurchBody(null, null, null, mRelationId)
                }
            }
            if (relation == 1) {
                showSignUpSuccess()
                return
            }
        }
        eventBus?.send(CloseEvent(true))
        nextPage(4, body)
    }

    override fun onSuccessUpdate() {
        // With an mAccount outside the profile flow, an update continues like a new sign-up
        // through onSuccessAboutYou. In the profile flow, or with no account, the current name is
        // broadcast in a ProfileEvent and a success toast is shown.
        mAccount?.also {
            isProfile?.run {
                if(this){
                    eventBus?.send(ProfileEvent(name))
                    toastLong(getString(R.string.warning_success_relation_church))
                }else{
                    onSuccessAboutYou(it)
                }
            }  ?: run {
                eventBus?.send(ProfileEvent(name))
                toastLong(getString(R.string.warning_success_relation_church))
            }
        } ?: run {
            eventBus?.send(ProfileEvent(name))
            toastLong(getString(R.string.warning_success_relation_church))
        }
    }

    override fun onSuccessfetch(body: AboutAccountBody) {
        mAccount = body
        // Phone and avatar overwrite the stored values only when present, so a body without them
        // keeps the earlier ones.
        body.phone?.run {
            mPhone = this
        }
        body.avatar?.run {
            mUrlImage = this
        }

        // If the view is not created these setText calls are skipped, but mAccount and the
        // relation are still updated.
        view?.findViewById<EditText>(R.id.edtBirthDate)?.setText(body.birthdate)
        view?.findViewById<EditText>(R.id.edtCpf)?.setText(body.cpf)
        view?.findViewById<EditText>(R.id.edtEmail)?.setText(body.email)
        view?.findViewById<EditText>(R.id.edtName)?.setText(body.name)
        body.profile?.run {
            // A relation in the profile replaces mRelationId and goes through onRelationUniversal.
            institutionRelationship?.run {
                mRelationId = this
                requiredFields()
                onRelationUniversal(this)
            }
        }
    }


    override fun onError(error: Throwable?) {
        // Generic HTTP handling runs first; a 409 response also shows a conflict toast.
        onErrorHttpException(error)
        error?.run {
            if(this is HttpException){
                if (409 == code()){
                    toastLong(getString(R.string.error_code_409_conflict))
                }
            }
        }

    }

    override fun isValid(): Boolean {
        // Each collected rule must be true; all over an empty list is true, so with no rules added
        // this returns true.
        val rulesList = arrayListOf<Boolean>()

        return rulesList.all { rule -> rule }
    }

    /**
     * requireView throws if called before the view exists; onViewCreated wires the button only
     * after the view is created.
     */
    override fun getNextButton(): View = requireView().findViewById(R.id.btnNext)

    override fun getLoading(): View? = view?.findViewById(R.id.pbLoad)

    override fun getLayoutId(): Int = R.layout.fragment_sign_up_about_you

    override fun onLoading(loading: Boolean) {
        setLoading(loading)
    }
    override fun onDestroy() {
        // The presenter is detached before the superclass teardown runs.
        presenter.detachView()
        super.onDestroy()
    }

    override fun onBackPressed(): Boolean {
        // Closes with a downward slide animation, then still returns the superclass's answer on
        // whether the back press was handled.
        finish(BaseFragment.ActivityAnimation.TRANSLATE_DOWN)
        return super.onBackPressed()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         */
        fun newInstance(account: AboutAccountBody? = null, isProfile: Boolean = false): SignUpAboutYouFragment {
            val fragment =
                SignUpAboutYouFragment()
            val bundle = Bundle()
            // The account may be null; the donate and sympathizer keys stay absent and read as
            // false.
            bundle.putParcelable("account", account)
            bundle.putBoolean("fromProfile", isProfile)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         * @return SignUpAboutYouFragment
         */
        fun newSympathizerInstance(account: AboutAccountBody? = null, isProfile: Boolean = false, isSympathizer: Boolean = true): SignUpAboutYouFragment {
            val  fragment =
                SignUpAboutYouFragment()
            val bundle = Bundle()
            bundle.putParcelable("account", account)
            bundle.putBoolean("fromProfile", isProfile)
            bundle.putBoolean("fromSympathizer", isSympathizer)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Use this factory method to create a new instance of
         * this fragment for the donation flow.
         * @return SignUpAboutYouFragment
         */
        fun newDonateInstance(): SignUpAboutYouFragment {
            val  fragment =
                SignUpAboutYouFragment()
            val bundle = Bundle()
            // No account or profile flag is set, so onViewCreated takes the donate path and
            // setUpViewProfile never runs.
            bundle.putBoolean("fromDonate", true)
            fragment.arguments = bundle
            return fragment
        }
    }
}
