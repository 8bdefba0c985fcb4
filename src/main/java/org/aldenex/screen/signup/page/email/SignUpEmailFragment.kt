/*
 * Sign-up page that sends an email login and routes the user by the account the server returns.
 * The injected presenter is attached when the view is created and detached in onDestroy. The next
 * button triggers presenter.login, and onSuccessLogin then goes home, opens a later sign-up page,
 * or closes the activity.
 */
package org.aldenex.screen.signup.page.email

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText

import javax.inject.Inject

import org.aldenex.R
import org.aldenex.di.components.BaseApplicationComponent
import org.aldenex.screen.signup.page.SignUpPageFragment
import org.aldenex.screen.signup.page.about.model.AboutAccountBody
import org.aldenex.screen.signup.page.email.di.SignUpEmailModule
import org.aldenex.screen.signup.onErrorHttpException

class SignUpEmailFragment : SignUpPageFragment(), SignUpEmailContract.View {
    override val email: String
        get() = view?.findViewById<EditText>(R.id.edtEmail)?.text?.toString()?.trim() ?: ""
    override val phone: String
        get() = mPhone
    override val googleId: String
        get() = mGoogleId

    @Inject
    lateinit var presenter: SignUpEmailContract.Presenter

    override fun getLayoutId(): Int = R.layout.fragment_sign_up_email

    /**
     * The list is empty, so all returns true and the page always counts as valid.
     */
    override fun isValid(): Boolean {
        val list = arrayListOf<Boolean>()
        return list.all { it }
    }

    /**
     * Injection is skipped when the fragment has no activity, which would leave presenter
     * uninitialised.
     */
    override fun inject(applicationComponent: BaseApplicationComponent) {
        activity?.let {
            applicationComponent.module(SignUpEmailModule()).inject(this)
        }
    }

    override fun getLoading(): View? {
        return view?.findViewById(R.id.pbLoad)
    }

    override fun getNextButton(): View {
        return requireView().findViewById(R.id.btnNext)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching before the click listener is set ensures that login finds a view to read from.
        presenter.attach(this)
        getNextButton().setOnClickListener { if (isValid()) presenter.login() }
        showEmailMask()

    }

    override fun onLoading(loading: Boolean) {
        setLoading(loading)
    }

    override fun onSuccessLogin(account: AboutAccountBody) {
        // A status code of 0 means success; any other value shows the server message in a toast.
        if (account.statusCode == 0) {

            // Donate flows skip the sign-up steps entirely.
            if (isDonate()){

                showHome()

            } else if (activity != null) {

                // A null token keeps the previously stored mToken.
                account.token?.let {
                    mToken = it
                }

                val step = account.step

                mAccount = account

                // Each step maps to the page two ahead of it; for example, step 2 opens page 4.
                when (step) {
                    1 -> nextPage(3, account)
                    2 -> nextPage(4, account)
                    3 -> nextPage(5, account)
                    4 -> nextPage(6, account)
                    else -> {
                        // Unknown step: report the blocked module to the caller and close
                        activity?.let {
                            val intent = Intent()
                            intent.putExtra("fromModuleBlocked", true)
                            // Result code 100 with fromModuleBlocked set tells the calling
                            // activity why it closed.
                            it.setResult(100, intent)
                        }
                        activity?.finish()
                    }
                }
            }
        } else {
            toastLong(account.message)
        }
    }

    override fun showEmailMask() {
        // The server-provided mask replaces the hint only when it is non-empty.
        if (mEmailMask.isNotEmpty()) view?.findViewById<EditText>(R.id.edtEmail)?.hint = mEmailMask
    }

    override fun onError(error: Throwable) {
        onErrorHttpException(error)
    }

    override fun isDonate(): Boolean {
        return arguments?.getBoolean("fromDonate") ?: false
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy stops late callbacks from reaching a destroyed view.
        presenter.detachView()
        super.onDestroy()
    }

    companion object {
        fun newDonateInstance() = SignUpEmailFragment().also {
            it.arguments = Bundle().apply { putBoolean("fromDonate", true) }
        }
    }
}
