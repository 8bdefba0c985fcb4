/*
 * Fades in a device frame image and a screen image, then plays a frame-by-frame drawable on the
 * screen image. The device image loads asynchronously through the Universal Image Loader
 * singleton, with memory and disk caching. The screen animation is set directly from resources.
 * The AnimationDrawable is kept in a field so that onDestroy can stop it.
 */
package org.aldenex.legacy.ui.fragment.bible;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.aldenex.R;
import org.aldenex.legacy.ui.base.BaseFragment;
import org.aldenex.legacy.util.UniversalImageLoadingListener;

public class BiblePreviewFilterFragment extends BaseFragment {

    private Activity mActivity;

    private ImageView mImgDevice;
    private ImageView mImgScreen;

    private AnimationDrawable mFrameAnimation;

    public BiblePreviewFilterFragment() {
        // Required empty public constructor
    }


    public static BiblePreviewFilterFragment newInstance() {
        return new BiblePreviewFilterFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bible_preview_filter, container, false);
        mImgDevice = (ImageView) view.findViewById(R.id.img_device);
        mImgScreen = (ImageView) view.findViewById(R.id.img_screen);

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        UniversalImageLoadingListener listener = new UniversalImageLoadingListener();
        ImageLoader.getInstance().displayImage("drawable://" + R.drawable.img_bible_preview_device, mImgDevice, options, listener);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        animationAlpha(mImgScreen);
        animationAlpha(mImgDevice);

        // The resource must be set before getDrawable is read, and the cast requires it to be an
        // animation-list; any other drawable throws ClassCastException.
        mImgScreen.setImageResource(R.drawable.animation_bible_filter);
        mFrameAnimation = (AnimationDrawable) mImgScreen.getDrawable();
        // Starting through post defers start until the view's queue runs, after this lifecycle
        // call; AnimationDrawable.start may have no effect before the view is attached to a
        // window.
        mImgScreen.post(new Runnable() {
            @Override
            public void run() {
                mFrameAnimation.start();
            }
        });
    }

    /**
     * A one-second fade from fully transparent to opaque; a null view is skipped.
     */
    private void animationAlpha(final ImageView imageView) {
        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        alpha.setDuration(1000);

        if (imageView != null)
            imageView.startAnimation(alpha);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null if onActivityCreated never ran.
        if (mFrameAnimation != null)
            mFrameAnimation.stop();
    }
}
