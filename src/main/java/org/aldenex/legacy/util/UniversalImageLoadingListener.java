package org.aldenex.legacy.util;

import android.graphics.Bitmap;
import android.view.View;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Fades each image in the first time it is loaded; later loads of the same URI show at once.
 */
public class UniversalImageLoadingListener extends SimpleImageLoadingListener {

    private static final Set<String> DISPLAYED = Collections.synchronizedSet(new HashSet<>());

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (view != null && loadedImage != null && DISPLAYED.add(imageUri)) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(500).start();
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        if (view != null) view.setAlpha(1f);
    }
}
