/*
 * Static helpers that show or hide a view by playing an animation loaded from the app's anim
 * resources, or by only changing its visibility when the context or its resources are null. The
 * show and hide methods follow one pattern: load the animation, optionally attach a listener,
 * start offset or decelerating interpolator, bind it with setAnimation, set the final visibility,
 * then start it. setUpToastAndAnimation flags an EditText with a toast, a shake and a red
 * background tint, and a text watcher removes the tint once the text changes.
 */
package org.aldenex.legacy.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import org.aldenex.R;

public class MyAnimationUtils {
    /**
     * A null listener or null offset is skipped, so the animation keeps whatever the XML declares.
     * When the context or its resources are null, the view appears at once and the listener is
     * never called, because it is only ever attached to the animation.
     */
    public static void translateShow(View view, Context context,
                                     Animation.AnimationListener animationListener,
                                     Long offset) {
        if (context != null && context.getResources() != null) {
            final Animation slide_top_to_bottom =
                    AnimationUtils.loadAnimation(context, R.anim.anim_translate_in);
            if (animationListener != null)
                slide_top_to_bottom.setAnimationListener(animationListener);
            if (offset != null)
                slide_top_to_bottom.setStartOffset(offset);
            // The animation is attached before the visibility changes and is started after it, so
            // the view is visible from the first frame of the entry.
            view.setAnimation(slide_top_to_bottom);
            view.setVisibility(View.VISIBLE);
            slide_top_to_bottom.start();
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike translateShow, this passes the listener on without a null check and takes no offset.
     */
    public static void translateHide(View view, Context context,
                                     Animation.AnimationListener animationListener) {
        if (context != null && context.getResources() != null) {
            final Animation slide_top_to_bottom =
                    AnimationUtils.loadAnimation(context, R.anim.anim_translate_out);
            slide_top_to_bottom.setAnimationListener(animationListener);
            view.setAnimation(slide_top_to_bottom);
            // The parent still draws a child that has an animation attached, so setting INVISIBLE
            // here lets the exit animation play before the view disappears.
            view.setVisibility(View.INVISIBLE);
            slide_top_to_bottom.start();
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static void upShowView(View view, Context context,
                                  Animation.AnimationListener animationListener,
                                  Long offset) {
        if (context != null && context.getResources() != null) {
            final Animation slide_bootom_top =
                    AnimationUtils.loadAnimation(context, R.anim.anim_in_up);
            if (animationListener != null)
                slide_bootom_top.setAnimationListener(animationListener);
            if (offset != null)
                slide_bootom_top.setStartOffset(offset);
            // The interpolator is set after loading, so it replaces any interpolator declared in
            // the XML.
            slide_bootom_top.setInterpolator(new DecelerateInterpolator());
            view.setAnimation(slide_bootom_top);
            view.setVisibility(View.VISIBLE);
            slide_bootom_top.start();
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void upHideView(View view, Context context,
                                  Animation.AnimationListener animationListener,
                                  Long offset) {
        if (context != null && context.getResources() != null) {
            final Animation slide_top_bottom =
                    AnimationUtils.loadAnimation(context, R.anim.anim_out_up);
            if (animationListener != null)
                slide_top_bottom.setAnimationListener(animationListener);
            if (offset != null)
                slide_top_bottom.setStartOffset(offset);
            slide_top_bottom.setInterpolator(new DecelerateInterpolator());
            view.setAnimation(slide_top_bottom);
            view.setVisibility(View.INVISIBLE);
            slide_top_bottom.start();
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The offset is a primitive long and is always applied; 0 starts the animation at once.
     */
    public static void downHideView(View view, Context context,
                                    Animation.AnimationListener animationListener, long offset) {
        if (context != null && context.getResources() != null) {
            final Animation slide_bootom_top =
                    AnimationUtils.loadAnimation(context, R.anim.anim_out_down);
            if (animationListener != null)
                slide_bootom_top.setAnimationListener(animationListener);
            slide_bootom_top.setStartOffset(offset);
            view.setAnimation(slide_bootom_top);
            view.setVisibility(View.INVISIBLE);
            slide_bootom_top.start();
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Has no listener or offset parameter, so callers cannot learn when this animation ends.
     */
    public static void downShowView(View v, Context context) {
        if (context != null && context.getResources() != null) {
            final Animation slide_bootom_top =
                    AnimationUtils.loadAnimation(context, R.anim.anim_in_down);
            slide_bootom_top.setInterpolator(new DecelerateInterpolator());
            v.setAnimation(slide_bootom_top);
            v.setVisibility(View.VISIBLE);
            slide_bootom_top.start();
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes an animation the caller has already loaded; the context is only checked for null and
     * never used to load anything.
     */
    private static void rightShow(Animation animacaoIn, View v, Context context,
                                  Animation.AnimationListener animationListener, long offset) {
        if (context != null && context.getResources() != null) {
            if (animationListener != null)
                animacaoIn.setAnimationListener(animationListener);
            animacaoIn.setStartOffset(offset);
            v.setAnimation(animacaoIn);
            v.setVisibility(View.VISIBLE);
            animacaoIn.start();
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }

    public static void leftShowView(View view, Context context,
                                    Animation.AnimationListener animationListener) {
        if (context != null && context.getResources() != null) {
            final Animation slide_bootom_top =
                    AnimationUtils.loadAnimation(context, R.anim.anim_in_left);
            if (animationListener != null)
                slide_bootom_top.setAnimationListener(animationListener);
            view.setAnimation(slide_bootom_top);
            view.setVisibility(View.VISIBLE);
            slide_bootom_top.start();
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * idToast is a string resource id. With a null context nothing happens at all: no toast, no
     * tint and no focus change.
     */
    public static void setUpToastAndAnimation(final Context context, final EditText editText, int idToast) {
        if (context != null) {
            Toast.makeText(context, context.getString(idToast), Toast.LENGTH_SHORT).show();
            YoYo.with(Techniques.Shake).playOn(editText);
            int red = ContextCompat.getColor(context, android.R.color.holo_red_light);
            // SRC_ATOP tints the existing background drawable red while keeping its shape.
            editText.getBackground().setColorFilter(red, PorterDuff.Mode.SRC_ATOP);
            // A new watcher is added on every call and stays attached, so any later edit clears
            // the tint again.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The first text change after the error removes the red tint.
                    editText.getBackground().clearColorFilter();
                }
            });
            // Focus moves to the field so the user can correct it straight away.
            editText.requestFocus();
        }
    }
}
