/*
 * Single-method callback that receives the Animation passed to onAnimationEnd.
 */
package org.aldenex.legacy.interfaces;

import android.view.animation.Animation;

public interface OnAnimationListener {

    void onAnimationEnd(Animation animation);
}
