/*
 * Base class for activities that gathers shared plumbing: chained toolbar setup, toast helpers,
 * RxJava disposables and a main-thread coroutine scope, back-press observers, and animated start
 * and finish. Subclasses store toolbar settings through the chained setters and then call
 * builder(), which applies them to the support action bar. onCreate creates the disposable
 * container and passes the application's component to inject, which subclasses may override.
 * onDestroy releases observers, disposables and the coroutine job.
 */
package org.aldenex.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.AnimRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.LinkedList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.aldenex.App
import org.aldenex.R
import org.aldenex.data.local.Preferences
import org.aldenex.data.local.PreferencesHelper
import org.aldenex.di.components.BaseApplicationComponent
import org.aldenex.util.RxEventBus

abstract class BaseActivity : AppCompatActivity(), CoroutineScope {

    /**
     * Created in onCreate. addDisposable and clearDisposables assert it is non-null, so they fail
     * if called before onCreate.
     */
    var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Receives requestCode, resultCode and data from onActivityResult, after the superclass has
     * handled them.
     */
    var onResultCallback: ((Int, Int, Intent?) -> Unit)? = null

    /**
     * The last toast shown. It is cancelled before a new toast and in onPause.
     */
    private var mToast: Toast? = null
    private var mToolbar: Toolbar? = null
    /**
     * -1 means no custom navigation icon. builder sets the icon only when this is not -1 and home
     * is displayed.
     */
    private var mToolbarIcon = -1
    private var mToolbarTitle = R.string.clear
    private var mDisplayHome = true

    /**
     * Checked in insertion order on back press, and cleared in onDestroy.
     */
    private val onBackPressedObservers: MutableList<OnBackPressedObserver> = LinkedList()

    /**
     * Parent job for coroutines launched in this scope. It is cancelled in onDestroy, so they stop
     * with the activity.
     */
    private val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext = job + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCompositeDisposable = CompositeDisposable()

        // Keeps the soft keyboard hidden when the window opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        (applicationContext as App).app?.run {
            // Inside run, this is the application's component, so inject receives the component. A
            // null component skips injection.
            inject(this)
        }
    }

    abstract fun onInitInject()

    abstract fun onInitView()

    /**
     * Routes the toolbar's home/up button through onBackPressed, so registered back-press
     * observers can intercept it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sets the layout as the content view and returns its generated binding. T must match that
     * layout's binding class.
     */
    protected fun <T : ViewDataBinding> bindView(layout: Int): T {
        return DataBindingUtil.setContentView<T>(this, layout)
    }

    /**
     * The chained setters only store values and return this. Nothing reaches the action bar until
     * builder is called.
     */
    fun toolbar(toolbar: Toolbar): BaseActivity {
        mToolbar = toolbar
        return this
    }

    fun title(title: Int): BaseActivity {
        mToolbarTitle = title
        return this
    }

    fun icon(icon: Int): BaseActivity {
        mToolbarIcon = icon
        return this
    }

    fun displayHome(displayHome: Boolean): BaseActivity {
        mDisplayHome = displayHome
        return this
    }

    /**
     * Does nothing without a toolbar. Example:
     * toolbar(t).title(res).icon(i).displayHome(false).builder() sets the title, hides the up
     * button and skips the icon, because displayHome is false.
     */
    fun builder() {
        mToolbar?.run {
            setSupportActionBar(this)
            supportActionBar?.run {
                setTitle(mToolbarTitle)
                setDisplayShowHomeEnabled(mDisplayHome)
                setDisplayHomeAsUpEnabled(mDisplayHome)
                if (mToolbarIcon != -1 && mDisplayHome) {
                    // The assertion holds because this block runs only when mToolbar was non-null.
                    mToolbar!!.navigationIcon = ContextCompat.getDrawable(this@BaseActivity, mToolbarIcon)
                }
            }
        }
    }

    fun showElevation(appBarLayout: AppBarLayout) {
        appBarLayout.elevation = 10F
    }

    fun removeEvelation(appBarLayout: AppBarLayout) {
        appBarLayout.elevation = 0F
    }

    open fun inject(applicationComponent: BaseApplicationComponent) {

    }

    /**
     * With a null listener the event is still registered, but changes are ignored.
     */
    fun onEventKeyboard(listener: KeyboardVisibilityEventListener?) {
        KeyboardVisibilityEvent.setEventListener(this) { visible: Boolean ->

            listener?.onVisibilityChanged(visible)

        }
    }

    /**
     * color is a color resource id resolved through ContextCompat, not a raw ARGB value.
     */
    fun setStatusBarColor(color: Int) {
        window.statusBarColor = ContextCompat.getColor(this, color)
    }


    enum class ActivityAnimation {
        TRANSLATE_LEFT,
        TRANSLATE_RIGHT,
        TRANSLATE_UP,
        TRANSLATE_DOWN,
        TRANSLATE_FADE
    }

    fun startActivity(intent: Intent?, animation: ActivityAnimation) {

        // The transition is applied right after startActivity so that it overrides the pending
        // transition for this launch.
        startActivity(intent)

        putAnimation(this, animation)
    }

    fun startActivityForResult(intent: Intent?, requestCode: Int, animation: ActivityAnimation) {

        // A null intent starts nothing, yet the transition below is still applied.
        intent?.run {
            startActivityForResult(intent, requestCode)
        }

        putAnimation(this, animation)
    }

    fun finish(animation: ActivityAnimation) {
        finish()
        // Applied after finish so the closing uses this transition.
        putAnimation(this, animation)
    }

    /**
     * Read from the App instance on each access. The cast throws if the application is not App.
     */
    val appComponent: BaseApplicationComponent
        get() = (application as App).app

    val eventBus: RxEventBus
        get() = (application as App).bus()


    /**
     * Sets a cancelled result with a "Universal" extra set to true. It does not finish the
     * activity, so the caller must still do so.
     */
    fun setResultClose() {

        val intent = Intent()
        intent.putExtra("Universal", true)
        setResult(Activity.RESULT_CANCELED, intent)

    }

    private fun clearToast() {
        mToast?.cancel()
    }

    /**
     * Each toast helper cancels the current toast first, so only the newest one stays on screen.
     */
    fun toastLong(text: CharSequence) {
        clearToast()
        mToast = Toast.makeText(this, text, Toast.LENGTH_LONG)
        mToast!!.show()
    }

    fun toastShort(text: CharSequence) {
        clearToast()
        mToast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
        mToast!!.show()
    }

    fun toastLong(@StringRes text: Int) {
        clearToast()
        mToast = Toast.makeText(this, getString(text), Toast.LENGTH_LONG)
        mToast!!.show()
    }

    fun toastShort(@StringRes text: Int) {
        clearToast()
        mToast = Toast.makeText(this, getString(text), Toast.LENGTH_SHORT)
        mToast!!.show()
    }

    protected fun addDisposable(disposable: Disposable?) {
        // Both the container and the disposable are asserted non-null, so passing null throws.
        mCompositeDisposable!!.add(disposable!!)
    }

    protected fun clearDisposables() {
        // clear disposes everything added but keeps the container usable for new disposables.
        mCompositeDisposable!!.clear()
    }

    override fun onPause() {
        super.onPause()
        clearToast()
    }

    override fun onDestroy() {
        // Observers, disposables and the coroutine job are released before the superclass
        // teardown.
        onBackPressedObservers.clear()
        clearDisposables()
        job.cancel()
        super.onDestroy()
    }

    fun addOnBackPressedObservable(onBackPressedObserver: OnBackPressedObserver) {
        onBackPressedObservers.add(onBackPressedObserver)
    }

    override fun onBackPressed() {

        // any stops at the first observer that returns true, which skips later observers and the
        // default handling. With no observers, or when all return false, the activity goes back
        // normally.
        if (onBackPressedObservers.any { it.onBackPressed() }) return

        super.onBackPressed()
    }

    fun logoutProfile() {
        // Clears the stored token and step values, then finishes with result code 440 and a
        // "logout" extra so the caller can detect it.
        val preferencesHelper: PreferencesHelper = Preferences(WeakReference(this))
        preferencesHelper.clearTokenDenario()
        preferencesHelper.clearStepDenario()

        val intent = Intent()
        intent.putExtra("logout", true)
        setResult(440, intent)
        finish()
    }

    /**
     * On result activity
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null callback leaves only the superclass handling.
        onResultCallback?.invoke(requestCode, resultCode, data)
    }

    companion object {

        // Applies the transition through reflection on Activity.overridePendingTransition
        private fun putAnimation(source: Activity, animation: ActivityAnimation) {

            // Any failure, such as the method not being found, is caught, and the default
            // transition stays.
            try {
                val method = Activity::class.java
                    .getMethod("overridePendingTransition", Int::class.java, Int::class.java)
                // Index 0 is the enter animation and index 1 the exit animation, in the order
                // getAnimation builds them.
                val afterAnimation = getAnimation(animation)
                val pendingAnimation = afterAnimation[0]
                val exitAnimation = afterAnimation[1]
                method.invoke(source, pendingAnimation, exitAnimation)
            } catch (e: Exception) {
                e.stackTrace
            }

        }

        @AnimRes
        private fun getAnimation(animation: BaseActivity.ActivityAnimation): IntArray {
            // Both default to the no-change animation. Example: TRANSLATE_DOWN replaces only the
            // exit, giving [translate_no_change, translate_slide_down], while TRANSLATE_UP gives
            // [translate_slide_up, translate_no_change].
            var pendingAnim = R.anim.translate_no_change
            var exitAnim = R.anim.translate_no_change
            when (animation) {
                BaseActivity.ActivityAnimation.TRANSLATE_UP -> {
                    exitAnim = R.anim.translate_no_change
                    pendingAnim = R.anim.translate_slide_up
                }
                BaseActivity.ActivityAnimation.TRANSLATE_DOWN -> exitAnim = R.anim.translate_slide_down
                BaseActivity.ActivityAnimation.TRANSLATE_LEFT -> {
                    pendingAnim = R.anim.translate_left_enter
                    exitAnim = R.anim.translate_left_exit
                }

                BaseActivity.ActivityAnimation.TRANSLATE_RIGHT -> {
                    pendingAnim = R.anim.translate_right_enter
                    exitAnim = R.anim.translate_right_exit
                }

                BaseActivity.ActivityAnimation.TRANSLATE_FADE -> {
                    pendingAnim = R.anim.translate_fade_in
                    exitAnim = R.anim.translate_fade_out

                }
            }

            return intArrayOf(pendingAnim, exitAnim)
        }
    }
}
