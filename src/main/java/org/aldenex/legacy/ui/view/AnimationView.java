/*
 * Draws a home icon with an optional lock badge and animates it for screen transitions. When
 * declared in XML, it reads its background, direction, icon and flags from styled attributes. When
 * created from another AnimationView, it copies that view's icon, background and direction and
 * places itself over it through configView. zoom1 and translate play outgoing animations, while
 * zoomBack and translateBack play the reverse ones and call the given OnFinish when they end. The
 * lock badge depends on the region check, the stored Denario step and whether the view's id needs
 * authentication.
 */
package org.aldenex.legacy.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;

import org.aldenex.R;
import org.aldenex.data.local.Preferences;
import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.legacy.ui.activity.RedirectRouterUtils;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.legacy.util.Utils;

public class AnimationView extends FrameLayout {

    /**
     * Each field holds the instance loaded most recently, so animationListener can tell which
     * animation started or ended by comparing against it.
     */
    private Animation animZoom1, animZoomBack;
    private Animation animZoom2, animShadow;
    private Animation trastale, trastaleBack;

    public AnimationView mAnimationView;
    public boolean isViewSelected;

    private View mShadow;
    private ImageView mImage, mLockImageView;
    /**
     * Top offset that configView subtracts from the source view's screen position.
     */
    private int MARGIN_TOP;
    /**
     * Extra width and height, in pixels, given to a copy's frame so the shadow fits beside the
     * image.
     */
    private final static int PADDING_SHADOW = 15;
    private Context mContext;
    private String mDirection;
    private int mIcon, mIconLogged;
    private Drawable mBg;
    private boolean mLogged;
    private OnFinish listener;
    private PreferencesHelper preferencesHelper;

    private boolean isBrazil;

    public AnimationView(Context context, AnimationView animationView, int scrolly, int margin,
                         boolean isViewSelected) {
        super(context);

        this.mAnimationView = animationView;
        mContext = context;
        this.MARGIN_TOP = margin;
        this.isViewSelected = isViewSelected;

        // mAnimationView is assigned before init so that init takes the icon, background and
        // direction from the source view. configView runs after init because it sets mImage's
        // layout params.
        init(context);
        configView(animationView, scrolly);
    }

    public interface OnFinish {

        void onFinish();

    }

    public AnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        // Attributes are read by index in the styleable array: 0 direction, 1 background, 2 icon,
        // 3 logged icon, 4 logged flag.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnimationView);
        mBg = typedArray.getDrawable(1);
        mDirection = typedArray.getString(0);
        mIcon = typedArray.getResourceId(2, 0);
        mLogged = typedArray.getBoolean(4, false);
        mIconLogged = typedArray.getResourceId(3, 0);

        // Start init
        init(context);

        // Recycled only after every value has been read; init does not use the array.
        typedArray.recycle();
    }

    private void init(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.animation_view, this, true);
        mImage = (ImageView) view.findViewById(R.id.imageIcon);
        mShadow = view.findViewById(R.id.shadowRight);
        mLockImageView = (ImageView) view.findViewById(R.id.ivLock);

        isBrazil = CountryLanguage.isBrasil(context);
        preferencesHelper = new Preferences(new WeakReference<Context>(context));

        if (mAnimationView != null) {

            // Only copies show the right-hand shadow, which zoom1 fades in.
            view.findViewById(R.id.shadowRight).setVisibility(View.VISIBLE);

            Glide.with(this).load(mAnimationView.mIcon).into(mImage);
            mImage.setContentDescription(context.getString(Utils.getHomeIconContentDescripiton(mAnimationView.mIcon)));
            mImage.setBackground(mAnimationView.mBg);

            // Direction animation
            mDirection = mAnimationView.mDirection;

        } else {

            Glide.with(this).load(mIcon).into(mImage);
            mImage.setBackground(mBg);
            mImage.setContentDescription(context.getString(Utils.getHomeIconContentDescripiton(mIcon)));
        }

        mImage.setAdjustViewBounds(true);

        viewLock();
    }

    public ImageView getImage() {
        return mImage;
    }

    public ImageView getImageLock() {
        return mLockImageView;
    }

    public boolean isLock() {

        // Locked in Brazil when a Denario step is set and this view needs authentication.
        return isBrazil && preferencesHelper.getStepDenario() != 0
                && RedirectRouterUtils.needsAuthentication(getId());
    }

    public void viewLock() {

        // Hidden first, so a view that is no longer locked loses its badge when viewLock is called
        // again.
        mLockImageView.setVisibility(INVISIBLE);

        if (isLock()) {

            mLockImageView.setVisibility(VISIBLE);
            Glide.with(this).load(R.drawable.ic_lock).into(mLockImageView);

        }
    }

    public boolean isBlocked() {

        return isLock();
    }

    public void zoom1() {

        /* Animate AnimationView */

        int anim = R.anim.zoom_out;
        // A selected view uses the full zoom-out animation; others use the plain zoom-out.
        if (isViewSelected) {
            anim = R.anim.zoom_full_out;
        }

        animZoom1 = AnimationUtils.loadAnimation(mContext, anim);
        animZoom1.setAnimationListener(animationListener);

        startAnimation(animZoom1);

    }

    public void zoomBack(final OnFinish listener) {

        /* Animate AnimationView */

        this.listener = listener;

        animZoomBack = AnimationUtils.loadAnimation(mContext, R.anim.zoom_full_in);
        animZoomBack.setAnimationListener(animationListener);

        startAnimation(animZoomBack);

    }

    public void translate() {

        /* Animate AnimationView */

        int anim;

        // Any direction other than "left" picks the right-side animation. mDirection comes from
        // the attribute or from the source view.
        if (mDirection.equals("left"))
            anim = R.anim.translate_left_out;
        else
            anim = R.anim.translate_right_out;

        trastale = AnimationUtils.loadAnimation(mContext, anim);
        trastale.setAnimationListener(animationListener);

        startAnimation(trastale);
    }

    public void translateBack(final OnFinish listener) {

        /* Animate AnimationView */

        this.listener = listener;
        int animation;

        if (mDirection.equals("left"))
            animation = R.anim.translate_left_in;
        else
            animation = R.anim.translate_right_in;

        trastaleBack = AnimationUtils.loadAnimation(mContext, animation);
        trastaleBack.setAnimationListener(animationListener);

        startAnimation(trastaleBack);
    }

    private void shadow() {
        animShadow = android.view.animation.AnimationUtils.loadAnimation(mContext, R.anim.alpha_in);
        mShadow.startAnimation(animShadow);
    }

    public void configView(AnimationView view, int scrollY) {

        // Settings view when starting animation.

        int[] location = {0, 0};
        // The source view must already be measured and laid out on screen for its location and
        // measured size to be meaningful.
        view.getLocationOnScreen(location);

        LayoutParams layoutParamRva = new LayoutParams(
                view.getMeasuredWidth() + PADDING_SHADOW, view.getMeasuredHeight() + PADDING_SHADOW);

        LayoutParams layoutParamImg = new LayoutParams(
                view.getMeasuredWidth(), view.getMeasuredHeight());

        layoutParamRva.gravity = Gravity.NO_GRAVITY;
        // For example, a source at screen position (100, 400) with MARGIN_TOP 80 and scrollY 0 is
        // placed at leftMargin 100 and topMargin 320. The frame is the source size plus 15 in each
        // dimension, while the image keeps the source size.
        layoutParamRva.topMargin = location[1] - MARGIN_TOP + scrollY;
        layoutParamRva.leftMargin = location[0];

        setLayoutParams(layoutParamRva);
        mImage.setLayoutParams(layoutParamImg);
    }

    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

            // The shadow fade starts only together with the outgoing zoom.
            if (animation.equals(animZoom1))
                shadow();

        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Only the reverse animations report completion, and they notify the listener passed
            // to the latest zoomBack or translateBack.
            if (animation == trastaleBack || animation == animZoomBack)
                if (listener != null)
                    listener.onFinish();
        }
    };

}
