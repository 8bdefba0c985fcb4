/*
 * Runs the full sign-up as a seven-page ViewPager2 flow and serves as the SignUpContract View.
 * After the code is verified, the presenter is asked whether the phone is registered and then to
 * log in. The returned account's step decides which page to jump to. Account data, whether passed
 * as the "account" argument or fetched, is spread by continueAccount to every page it has data
 * for. Navigation goes through nextPage, which reuses the adapter's listener, so the listener
 * field must be set before any account is processed.
 */
package org.aldenex.screen.signup

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import android.view.ViewGroup

import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED

import javax.inject.Inject

import org.aldenex.R
import org.aldenex.base.BaseActivity
import org.aldenex.base.BaseFragment
import org.aldenex.denario.model.domain.splash.ValidatePhoneResponse
import org.aldenex.denario.screen.home.HomeActivity
import org.aldenex.di.components.BaseApplicationComponent
import org.aldenex.screen.signup.di.SignUpModule
import org.aldenex.screen.signup.page.SignUpPageFragment
import org.aldenex.screen.signup.page.about.SignUpAboutYouFragment
import org.aldenex.screen.signup.page.about.model.AboutAccountBody
import org.aldenex.screen.signup.page.address.SignUpAddressFragment
import org.aldenex.screen.signup.page.code.SignUpCodeFragment
import org.aldenex.screen.signup.page.email.SignUpEmailFragment
import org.aldenex.screen.signup.page.phone.SignUpPhoneFragment
import org.aldenex.screen.signup.page.relation.SignUpRelationshipFragment
import org.aldenex.screen.signup.photo.SignUpPhotoFragment
import org.aldenex.screen.whysignup.WhySignUpActivity

import retrofit2.HttpException

class SignUpFragment : BaseFragment(), SignUpContract.View {

    @Inject
    lateinit var presenter: SignUpContract.Presenter
    private lateinit var signUpViewAdapter: SignUpViewAdapter
    private val signUpPhoneFragment = SignUpPhoneFragment()
    private val signUpCodeFragment = SignUpCodeFragment()
    private val signUpEmailFragment = SignUpEmailFragment()
    private val signUpPhotoFragment = SignUpPhotoFragment.newInstance()
    private val signAddressFragment = SignUpAddressFragment.newInstance()
    private val signUpAboutYouFragment = SignUpAboutYouFragment.newInstance()
    private val signRelationshipFragment = SignUpRelationshipFragment.newInstance()
    /**
     * Pager positions: 0 phone, 1 code, 2 email, 3 about-you, 4 photo, 5 address, 6 relationship;
     * the step-to-page mapping below (page = step + 2) depends on this order.
     */
    private val fragments = listOf<SignUpPageFragment>(signUpPhoneFragment, signUpCodeFragment, signUpEmailFragment, signUpAboutYouFragment, signUpPhotoFragment, signAddressFragment, signRelationshipFragment)
    /**
     * Holds nothing until onSuccessLogin runs with status 0.
     */
    var mAccount: AboutAccountBody? = null
    /**
     * Token from the verified code, replaced by the login token when one is returned; exposed as
     * googleToken.
     */
    var mToken = ""

    companion object {
        /**
         * A null account is still written, so onView finds no account and asks the presenter to
         * continue instead.
         */
        fun newInstance(account: AboutAccountBody? = null): SignUpFragment {
            val args = Bundle()
            args.putParcelable("account", account)
            val fragment = SignUpFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sign_up, container, false)
    }

    override fun inject(applicationComponent: BaseApplicationComponent) {
        activity?.let {
            applicationComponent.module(SignUpModule(it as BaseActivity)).inject(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        onView()
    }

    private fun onView() {
        signUpViewAdapter = SignUpViewAdapter(this, fragments)
        signUpViewAdapter.listener = object : SignUpPageFragment.Listener {
            override fun onSendSMS(resend: Boolean) {
                if (resend)
                    presenter.onResendSms()
                else {
                    Log.d("testSMS1", "test")
                    presenter.onSendSms()
                }
            }

            override fun onSendCode() {
                presenter.onCodeSubmitted()
            }

            override fun onWhyButtonClicked() {
                startActivity(Intent(context, WhySignUpActivity::class.java), ActivityAnimation.TRANSLATE_LEFT)
            }

            // Pushes the account, if any, into the later pages before moving, so the target page
            // is already filled when it appears.
            override fun onNextPageClicked(page: Int, accountBody: AboutAccountBody?) {
                accountBody?.let { continueAccount(it) }
                view?.findViewById<ViewPager2>(R.id.viewPager)?.currentItem = page
            }

            override fun onLoadFinish() {}

            override fun secondsToResend() {
                presenter.observeSecondsToResend()
            }
        }
        // Must come before the "account" lookup below, because onfetchAccountSuccess navigates
        // through nextPage, which does nothing while listener is null.
        listener = signUpViewAdapter.listener
        view?.findViewById<ViewPager2>(R.id.viewPager)?.adapter = signUpViewAdapter

        // onfetchAccountSuccess returns Unit, so presenter.continueAccount() runs only when no
        // account argument is present.
        arguments?.getParcelable<AboutAccountBody?>("account")?.let {
            onfetchAccountSuccess(it)
        } ?: presenter.continueAccount()
    }

    override val phoneNumber: String
        get() = signUpPhoneFragment.getPhone() ?: ""

    override val codeNumber: String
        get() = signUpCodeFragment.code

    /**
     * Bundle.getBoolean gives false for a missing key, and newInstance never writes "fromDonate",
     * so this is false unless the caller adds it.
     */
    override val isDonate: Boolean
        get() = arguments?.getBoolean("fromDonate") ?: false

    override val googleToken: String
        get() = mToken

    override fun onLoading(loading: Boolean) {

    }

    override fun onCodeInvalidError() {
        toastLong(R.string.code_invalid_error)
    }

    override fun onSuccessSMS() {
        signUpPhoneFragment.onSuccessPhone()
    }

    /**
     * Only the about-you page gets the token and phone here; the token is also kept in mToken for
     * googleToken.
     */
    override fun onSuccessCode(token: String, phone: String) {
        mToken = token
        presenter.stopTimerTask()
        signUpAboutYouFragment.mGoogleId = token
        signUpAboutYouFragment.mPhone = phone

        presenter.validatePhoneRegistered()
    }

    override fun onContinueAccount(`continue`: Boolean) {
        if (`continue`) {
            presenter.fetchAccount()
        }
    }

    /**
     * The about-you page is always updated. The photo, address and relationship pages are updated
     * only when the body has an avatar, an address or a profile respectively.
     */
    private fun continueAccount(body: AboutAccountBody) {
        signUpAboutYouFragment.mAccount = body
        signUpAboutYouFragment.onSuccessfetch(body)
        body.avatar?.let {
            signUpPhotoFragment.onSuccessUpdatePhoto(it)
        }

        val fetchAddress = body.address
        if (fetchAddress != null) {
            signAddressFragment.mAccount = body
            signAddressFragment.onSuccessfetchAddress(fetchAddress)
        }

        val profile = body.profile
        if (profile != null) {
            signRelationshipFragment.mAccount = body
            signRelationshipFragment.onSuccessfetch(profile)
        }
    }

    /**
     * Step 0 without an institutionRelationship becomes 1. Steps 1..4 then map to pages 3..6; for
     * example, step 2 opens the photo page at index 4. Step 0 with a relationship, or any step
     * above 4, leaves the pager where it is.
     */
    override fun onfetchAccountSuccess(body: AboutAccountBody) {
        if (body.step == 0) {
            if (body.profile?.institutionRelationship == null) {
                body.step = 1
            }
        }
        if (body.step in 1..4) nextPage(body.step + 2, body)
    }

    /**
     * The response content is not read; the result only triggers login.
     */
    override fun onValidatePhoneRegisteredResponse(validatePhoneResponse: ValidatePhoneResponse) {
        presenter.login()
    }

    /**
     * Null errors are ignored. HTTP 404 is passed to the code page's onSuccessCode, and 401 is
     * silent. All other errors go to onErrorHttpException.
     */
    override fun onError(error: Throwable?) {
        error?.let {
            when (it) {
                is HttpException -> {
                    when (it.code()) {
                        HTTP_NOT_FOUND -> {
                            signUpCodeFragment.onSuccessCode()
                        }
                        HTTP_UNAUTHORIZED -> {
                        }
                        else -> onErrorHttpException(it)
                    }
                }
                else -> onErrorHttpException(it)
            }
        }
    }

    override fun onLoadingCode(loading: Boolean) {
        signUpCodeFragment.onLoading(loading)
    }

    override fun onLoadingSms(loading: Boolean) {
        signUpPhoneFragment.onLoading(loading)
    }

    override fun onFirebaseStatusError(error: Throwable) {
        toastLong(R.string.failed_default)
    }

    override fun onDurationCode(seconds: Long) {
        signUpCodeFragment.onDurationCode(seconds)
    }

    override fun showNetworkMessageError() {
        toastShort(R.string.you_are_not_connected_to_internet)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    fun keyboardAnimation(open: Boolean) {
        signUpPhoneFragment.keyboardAnimation(open)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun onBackPressed(): Boolean {
        return true
    }

    /**
     * Only statusCode 0 is handled; any other status does nothing.
     */
    override fun onSuccessLogin(account: AboutAccountBody) {
        when (account.statusCode) {
            0 -> {
                // In the donate flow the home screen is opened and this activity is finished,
                // skipping the step pages.
                if (isDonate) {
                    activity?.let {
                        startActivityForResult(Intent(it, HomeActivity::class.java), 0, ActivityAnimation.TRANSLATE_LEFT)
                        it.finish()
                    }
                    return
                }

                if (activity != null) {

                    // A null login token keeps the one stored from the code step.
                    mToken = account.token ?: mToken
                    mAccount = account
                    // Uses the same mapping as onfetchAccountSuccess (page = step + 2).
                    when (account.step) {
                        1 -> {
                            nextPage(3, account)
                        }
                        2 -> {
                            nextPage(4, account)
                        }
                        3 -> {
                            nextPage(5, account)
                        }
                        4 -> {
                            nextPage(6, account)
                        }
                        else -> {
                            // Reached for any step outside 1..4, for example 0 or 5: the activity
                            // finishes with result code 100 and a true "fromModuleBlocked" extra.
                            activity?.run {
                                val intent = Intent()
                                intent.putExtra("fromModuleBlocked", true)
                                setResult(100, intent)
                            }
                            activity?.finish()
                        }
                    }
                    return
                }
                // Reached only when no activity is attached; the login message is shown as a
                // toast.
                toastLong(account.message)
            }
        }
    }

    var listener: SignUpPageFragment.Listener? = null

    /**
     * Relies on the listener assigned in onView; calls made before that are ignored.
     */
    private fun nextPage(page: Int, accountBody: AboutAccountBody? = null) {
        listener?.onNextPageClicked(page, accountBody)
    }
}
