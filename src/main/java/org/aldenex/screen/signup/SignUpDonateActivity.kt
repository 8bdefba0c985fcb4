package org.aldenex.screen.signup

import android.os.Bundle

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import org.aldenex.R
import org.aldenex.base.BaseActivity

class SignUpDonateActivity : BaseActivity() {

    private var signUpFragment: SignUpDonateFragment = SignUpDonateFragment.newInstance()

    override fun onInitView() {

    }

    override fun onInitInject() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)


        // No account extra is read here, unlike SignUpActivity.
        // A fragment restored after recreation is replaced, not stacked under a new one: its
        // pages come back without their listener and could not go on.
        signUpFragment = SignUpDonateFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(R.id.container,
            signUpFragment, "sign").commit()

    }

    override fun onResume() {
        super.onResume()
        // Re-registered on every resume, forwarding keyboard visibility to the fragment created in
        // onCreate.
        KeyboardVisibilityEvent.setEventListener(this){
            signUpFragment.keyboardAnimation(it)
        }
    }
}
