package org.aldenex.screen.signup

import android.os.Bundle

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import org.aldenex.R
import org.aldenex.base.BaseActivity
import org.aldenex.screen.signup.page.about.model.AboutAccountBody

class SignUpActivity : BaseActivity() {

    /**
     * This is replaced in onCreate. The initial instance only keeps the non-null field valid until
     * then.
     */
    private var signUpFragment: SignUpFragment = SignUpFragment.newInstance()

    override fun onInitView() {

    }

    override fun onInitInject() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)


        // The "account" extra may be absent, and newInstance then receives null.
        // A fragment restored after recreation is replaced, not stacked under a new one: its
        // pages come back without their listener and could not go on.
        signUpFragment = SignUpFragment.newInstance(intent?.getParcelableExtra<AboutAccountBody>("account"))
        supportFragmentManager.beginTransaction().replace(R.id.container,
            signUpFragment, "sign").commit()

    }

    override fun onResume() {
        super.onResume()
        // Re-registered on every resume. Keyboard show/hide is forwarded to the current fragment.
        KeyboardVisibilityEvent.setEventListener(this){
            signUpFragment.keyboardAnimation(it)
        }
    }
}
