/*
 * Runs one-off animations on views: counting numbers up in a TextView, animating a Guideline
 * percentage or a view's height, and showing or hiding views with view Animations,
 * ViewPropertyAnimator, ObjectAnimator and the YoYo library. Each public method builds its own
 * animator or Animation, sets duration, offset and interpolator, and starts it at once, so calls
 * share no state. Most show/hide helpers attach a listener that sets the view's visibility at
 * start and at end. What a view looks like afterwards therefore depends on which helper ran on it
 * last and whether it has finished.
 */
package org.aldenex.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import java.util.Locale
import org.aldenex.R
import org.aldenex.util.view.visible
import org.aldenex.util.view.visibleTo

/**
 * Holds no fields. Every method writes view properties or starts animators, so callers run it on
 * the UI thread.
 */
object AnimUtil {

    /**
     * 百分比数字增长
     * @param textView
     * @param format 文本格式
     * @param end 动画结束值
     * @param duration 动画持续时间
     */
    fun incrementPercetText(
        textView: TextView, format :String, end: Int,
        duration: Long = 1 * 1000L
    ) {
        // Counts integers from 0 to end; a negative end counts down. Each value is passed as a
        // String, so format needs a %s placeholder (a %d would throw). For example, format "%s%%"
        // with end 75 shows "0%" rising to "75%".
        val valueAnimator = ValueAnimator.ofInt(0, end)
        valueAnimator.duration = duration
        valueAnimator.addUpdateListener {
            textView.text = String.format(Locale.getDefault(), format, it.animatedValue.toString())
        }
        valueAnimator.start()
    }

    /**
     * 数字增长
     * @param textView
     * @param end 动画结束值
     * @param duration 动画持续时间
     */
    fun incrementNumberText(
        textView: TextView, end: Int,
        duration: Long = 1 * 1000L
    ) {
        // Same count-up as incrementPercetText but shows the bare number. For example, end 250
        // over the default 1000 ms shows 0 rising to 250, and the last frame lands on end.
        val valueAnimator = ValueAnimator.ofInt(0, end)
        valueAnimator.duration = duration
        valueAnimator.addUpdateListener {
            textView.text = it.animatedValue.toString()
        }
        valueAnimator.start()
    }

    /**
     * 改变分隔线的百分比
     * @param view
     * @param startCount 动画起始值
     * @param endCount 动画结束值
     * @param duration 动画持续时间
     */
    fun incrementPercet(
        view: View, startCount: Float, endCount: Float,
        duration: Long = 300L
    ) {
        val valueAnimator = ValueAnimator()
        valueAnimator.setObjectValues(startCount, endCount)
        // Only Guideline views are changed; any other view gets the values and nothing happens.
        // The Guideline percent is a fraction of the parent, so values such as 0.3f to 0.6f move
        // it from 30% to 60%.
        valueAnimator.addUpdateListener {
            val f: Float = it.animatedValue as Float
            when (view) {
                is Guideline -> {
                    view.setGuidelinePercent(f)
                }
            }
        }
        valueAnimator.duration = duration
        valueAnimator.start()
    }

    /**
     * 改变高度
     * @param view
     * @param newHeight 新高度
     */
    fun incrementBar2(view: View, newHeight: Int) {
        // Starts from measuredHeight, which is 0 if the view has not been measured yet, so an
        // early call grows the view from zero. Duration is fixed at 1600 ms.
        val valueAnimator = ValueAnimator.ofInt(view.measuredHeight, newHeight)
        valueAnimator.addUpdateListener {
            val l = it.animatedValue as Int
            // Changing layoutParams.height alone does not trigger a new layout. Assigning the
            // params back to the view does, which is why it runs on every frame.
            val layoutParams: ViewGroup.LayoutParams = view.layoutParams
            layoutParams.height = l
            view.layoutParams = layoutParams
        }
        valueAnimator.duration = 1600
        valueAnimator.start()
    }

    /**
     * 平移动画
     * @param view
     * @param valueX x变化量
     * @param duration 动画时间
     */
    fun translationX(
        view: View,
        valueX: Float, duration: Long
    ) {
        // Both offsets are absolute pixels relative to the view's laid-out place, from valueX to
        // 0. For example, valueX 200 slides the view in from 200 px to its right. fillAfter keeps
        // the final transform, which here is zero offset.
        val translateAnimation = TranslateAnimation(valueX, 0F, 0F, 0F)
        translateAnimation.duration = duration.toLong()
        translateAnimation.fillAfter = true
        view.startAnimation(translateAnimation)
    }

    /**
     * 缩放动画
     * @param view
     * @param duration 动画时间
     */
    fun scaleIn(
        view: View,
        duration: Long = 500
    ) {

        // The six-argument ScaleAnimation takes the pivot as absolute pixels inside the view.
        // pivotX/pivotY default to the view's centre once laid out, so the view grows from 0 to
        // full size about its middle.
        val anim: Animation =
            ScaleAnimation(
                0f,
                1f,
                0f,
                1f,
                view.pivotX,
                view.pivotY
            )

        anim.interpolator = DecelerateInterpolator()
        anim.duration = duration
        // Visibility is set to INVISIBLE when the animation starts, and the visible extension is
        // called with true when it ends.
        anim.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                view.visibility = View.INVISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                view.visible(true)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        view.startAnimation(anim)
    }

    /**
     * 缩放动画
     * @param view
     * @param duration 动画时间
     */
    fun scaleOut(
        view: View,
        duration: Long = 500
    ) {

        // Mirror of scaleIn: shrinks from full size to 0 about the same pivot, and ends by calling
        // visible(false).
        val anim: Animation =
            ScaleAnimation(
                1f,
                0f,
                1f,
                0f,
                view.pivotX,
                view.pivotY
            )

        anim.interpolator = DecelerateInterpolator()
        anim.duration = duration
        anim.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                view.visibility = View.INVISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                view.visible(false)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        view.startAnimation(anim)
    }

    /**
     * @param listener 动画监听器，可设置动画开始等状态回调
     * @param startOffset 延迟启动时间
     * @param duration 动画播放时长
     */
    fun translateShow(
        view: View,
        context: Context?,
        listener: AnimationListener? = null,
        startOffset: Long? = null,
        duration: Int? = null
    ) {
        // Without a context the XML animation cannot be loaded. In that case the view is shown at
        // once and the listener is never called.
        if (context == null || context.resources == null) {
            view.visibility = View.VISIBLE
            return
        }
        // The resource supplies the defaults, and each non-null argument overrides its value. For
        // example, duration 400 replaces the resource's duration with 400 ms.
        val animShowUp: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_translate_in)
        if (listener != null) {
            animShowUp.setAnimationListener(listener)
        }
        if (startOffset != null) {
            animShowUp.setStartOffset(startOffset)
        }
        if (duration != null) {
            animShowUp.setDuration(duration.toLong())
        }
        // setAnimation only attaches the animation. Making the view VISIBLE lets it be drawn, and
        // start() makes the animation begin on the next drawn frame.
        view.setAnimation(animShowUp)
        view.setVisibility(View.VISIBLE)
        animShowUp.start()
    }

    /**
     * 显示 渐变动画
     */
    fun fadeIn(
        view: View,
        duration: Long = 800
    ) {
        // Fades alpha from 0 to 1, slowing toward the end. The view is set INVISIBLE at start and
        // passed to visible(true) at end.
        val anim: Animation = AlphaAnimation(0f, 1f)
        anim.interpolator = DecelerateInterpolator()
        anim.duration = duration.toLong()
        anim.setAnimationListener(
            object : AnimationListener {
                override fun onAnimationStart(arg0: Animation) {
                    view.visibility = View.INVISIBLE
                }

                override fun onAnimationRepeat(arg0: Animation) {
                }

                override fun onAnimationEnd(arg0: Animation) {
                    view.visible(true)

                }
            }
        )
        view.startAnimation(anim)
    }

    /**
     * 显示 渐变动画
     */
    fun fadeIn(
        view: View,
        duration: Long = 800, startOffset: Long = 0
    ) {
        // Overload that adds startOffset and sets the view VISIBLE at start rather than INVISIBLE.
        // Because both overloads default their trailing arguments, a call must pass startOffset to
        // select this one.
        val anim: Animation = AlphaAnimation(0f, 1f)
        anim.interpolator = DecelerateInterpolator()
        anim.startOffset = startOffset
        anim.duration = duration.toLong()
        anim.setAnimationListener(
            object : AnimationListener {
                override fun onAnimationStart(arg0: Animation) {
                    view.visibility = View.VISIBLE

                }

                override fun onAnimationRepeat(arg0: Animation) {
                }

                override fun onAnimationEnd(arg0: Animation) {
                    view.visible(true)

                }
            }
        )
        view.startAnimation(anim)
    }

    /**
     * 隐藏
     */
    fun fadeOutInvisible(
        view: View,
        duration: Long = 500,
        startOffset: Long = 0
    ) {
        // Fades from 1 to 0, speeding up toward the end. It ends INVISIBLE, so the view keeps its
        // layout space, whereas fadeOut ends through visible(false).
        val anim: Animation = AlphaAnimation(1f, 0f)
        anim.interpolator = AccelerateInterpolator()
        anim.duration = duration.toLong()
        anim.startOffset = startOffset
        anim.setAnimationListener(
            object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    view.visible(true)


                }

                override fun onAnimationRepeat(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    view.visibility = View.INVISIBLE
                }
            }
        )
        view.startAnimation(anim)
    }

    /**
     * 隐藏
     */
    fun fadeOut(
        view: View,
        duration: Long = 500,
        startOffset: Long = 0
    ) {
        // Same fade curve and timing as fadeOutInvisible; only the final visibility call differs.
        val anim: Animation = AlphaAnimation(1f, 0f)
        anim.interpolator = AccelerateInterpolator()
        anim.duration = duration.toLong()
        anim.startOffset = startOffset
        anim.setAnimationListener(
            object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    view.visible(true)
                }

                override fun onAnimationRepeat(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    view.visible(false)

                }
            }
        )
        view.startAnimation(anim)
    }

    /**
     * 显示
     */
    fun inFromRight(
        view: View,
        duration: Long = 600,
        startOffset: Long?=null,
        listener: AnimationListener? = null
    ) {
        // RELATIVE_TO_SELF 1.0 starts the view one full width to the right of its place and ends
        // at its place, with Y unchanged. For example, a 300 px wide view starts at +300 px.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            +1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
        )
        translateAnimation.duration = duration
        translateAnimation.interpolator = AccelerateInterpolator()
        // A null startOffset leaves the Animation's own default in place.
        if (startOffset != null) translateAnimation.startOffset = startOffset
        // A caller's listener replaces the built-in one entirely. In that case this method changes
        // no visibility and the caller must handle it.
        if (listener == null) {
            translateAnimation.setAnimationListener(object : AnimationListener {
                override fun onAnimationRepeat(arg0: Animation) {
                }

                override fun onAnimationStart(arg0: Animation) {
                    view.visibility = View.INVISIBLE
                }

                override fun onAnimationEnd(arg0: Animation) {

                    view.visibleTo(true)

                }
            })
        } else {
            translateAnimation.setAnimationListener(listener)
        }
        view.startAnimation(translateAnimation)
    }

    /**
     * 隐藏
     */
    fun outToLeft(
        view: View,
        duration: Long = 600,
        startOffset: Long = 300
    ) {
        // Slides from the view's place to one full width left of it. The default 300 ms offset
        // delays the start, and visibility goes visible(true) at start and visible(false) at end.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
        )
        translateAnimation.startOffset = startOffset
        translateAnimation.duration = duration
        translateAnimation.interpolator = AccelerateInterpolator()
        translateAnimation.setAnimationListener(object : AnimationListener {
            override fun onAnimationRepeat(arg0: Animation) {
            }

            override fun onAnimationStart(arg0: Animation) {
                view.visible(true)
            }

            override fun onAnimationEnd(arg0: Animation) {
                view.visible(false)
            }
        })
        view.startAnimation(translateAnimation)
    }

    /**
     * 显示
     */
    fun inFromLeft(
        view: View,
        duration: Long = 600,
        startOffset: Long = 300
    ) {
        // Mirror of outToLeft: starts one width to the left and ends in place, with the same 300
        // ms default offset. It calls visibleTo(false) at start and visibleTo(true) at end.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            -1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
        )
        translateAnimation.startOffset = startOffset
        translateAnimation.duration = duration
        translateAnimation.interpolator = AccelerateInterpolator()
        translateAnimation.setAnimationListener(object : AnimationListener {
            override fun onAnimationRepeat(arg0: Animation) {
            }

            override fun onAnimationStart(arg0: Animation) {
                view.visibleTo(false)

            }

            override fun onAnimationEnd(arg0: Animation) {
                view.visibleTo(true)

            }
        })
        view.startAnimation(translateAnimation)
    }

    fun outToRight(
        view: View,
        duration: Long = 600,
        startOffset: Long = 0,
        listener: AnimationListener? = null
    ) {
        // Slides from the view's place to one width right, with no default delay, unlike
        // outToLeft. Without a listener the view ends INVISIBLE; with one, only the caller's
        // listener runs.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f, Animation.RELATIVE_TO_SELF, +1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
        )
        translateAnimation.duration = duration
        translateAnimation.interpolator = AccelerateInterpolator()
        translateAnimation.startOffset = startOffset
        if (listener == null) {
            translateAnimation.setAnimationListener(object : AnimationListener {
                override fun onAnimationRepeat(arg0: Animation) {
                }

                override fun onAnimationStart(arg0: Animation) {
                    if (view != null) {
                        view.visibility = View.VISIBLE
                    }
                }

                override fun onAnimationEnd(arg0: Animation) {
                    if (view != null) {
                        view.visibility = View.INVISIBLE
                    }
                }
            })
        } else {
            translateAnimation.setAnimationListener(listener)
        }
        view.startAnimation(translateAnimation)
    }

    /**
     * 显示YoYo动画
     * @param delay 显示延迟
     */
    fun showSlideInUp(
        view: View,
        delay: Long = 0,
        duration: Int = 300
    ) {
        // Defaults to no delay and 300 ms.
        showByYoYo(view, Techniques.SlideInUp, duration, delay)
    }

    /**
     * 显示YoYo动画
     * @param delay 显示延迟
     */
    fun showSlideDown(
        view: View,
        delay: Long,
        duration: Int
    ) {
        // Has no defaults, so callers supply both delay and duration.
        showByYoYo(view, Techniques.SlideInDown, duration, delay)
    }

    /**
     * 隐藏YoYo动画
     * @param delay 隐藏延迟
     */
    fun hideSlideUp(
        view: View,
        delay: Long,
        duration: Int
    ) {
        // The view is hidden by the SlideOutUp technique itself; this call changes no visibility.
        hideByYoYo(view, Techniques.SlideOutUp, duration, delay)
    }

    private fun showByYoYo(
        view: View,
        techniques: Techniques,
        duration: Int,
        delay: Long
    ) {
        // Hidden at once so the view does not sit in its final place during the delay. The posted
        // block then starts the technique and makes the view VISIBLE in the same run.
        view.visibility = View.INVISIBLE
        view.postDelayed({
            YoYo.with(techniques)
                .duration(duration.toLong())
                .playOn(view)
            view.visibility = View.VISIBLE
        }, delay)
    }

    private fun hideByYoYo(
        view: View,
        techniques: Techniques,
        duration: Int,
        delay: Long
    ) {
        // Uses YoYo's own delay rather than postDelayed and sets no visibility. The state the
        // technique leaves is the final state.
        YoYo.with(
            techniques
        )
            .delay(delay)
            .duration(duration.toLong())
            .playOn(view)
    }

    fun showHideUpDown(
        status: Boolean,
        view: View,
        startOffset: Long = 0
    ) {
        // true means hide. Alpha and translation are reset first, so the run always starts fully
        // shown and unshifted even after an interrupted run. The view drops by its own height
        // while fading over 175 ms, then becomes GONE and frees its space. A height of 0 before
        // layout gives only the fade.
        if (status) {
            view.alpha = 1.0f
            view.translationY = 0.0f
            view.animate()
                .alpha(0.0f)
                .translationY(view.height.toFloat())
                .setDuration(175)
                .setStartDelay(startOffset)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.GONE
                    }
                })
                .start()
        } else {
            // false means show. The view is made VISIBLE so it is drawn, then rises from one
            // height below while fading in. The start delay is set to 0 because view.animate()
            // returns the same animator, which keeps the delay from an earlier hide call.
            // startOffset is not used in this branch.
            view.visibility = View.VISIBLE
            view.alpha = 0.0f
            view.translationY = view.height.toFloat()
            view.animate()
                .alpha(1.0f)
                .translationY(0.0f)
                .setDuration(175)
                .setStartDelay(0)
                .setListener(object : AnimatorListenerAdapter() {
                    // Each branch sets its own listener, so the hide branch's GONE callback cannot
                    // fire after a show.
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.VISIBLE
                    }
                })
                .start()
        }
    }

    /**
     * @param startOffset 延迟启动时间
     * */
    fun downHideView(
        view: View,
        context: Context?,
        startOffset: Long = 0
    ) {
        // Without a context the view is only hidden, with no animation.
        if (context == null || context.resources == null) {
            view.visibility = View.INVISIBLE
            return
        }
        // The view is made INVISIBLE with the animation still attached. A parent ViewGroup keeps
        // drawing a child while an animation is attached to it, so the exit still plays.
        // startOffset delays it.
        val animDown: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_out_down)
        animDown.setStartOffset(startOffset)
        view.setAnimation(animDown)
        view.setVisibility(View.INVISIBLE)
        animDown.start()
    }

    fun bounceAnimation(view: View) {

        // 视图的 translationY 属性上添加一个位移动画
        val animator = ObjectAnimator.ofFloat(view, "translationY", 40f)
        // With one target value, ObjectAnimator reads the current translationY as the start. The
        // view moves to 40 px below its laid-out place over 300 ms.
        animator.duration = 300
        animator.start()

        // 延迟后再添加一个位移动画，回到原位
        view.postDelayed({

            // 再添加一个位移动画
            val animator = ObjectAnimator.ofFloat(view, "translationY", 0f)
            // Posted at 201 ms, before the 300 ms drop ends, so the return to 0 starts while the
            // drop is still running, from whatever offset is reached then. It lasts 500 ms.
            animator.duration = 500
            animator.start()
        }, 201)
    }
}
