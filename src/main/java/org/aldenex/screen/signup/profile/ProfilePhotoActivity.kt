package org.aldenex.screen.signup.profile

import android.os.Bundle

import org.aldenex.R
import org.aldenex.base.BaseActivity
import org.aldenex.screen.signup.photo.SignUpPhotoFragment

class ProfilePhotoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_photo)
        // Hosts SignUpPhotoFragment, created with true, in the container under the tag "photo".
        // A recreated activity keeps the restored fragment.
        if (supportFragmentManager.findFragmentByTag("photo") == null)
        supportFragmentManager.beginTransaction()
                .add(R.id.container, SignUpPhotoFragment.newInstance(true), "photo")
                .commit()
    }

    /**
     * Nothing is injected here, so both hooks are empty.
     */
    override fun onInitInject() {}
    override fun onInitView() {}

}
