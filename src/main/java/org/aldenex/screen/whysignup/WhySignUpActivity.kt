/*
 * Shows the why-sign-up screen by setting the about-sign-up layout, and on back closes with a
 * downward translate animation before the default back handling runs.
 */
package org.aldenex.screen.whysignup

import android.os.Bundle

import org.aldenex.R
import org.aldenex.base.BaseActivity

class WhySignUpActivity : BaseActivity() {

    override fun onInitInject() {
    }

    override fun onInitView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_sign_up)
    }

    override fun onBackPressed() {
        finish(BaseActivity.ActivityAnimation.TRANSLATE_DOWN)
        super.onBackPressed()
    }
}
