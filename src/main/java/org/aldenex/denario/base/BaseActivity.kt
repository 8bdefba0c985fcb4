/*
 * Base class for the app's activities. It ties a coroutine scope to the activity lifecycle and
 * wraps starting and finishing activities with a chosen transition animation. It also gives
 * subclasses shared toolbar, toast, snackbar and error-display helpers. Every throwable-based
 * onError overload funnels into the four-argument version, which picks a message from the
 * exception type and HTTP status. That message goes to a failed view, else a snackbar, else a
 * toast. HTTP 401 and 440 instead clear the stored Denario step and token and open a dialog that
 * restarts the task stack.
 */
package org.aldenex.denario.base

import android.accounts.NetworkErrorException
import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar

import java.lang.ref.WeakReference
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

import org.aldenex.App
import org.aldenex.R
import org.aldenex.base.BaseException
import org.aldenex.data.local.Preferences
import org.aldenex.data.local.PreferencesHelper
import org.aldenex.denario.screen.home.HomeActivity as DenarioHomeActivity
import org.aldenex.denario.screen.splash.SplashActivity
import org.aldenex.denario.util.ActivityAnimation
import org.aldenex.denario.util.Util
import org.aldenex.denario.util.view.EmptyRequestFailedView
import org.aldenex.di.components.BaseApplicationComponent
import org.aldenex.legacy.ui.activity.HomeActivity
import org.aldenex.util.RxEventBus

import retrofit2.HttpException

abstract class BaseActivity : AppCompatActivity(), CoroutineScope {
    companion object {
        /**
         * Process-wide flags shared by every instance and overwritten from resource booleans in
         * each onCreate, so they reflect the configuration of the most recently created activity.
         */
        var mIsTablet = false
        var mIsLandscape = false

        /**
         * Calls overridePendingTransition through reflection with the enter and exit resources
         * from getAnimation. Any exception from the lookup or the call is caught, so the start or
         * finish that came before it still stands.
         */
        private fun putAnimation(source: Activity, animation: ActivityAnimation) {
            try {
                val method = Activity::class.java.getMethod(
                    "overridePendingTransition", Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )

                val value = getAnimation(animation)
                method.invoke(source, value[0], value[1])
            } catch (ex: Exception) {
                ex.stackTrace
            }
        }

        /**
         * Maps an ActivityAnimation to a two-element array: index 0 is the enter animation and
         * index 1 the exit animation, matching the argument order used in putAnimation.
         */
        private fun getAnimation(animation: ActivityAnimation): IntArray {
            var enterAnimation: Int
            val exitAnimation: Int

            when (animation) {
                ActivityAnimation.TRANSLATE_FADE -> {
                    enterAnimation = R.anim.translate_fade_in
                    exitAnimation = R.anim.translate_fade_out
                }
                ActivityAnimation.TRANSLATE_LEFT -> {
                    enterAnimation = R.anim.translate_left_enter
                    exitAnimation = R.anim.translate_left_exit
                }
                ActivityAnimation.TRANSLATE_RIGHT -> {
                    enterAnimation = R.anim.translate_right_enter
                    exitAnimation = R.anim.translate_right_exit
                }
                ActivityAnimation.TRANSLATE_DOWN -> {
                    enterAnimation = R.anim.translate_no_change
                    exitAnimation = R.anim.translate_slide_down
                }
                ActivityAnimation.TRANSLATE_UP -> {
                    enterAnimation = R.anim.translate_slide_up
                    exitAnimation = R.anim.translate_no_change
                }
            }
            return intArrayOf(enterAnimation, exitAnimation)
        }
    }
    /**
     * Parent of every coroutine launched in this scope; cancelling it cancels them all, and the
     * Main dispatcher runs their bodies on the UI thread unless a launch overrides it.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext = job + Dispatchers.Main

    /**
     * Set by callers to receive onActivityResult arguments; it is invoked after the superclass
     * handles the result and skipped while null.
     */
    var onResultCallback: ((Int, Int, Intent?) -> Unit)? = null
    /**
     * The last toast shown by any toast helper, kept so the next helper call can cancel it and new
     * toasts replace old ones instead of queuing.
     */
    private var mToast: Toast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mIsTablet = resources.getBoolean(R.bool.isTablet)
        mIsLandscape = resources.getBoolean(R.bool.isLandscape)
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops coroutines launched on this scope from resuming
        // after the activity is torn down.
        job.cancel()
        super.onDestroy()
    }

    /**
     * Empty by default; subclasses override it to handle clicks.
     */
    open fun onClick(view: View?) {}

    /**
     * Uses a default elevation of 15f; the two-argument overload lets callers pick another value.
     */
    fun setUpToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        toolbar.elevation = 15f
    }

    fun setUpToolbar(toolbar: Toolbar, elevation: Float) {
        setSupportActionBar(toolbar)
        toolbar.elevation = elevation
    }

    /**
     * Here the elevation goes on the AppBarLayout rather than on the toolbar.
     */
    fun setUpAppBarToolbar(toolbar: Toolbar?, appBarLayout: AppBarLayout) {
        setSupportActionBar(toolbar)
        appBarLayout.elevation = 15f
    }

    fun setUpAppBarToolbar(toolbar: Toolbar?, appBarLayout: AppBarLayout, elevation: Float) {
        setSupportActionBar(toolbar)
        appBarLayout.elevation = elevation
    }

    fun showDisplayHomeAsUpEnabled(showHomeAsUp: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(showHomeAsUp)
    }

    fun showHomeButtonEnabled(showHomeAsUp: Boolean) {
        supportActionBar?.setHomeButtonEnabled(showHomeAsUp)
    }

    /**
     * The transition is applied right after the start call, because overridePendingTransition only
     * takes effect when it directly follows startActivity or finish.
     */
    fun startActivity(intent: Intent?, animation: ActivityAnimation) {
        super.startActivity(intent)
        putAnimation(this, animation)
    }

    fun startActivityForResult(intent: Intent?, requestCode: Int, animation: ActivityAnimation) {
        // A null intent skips the start, but the animation call still runs.
        if (intent != null)
            startActivityForResult(intent, requestCode)
        putAnimation(this, animation)
    }

    fun finish(animation: ActivityAnimation) {
        super.finish()
        putAnimation(this, animation)
    }

    /**
     * Clears the saved step and token before showing the dialog, so dismissing it without a button
     * leaves the user signed out with nothing launched. Both buttons start a new task with the
     * legacy HomeActivity under SplashActivity. Cancel also pushes the Denario HomeActivity on
     * top, so that screen is shown; Login leaves SplashActivity on top.
     */
    private fun logout() {
        val helper: PreferencesHelper = Preferences(WeakReference(this))
        helper.clearStepDenario()
        helper.clearTokenDenario()

        val taskBuilder = TaskStackBuilder.create(this)
            .addNextIntent(Intent(this, HomeActivity::class.java))
            .addNextIntent(Intent(this, SplashActivity::class.java))

        AlertDialog.Builder(this)
            .setMessage(R.string.denario_account_deleted)
            .setNegativeButton(R.string.cancel) { _, _ ->
                taskBuilder.addNextIntent(Intent(this, DenarioHomeActivity::class.java)).startActivities()
                putAnimation(this, ActivityAnimation.TRANSLATE_RIGHT)
            }
            .setPositiveButton(R.string.login) { _, _ ->
                taskBuilder.startActivities()
                putAnimation(this, ActivityAnimation.TRANSLATE_RIGHT)
            }
            .show()
    }

    /**
     * Returns RESULT_OK with the boolean extra "Denario" set to true for the caller's
     * onActivityResult.
     */
    fun setResultSuccess() {
        val intent = Intent()
        intent.putExtra("Denario", true)
        setResult(Activity.RESULT_OK, intent)
    }

    /**
     * Toggles based on current visibility, with each animation lasting 200 ms. A GONE view fades
     * in upward and becomes VISIBLE at animation start, so the fade can be seen. A VISIBLE or
     * INVISIBLE view fades out downward and becomes GONE only when the animation ends.
     */
    protected fun showOrHideView(view: View) {
        if (view.visibility == View.GONE) {
            YoYo.with(Techniques.FadeInUp).duration(200).withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    view.visibility = View.VISIBLE
                }
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            }).playOn(view)
        } else {
            YoYo.with(Techniques.FadeOutDown).duration(200).withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
                .playOn(view)
        }
    }

    /**
     * Both accessors cast application to App, so they throw ClassCastException if the application
     * is any other class.
     */
    fun getAppComponent(): BaseApplicationComponent = (application as App).app

    fun getEventBus(): RxEventBus = (application as App).bus()

    /**
     * Convenience overloads: each supplies failed_default or the given string resource as the
     * default message, passes null for missing views, and delegates to the four-argument onError.
     */
    protected open fun onError(error: Throwable?) =
        onError(error, getString(R.string.failed_default), null, null)

    protected fun onError(error: Throwable?, viewForSnack: View?) =
        onError(error, getString(R.string.failed_default), null, viewForSnack)

    protected fun onError(error: Throwable?, failedView: EmptyRequestFailedView?) =
        onError(error, getString(R.string.failed_default), failedView, null)

    fun onError(error: Throwable?, failedView: EmptyRequestFailedView?, viewForSnack: View?) =
        onError(error, getString(R.string.failed_default), failedView, viewForSnack)

    protected fun onError(error: Throwable?, defaultMessage: Int) =
        onError(error, getString(defaultMessage), null, null)

    protected fun onError(error: Throwable?, defaultMessage: Int, failedView: EmptyRequestFailedView?) =
        onError(error, getString(defaultMessage), failedView, null)

    /**
     * First picks newMsg from the error type, then falls back to defaultMessage when newMsg is
     * null or empty. Some paths return early: no-connection and 404 return when a failedView
     * exists, and 401 and 440 always return after logout without showing a message.
     */
    protected fun onError(error: Throwable?, defaultMessage: String?, failedView: EmptyRequestFailedView?,
                          viewForSnack: View?) {
        var newMsg: String? = null
        // With a failedView, connectivity errors show the wifi-off icon and return; without one,
        // the message falls through to the snackbar or toast path below.
        if (error is NetworkErrorException || error is UnknownHostException) {
            newMsg = getString(R.string.you_are_not_connected_to_internet)
            if (failedView != null) {
                failedView.icon(R.drawable.ic_signal_wifi_off).text(newMsg).show()
                return
            }
        } else if (error is HttpException) {
            // The message comes from Util.getErrorMessage; for 404 with a failedView, the
            // try-again control is also hidden.
            newMsg = Util.getErrorMessage(error)
            when (error.code()) {
                401 -> {
                    logout()
                    return
                }
                404 -> {
                    if (failedView != null) {
                        failedView.text(newMsg).hideTryAgain().show()
                        return
                    }
                }
                440 -> {
                    logout()
                    return
                }
                else -> {
                }
            }
        } else if (error is SocketTimeoutException) {
            newMsg = getString(R.string.failed_timeout)
        } else if (error !is BaseException) {
            newMsg = error?.message
        } else {
            // The BaseException's string resource is used unless it is -1, in which case newMsg
            // stays null and defaultMessage is shown.
            val stringRes = error.stringRes
            if (stringRes != -1)
                newMsg = getString(stringRes)
        }

        // For example, a SocketTimeoutException with no views sets newMsg to the failed_timeout
        // text; being non-empty, it replaces defaultMessage and is shown through toastLong.
        var message = defaultMessage // Default message
        if (!TextUtils.isEmpty(newMsg)) message = newMsg

        // Display precedence is failedView first, then a snackbar on viewForSnack with the
        // black_denario background, then a long toast.
        if (failedView != null) {
            failedView.text(message).show()
        } else {
            if (viewForSnack != null) {
                showSnackBar(viewForSnack, message, R.color.black_denario)
            } else {
                toastLong(message)
            }
        }
    }

    /**
     * String-based variant: a null or empty message becomes failed_default, and there is no
     * snackbar path.
     */
    protected fun onError(message: String?, failedView: EmptyRequestFailedView? = null) {
        val defaultMsg = getString(R.string.failed_default)
        val show = if (TextUtils.isEmpty(message)) defaultMsg else message
        if (failedView != null) {
            failedView.text(show)
            failedView.show()
        } else toastLong(show)
    }

    /**
     * Passes an empty action text, so no action button is added.
     */
    fun showSnackBar(view: View?, message: String?, backgroundColor: Int) =
        showSnackBar(
            view, message, "", android.R.color.white, backgroundColor,
            android.R.color.white, null
        )

    fun showSnackBar(
        view: View?, message: Int, actionText: Int, backgroundColor: Int,
        actionClickListener: View.OnClickListener?
    ) = showSnackBar(
        view, getString(message), getString(actionText), android.R.color.white, backgroundColor,
        android.R.color.white, actionClickListener
    )

    @JvmOverloads
    fun showSnackBar(
        view: View?, message: String?, actionText: String? = "",
        textColor: Int = android.R.color.white, backgroundColor: Int = R.color.black_denario,
        actionTextColor: Int = android.R.color.white, actionClickListener: View.OnClickListener? = null
    ) {
        val snackbar = Snackbar.make(view!!, message!!, 10000)

        if (!TextUtils.isEmpty(actionText)) {
            snackbar.setAction(actionText, actionClickListener)
            snackbar.setActionTextColor(resources.getColor(actionTextColor))
        }
        // Looks up the snackbar's own message view by the material library's snackbar_text id so
        // the text color can be changed.
        val textView = snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView
        textView.setTextColor(ContextCompat.getColor(this, textColor))
        snackbar.view.setBackgroundColor(ContextCompat.getColor(this, backgroundColor))
        snackbar.show()
    }

    private fun clearToast() {
        if (mToast != null) mToast?.cancel()
    }

    /**
     * Each toast helper cancels the previous toast before creating and showing its own.
     */
    fun toastLong(text: CharSequence?) {
        clearToast()
        mToast = Toast.makeText(this, text, Toast.LENGTH_LONG)
        mToast?.show()
    }

    fun toastShort(text: CharSequence?) {
        clearToast()
        mToast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
        mToast?.show()
    }

    fun toastLong(text: Int) {
        clearToast()
        mToast = Toast.makeText(this, getString(text), Toast.LENGTH_LONG)
        mToast?.show()
    }

    fun toastShort(text: Int) {
        clearToast()
        mToast = Toast.makeText(this, getString(text), Toast.LENGTH_SHORT)
        mToast?.show()
    }

    /**
     * A null listener is still registered, and visibility events are then dropped.
     */
    fun onEventKeyboard(listener: KeyboardVisibilityEventListener?) {
        KeyboardVisibilityEvent.setEventListener(this) { if (listener != null) listener.onVisibilityChanged(it) }
    }

    /**
     * Wraps msg in a plain Throwable, so onError takes the generic branch: msg is shown as a toast
     * if non-empty, otherwise failed_default.
     */
    fun onResponseNotSuccess(msg: String?) =
        onError(Throwable(msg), R.string.failed_default)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onResultCallback?.let { it(requestCode, resultCode, data) }
    }
}
