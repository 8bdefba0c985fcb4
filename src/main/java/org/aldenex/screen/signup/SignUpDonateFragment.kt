/*
 * Runs a four-page ViewPager2 sign-up (phone, SMS code, email, about-you) and acts as the View for
 * SignUpContract. Page events from the pager reach the presenter through one
 * SignUpPageFragment.Listener. Presenter callbacks are routed back to the page instance that owns
 * that step. The page fragments are created once as fields and shared by the adapter and the
 * callbacks, so each callback updates the same instance the pager shows. The presenter is attached
 * in onViewCreated and detached in onDestroy.
 */
package org.aldenex.screen.signup

import android.content.Intent
import android.os.Bundle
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
import org.aldenex.di.components.BaseApplicationComponent
import org.aldenex.screen.signup.di.SignUpDonateModule
import org.aldenex.screen.signup.page.SignUpPageFragment
import org.aldenex.screen.signup.page.about.SignUpAboutYouFragment
import org.aldenex.screen.signup.page.about.model.AboutAccountBody
import org.aldenex.screen.signup.page.code.SignUpCodeFragment
import org.aldenex.screen.signup.page.email.SignUpEmailFragment
import org.aldenex.screen.signup.page.phone.SignUpPhoneFragment
import org.aldenex.screen.whysignup.WhySignUpActivity

import retrofit2.HttpException

class SignUpDonateFragment : BaseFragment(), SignUpContract.View {

    @Inject
    lateinit var presenter: SignUpContract.Presenter
    private lateinit var signUpViewAdapter: SignUpViewAdapter
    private val signUpCodeFragment = SignUpCodeFragment.newDonateInstance()
    private val signUpPhoneFragment = SignUpPhoneFragment.newDonateInstance()
    private val signUpEmailFragment = SignUpEmailFragment.newDonateInstance()
    private val signUpAboutYouFragment = SignUpAboutYouFragment.newDonateInstance()
    /**
     * Pager positions follow this list as handed to SignUpViewAdapter: 0 phone, 1 code, 2 email, 3
     * about-you; onNextPageClicked uses these positions directly.
     */
    private val fragments = listOf<SignUpPageFragment>(signUpPhoneFragment, signUpCodeFragment, signUpEmailFragment, signUpAboutYouFragment)
    override val isDonate = false
    override val googleToken = ""

    companion object {
        /**
         * Sets no arguments, so the "account" lookup in onView finds nothing and falls through to
         * presenter.continueAccount().
         */
        fun newInstance() = SignUpDonateFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sign_up, container, false)
    }

    /**
     * The module needs a BaseActivity; with no activity attached nothing is injected, and reading
     * the lateinit presenter later throws.
     */
    override fun inject(applicationComponent: BaseApplicationComponent) {
        activity?.let {
            applicationComponent.module(SignUpDonateModule(it as BaseActivity)).inject(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching before onView matters because onView may call presenter.continueAccount() at
        // once.
        presenter.attach(this)
        onView()
    }

    private fun onView() {
        signUpViewAdapter = SignUpViewAdapter(this, fragments)
        signUpViewAdapter.listener = object : SignUpPageFragment.Listener {
            override fun onSendSMS(resend: Boolean) {
                if (resend)
                    presenter.onResendSms()
                else
                    presenter.onSendSms()
            }

            override fun onSendCode() {
                presenter.onCodeSubmitted()
            }

            override fun onWhyButtonClicked() {
                startActivity(Intent(context, WhySignUpActivity::class.java), ActivityAnimation.TRANSLATE_LEFT)
            }

            // accountBody is ignored here; only the pager position changes, and a null view leaves
            // it unchanged.
            override fun onNextPageClicked(page: Int, accountBody: AboutAccountBody?) {
                view?.findViewById<ViewPager2>(R.id.viewPager)?.currentItem = page
            }

            override fun onLoadFinish() {}

            override fun secondsToResend() {
                presenter.observeSecondsToResend()
            }
        }
        view?.findViewById<ViewPager2>(R.id.viewPager)?.adapter = signUpViewAdapter

        // onfetchAccountSuccess returns Unit, which is non-null, so the elvis branch runs only
        // when the "account" argument or the arguments bundle is missing.
        arguments?.getParcelable<AboutAccountBody?>("account")?.let {
            onfetchAccountSuccess(it)
        } ?: presenter.continueAccount()
    }

    override val phoneNumber: String
        get() = signUpPhoneFragment.getPhone() ?: ""

    override val codeNumber: String
        get() = signUpCodeFragment.code

    override fun onLoading(loading: Boolean) {

    }

    override fun onCodeInvalidError() {
        toastLong(R.string.code_invalid_error)
    }

    override fun onSuccessSMS() {
        signUpPhoneFragment.onSuccessPhone()
    }

    /**
     * Stops the resend countdown and gives the verified token and phone to both the email and
     * about-you pages before asking whether the phone is already registered.
     */
    override fun onSuccessCode(token: String, phone: String) {
        presenter.stopTimerTask()
        signUpEmailFragment.mGoogleId = token
        signUpEmailFragment.mPhone = phone
        signUpAboutYouFragment.mGoogleId = token
        signUpAboutYouFragment.mPhone = phone

        presenter.validatePhoneRegistered()
    }

    override fun onContinueAccount(`continue`: Boolean) {
        if (`continue`) {
            presenter.fetchAccount()
        }
    }

    private fun continueAccount(body: AboutAccountBody) {
        signUpAboutYouFragment.mAccount = body
        signUpAboutYouFragment.onSuccessfetch(body)
    }

    /**
     * A fresh account with no institutionRelationship is moved on one step: step 0 with a null
     * profile becomes step 1, while step 0 with a relationship set stays 0. Only the about-you
     * page is updated, and the pager is not moved.
     */
    override fun onfetchAccountSuccess(body: AboutAccountBody) {
        if (body.step == 0) {
            if (body.profile?.institutionRelationship == null) {
                body.step = 1
            }
        }
        continueAccount(body)
    }

    /**
     * Gives the masked email to the email page for display, then notifies the code page.
     */
    override fun onValidatePhoneRegisteredResponse(validatePhoneResponse: ValidatePhoneResponse) {
        signUpEmailFragment.mEmailMask = validatePhoneResponse.emailMask
        signUpEmailFragment.showEmailMask()

        signUpCodeFragment.onSuccessEmail()
    }

    /**
     * Null errors are dropped. HTTP 404 is passed to the code page's onSuccessCode, and 401 is
     * swallowed with no message. Every other HTTP status and every non-HTTP error goes to
     * onErrorHttpException.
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
        // The presenter is detached before the base class tears the fragment down.
        presenter.detachView()
        super.onDestroy()
    }

    fun keyboardAnimation(open: Boolean) {
        signUpPhoneFragment.keyboardAnimation(open)
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onSuccessLogin(account: AboutAccountBody) {

    }
}
