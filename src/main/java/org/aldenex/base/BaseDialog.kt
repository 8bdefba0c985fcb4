package org.aldenex.base

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import org.aldenex.R

/**
 * Base of the app's dialogs. With floating true (the default) the dialog gets the floating dialog
 * style; subclasses passing false set their own.
 */
open class BaseDialog @JvmOverloads constructor(private val floating: Boolean = true) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (floating) setStyle(STYLE_NO_TITLE, R.style.AppTheme_FloatingDialog)
    }

    fun bindView(inflater: LayoutInflater, layout: Int, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, layout, container, false)
    }

    /**
     * Shrinks and fades the dialog to nothing over 300 ms, then dismisses it. Without a window it
     * is dismissed at once.
     */
    fun hideAnimation() {
        val decorView = dialog?.window?.decorView
        if (decorView == null) {
            dismissAllowingStateLoss()
            return
        }
        val animator = ObjectAnimator.ofPropertyValuesHolder(decorView,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0f),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f))
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                dismissAllowingStateLoss()
            }
            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationStart(animation: Animator) = Unit
        })
        animator.duration = 300
        animator.start()
    }
}
