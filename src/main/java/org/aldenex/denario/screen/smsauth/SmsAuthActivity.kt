/*
 * Hosts the two-step SMS sign-in screen. It builds itself through the app component and hands
 * every button press, toolbar up press and back press to the injected presenter. The presenter
 * then calls back into this class to change the screen. It reads the phone number and code
 * straight from the text fields when it needs them, and the screen ends through
 * finishWithTokenResult or finish. Injection must finish before the view setup runs, and onDestroy
 * stops the presenter's timer.
 */
package org.aldenex.denario.screen.smsauth

import android.app.Activity
import android.content.res.ColorStateList
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout

import javax.inject.Inject

import org.aldenex.R
import org.aldenex.denario.base.BaseActivity
import org.aldenex.denario.screen.smsauth.di.SmsAuthModule
import org.aldenex.legacy.util.Utils

class SmsAuthActivity : BaseActivity(), SmsAuthContract.View {

    @Inject
    lateinit var presenter: SmsAuthContract.Presenter

    /**
     * The layout is set first because onInitView looks up views by id, and injection runs before
     * onInitView because touching the lateinit presenter earlier would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sms_auth)

        this.onInitInject()
        this.onInitView()
    }

    private fun onInitInject() {
        this.getAppComponent()
                .module(SmsAuthModule(this))
                .inject(this)
    }

    private fun onInitView() {
        // Attaching comes before observeSecondsToResend and the click listeners, so the presenter
        // already has a view when its timer or a click first calls back.
        this.presenter.attach(this)

        this.setSmsPhoneToolbar()

        Utils.hideKeybord(this)

        this.presenter.observeSecondsToResend()

        findViewById<View>(R.id.btn_send_sms).setOnClickListener { this.presenter.onSendSmsButtonClicked() }
        findViewById<View>(R.id.btn_submit_code).setOnClickListener { this.presenter.onCodeSubmitted() }
        findViewById<View>(R.id.btn_resend).setOnClickListener { this.presenter.onResendSmsButtonClicked() }

    }

    override fun onCodeInvalidError() {
        this.onError(this.getString(R.string.code_invalid_error))
    }

    override fun disableButtons() {

    }

    override fun enableButtons() {

    }

    override fun showNetworkMessageError() {
        this.toastShort(R.string.you_are_not_connected_to_internet)
    }

    override fun askForSmsCode() {

        Utils.hideKeybord(this)
    }

    override fun askForSmsPhone() {
        Utils.hideKeybord(this)

        this.setSmsPhoneToolbar()
    }

    override fun showResentButton() {

    }

    override fun hideResentButton() {

    }

    override fun onResendDurationUpdated(secondsRemaining: Long) {

    }

    override fun onSendingCode(loading: Boolean) {

    }

    override fun onSendingSms(sending: Boolean) {

    }

    /**
     * The text is trimmed, so a code of only spaces becomes empty and the presenter rejects it as
     * blank; this implementation never returns null.
     */
    override fun getCode(): String? {

        return findViewById<EditText>(R.id.edt_code).text.toString().trim()
    }


    override fun getPhoneNumber(): String? {

        return findViewById<EditText>(R.id.edt_phone).text.toString().trim()
    }

    private fun setToolbar(toolbar: Toolbar, appbar: AppBarLayout, elevation: Float, textResId: Int, arrowBackColor: Int) {

        this.setUpAppBarToolbar(toolbar, appbar)

        this.setTitle(textResId)

        this.showDisplayHomeAsUpEnabled(true)

        // The up arrow is tinted with one color for every state; if the drawable can't be loaded,
        // null is passed on as the indicator.
        val upArrow = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back)
        upArrow?.setTintList(ColorStateList.valueOf(arrowBackColor))

        this.getSupportActionBar()?.setHomeAsUpIndicator(upArrow)

    }

    // Returns the obtained token and the phone number to the caller
    override fun finishWithTokenResult(token: String, phone: String) {
        // The phone goes under "phoneNumber" and the token under "googleId"; the screen that
        // started this one must read these keys.
        val intent = Intent()
        intent.putExtra("phoneNumber", phone)
        intent.putExtra("googleId", token)
        this.setResult(Activity.RESULT_OK, intent)
        this.finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The toolbar up arrow takes the same presenter path as the system back key, so on the
        // code step it returns to the phone step instead of closing.
        if (item.itemId == android.R.id.home) {
            this.presenter.onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * super is not called, so the presenter alone decides whether the screen closes.
     */
    override fun onBackPressed() {
        this.presenter.onBackPressed()
    }

    override fun onFirebaseStatusError(error: Throwable) {
        this.onError(error)
    }

    override fun showPhoneNumberInvalidError() {
        this.onError(this.getString(R.string.inert_phone_number))
    }

    override fun onDestroy() {
        // Cancels the background Timer, which would otherwise keep firing every 300 ms after the
        // screen is gone.
        this.presenter.stopTimerTask()

        super.onDestroy()
    }

    private fun setSmsPhoneToolbar() {
    }

}
