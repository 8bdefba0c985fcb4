/*
 * onCreate creates the disposable bag, injects the fragment from the application's graph and
 * registers it with the host, and onDestroy clears the bag. Activity starts and finishes go to the
 * host and then apply the enter and exit pair that putAnimation picks. Toasts go through one
 * field, so a new toast cancels the one showing, and onPause cancels it too.
 */
package org.aldenex.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import org.aldenex.App
import org.aldenex.R
import org.aldenex.di.components.BaseApplicationComponent
import org.aldenex.util.RxEventBus

/**
 * Base for fragments. It injects the fragment through inject(...) during onCreate, registers
 * onBackPressed with a BaseActivity host, and gives toasts, Rx disposables and transition
 * animations like BaseActivity.
 */
abstract class BaseFragment : Fragment(), OnBackPressedObserver {

    /**
     * Created in onCreate and cleared in onDestroy, so subscriptions added to it end with the
     * fragment. Clear leaves the bag usable.
     */
    var mCompositeDisposable: CompositeDisposable? = null

    /**
     * Holds only the latest toast, which is the one clearToast cancels.
     */
    private var mToast: Toast? = null

    enum class ActivityAnimation {
        TRANSLATE_LEFT,
        TRANSLATE_RIGHT,
        TRANSLATE_UP,
        TRANSLATE_DOWN,
        TRANSLATE_FADE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCompositeDisposable = CompositeDisposable()
        inject(appComponent)
        // The host asks this fragment first when back is pressed.
        (activity as? BaseActivity)?.addOnBackPressedObservable(this)
    }

    open fun inject(applicationComponent: BaseApplicationComponent) {

    }

    /**
     * requireActivity throws while the fragment is detached, and the cast fails if the application
     * class is not App.
     */
    val appComponent: BaseApplicationComponent
        get() = (requireActivity().application as App).app

    /**
     * Unlike appComponent, this yields null instead of throwing when there is no activity or the
     * application is not App.
     */
    val eventBus: RxEventBus?
        get() = (activity?.application as? App)?.bus()

    fun bindView(inflater: LayoutInflater, layout: Int, container: ViewGroup?, attachToParent: Boolean): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, layout, container, attachToParent)
    }

    /**
     * False lets the host handle the press.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    fun startActivity(intent: Intent?, animation: ActivityAnimation) {
        startActivity(intent)
        // Runs after the start, so the override applies to the transition that just began.
        putAnimation(activity, animation)
    }

    /**
     * The result comes back to this fragment's onActivityResult. With a null intent nothing
     * starts, but the animation is still applied.
     */
    fun startActivityForResult(intent: Intent?, requestCode: Int, animation: ActivityAnimation) {
        intent?.run {
            startActivityForResult(intent, requestCode)
        }
        putAnimation(activity, animation)
    }

    fun finish(animation: ActivityAnimation) {
        // With no activity, nothing finishes and putAnimation does nothing.
        activity?.finish()
        putAnimation(activity, animation)
    }

    /**
     * Same as the host BaseActivity's logoutProfile.
     */
    fun logoutProfile() {
        (activity as? BaseActivity)?.logoutProfile()
    }

    private fun clearToast() {
        mToast?.cancel()
    }

    fun toastLong(text: CharSequence?) {
        clearToast()
        mToast = Toast.makeText(context, text, Toast.LENGTH_LONG)
        mToast!!.show()
    }

    fun toastShort(text: CharSequence?) {
        clearToast()
        mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
        mToast!!.show()
    }

    fun toastLong(@StringRes text: Int) {
        toastLong(getString(text))
    }

    fun toastShort(@StringRes text: Int) {
        toastShort(getString(text))
    }

    override fun onPause() {
        super.onPause()
        // Cancels a showing toast so it does not outlive the visible fragment.
        clearToast()
    }

    override fun onDestroy() {
        // Disposes every subscription added while the fragment lived.
        mCompositeDisposable?.clear()
        super.onDestroy()
    }

    companion object {

        /**
         * Same transitions as BaseActivity: [enter, exit] per animation.
         */
        private fun putAnimation(source: Activity?, animation: ActivityAnimation) {
            // Both start as translate_no_change, and each case overrides only the side it
            // animates. For example, TRANSLATE_UP gives [translate_slide_up, translate_no_change]
            // and TRANSLATE_DOWN gives [translate_no_change, translate_slide_down].
            var pendingAnim = R.anim.translate_no_change
            var exitAnim = R.anim.translate_no_change
            when (animation) {
                ActivityAnimation.TRANSLATE_UP -> pendingAnim = R.anim.translate_slide_up
                ActivityAnimation.TRANSLATE_DOWN -> exitAnim = R.anim.translate_slide_down
                ActivityAnimation.TRANSLATE_LEFT -> {
                    pendingAnim = R.anim.translate_left_enter
                    exitAnim = R.anim.translate_left_exit
                }
                ActivityAnimation.TRANSLATE_RIGHT -> {
                    pendingAnim = R.anim.translate_right_enter
                    exitAnim = R.anim.translate_right_exit
                }
                ActivityAnimation.TRANSLATE_FADE -> {
                    pendingAnim = R.anim.translate_fade_in
                    exitAnim = R.anim.translate_fade_out
                }
            }
            // A null source skips the override.
            source?.overridePendingTransition(pendingAnim, exitAnim)
        }
    }
}
