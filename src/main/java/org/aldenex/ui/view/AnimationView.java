/*
 * Draws an icon with a hidden right-hand shadow and runs zoom and slide animations on itself. One
 * constructor builds the view from XML attributes (icon, background, direction). The other builds
 * a copy of an existing AnimationView that takes the source's icon, background and direction,
 * shows the shadow, and is placed at the source's screen position. zoom1 and translate play the
 * outward animations, and zoom1 also fades the shadow in as it starts. zoomBack and translate_back
 * play the inward ones and call the given OnFinish when they end.
 */
package org.aldenex.ui.view;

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

import org.aldenex.R;
import org.aldenex.util.Utils;

public class AnimationView extends FrameLayout {

    private ImageView mImage;
    private Animation animZoom1;
    private Animation animZoom2;
    private Animation trastale;
    private Animation animZoomBack;
    private Animation trastaleBack;
    private Animation animShadow;
    private Context mContext;
    private View mShadow;
    private Drawable mBg;
    private int mIcon;
    private String mDirection;
    /**
     * Amount subtracted from the source's screen y when the copy is placed; set only by the
     * copying constructor.
     */
    private int MARGIN_TOP;
    /**
     * Extra width and height in pixels given to the copy beyond the source's size, so there is
     * room for the shadow.
     */
    private static final int PADDING_SHADOW = 15;
    public boolean isViewSelected;
    /**
     * Source view when this is a copy, and null when the view is built from XML; init reads it to
     * choose where icon data comes from.
     */
    public AnimationView mAnimationView;
    /**
     * Set by zoomBack or translate_back and kept afterward, so the most recent one is called at
     * the end of either inward animation.
     */
    private OnFinish listener;

    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            // Only the start of the zoom-out animation triggers the shadow fade-in.
            if (animation.equals(animZoom1)){
                shadow();
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Outward animations end silently, and only the two inward ones report completion.
            if((animation == trastaleBack || animation == animZoomBack)){
                if (listener != null){
                    listener.onFinish();
                }
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    public AnimationView(Context context, AnimationView mAnimationView, int topMargin,int marginTop,boolean mViewSelected) {
        super(context);
        this.mAnimationView = mAnimationView;
        mContext = context;
        MARGIN_TOP = marginTop;
        isViewSelected = mViewSelected;
        // The fields must be set before init, which reads mAnimationView, and init must run before
        // configView, which sizes mImage.
        init(context);
        configView(mAnimationView,topMargin);
    }

    public AnimationView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnimationView);
        // Attributes are read by their position in the AnimationView styleable: 0 is the icon
        // resource, 1 the background and 2 the direction.
        mBg = a.getDrawable(1);
        mIcon = a.getResourceId(0, 0);
        mDirection = a.getString(2);
        init(context);
        a.recycle();
    }

    private void init(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.animation_view, this, true);
        mImage = (ImageView) mView.findViewById(R.id.imageIcon);
        mShadow = mView.findViewById(R.id.shadowRight);

        if (mAnimationView != null) {
            // Only copies show the shadow view that zoom1 later fades in.
            mView.findViewById(R.id.shadowRight).setVisibility(View.VISIBLE);
            mImage.setImageResource(mAnimationView.mIcon);
            mImage.setBackground(mAnimationView.mBg);
            mDirection = mAnimationView.mDirection;
            mImage.setContentDescription(context.getString(Utils.getHomeIconContentDescripiton(mAnimationView.mIcon)));
        } else {
            mImage.setImageResource(mIcon);
            mImage.setBackground(mBg);
            mImage.setContentDescription(context.getString(Utils.getHomeIconContentDescripiton(mIcon)));
        }

        mImage.setAdjustViewBounds(true);
    }

    public void zoom1() {
        // A selected view uses the full zoom-out animation, and any other view uses the ordinary
        // one.
        int anim = isViewSelected ? R.anim.zoom_full_out : R.anim.zoom_out;
        animZoom1 = AnimationUtils.loadAnimation(mContext, anim);
        animZoom1.setAnimationListener(animationListener);
        startAnimation(animZoom1);

    }


    public void zoomBack(OnFinish listener) {
        this.listener = listener;
        animZoomBack = AnimationUtils.loadAnimation(mContext, R.anim.zoom_full_in);
        animZoomBack.setAnimationListener(animationListener);
        startAnimation(animZoomBack);
    }

    public void translate() {
        // mDirection must be set; any value other than "left" picks the right-hand animation.
        int anim = (mDirection.equals("left") ? R.anim.translate_left_out : R.anim.translate_right_out);
        trastale = AnimationUtils.loadAnimation(mContext, anim);
        trastale.setAnimationListener(animationListener);
        startAnimation(trastale);
    }

    public void translate_back(OnFinish listener) {
        this.listener = listener;
        int anim = (mDirection.equals("left") ? R.anim.translate_left_in : R.anim.translate_right_in);
        trastaleBack = AnimationUtils.loadAnimation(mContext, anim);
        trastaleBack.setAnimationListener(animationListener);
        startAnimation(trastaleBack);
    }

    private void shadow() {
        animShadow = AnimationUtils.loadAnimation(mContext, R.anim.alpha_in);
        mShadow.startAnimation(animShadow);
    }

    public void configView(AnimationView mAnimationView,int marginTop){
        int[] location = {0,0};
        mAnimationView.getLocationOnScreen(location);
        // Uses the source's measured size, so the source must already be measured; an unmeasured
        // source yields a copy of only PADDING_SHADOW by PADDING_SHADOW.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mAnimationView.getMeasuredWidth()+PADDING_SHADOW, mAnimationView.getMeasuredHeight()+PADDING_SHADOW);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(mAnimationView.getMeasuredWidth(), mAnimationView.getMeasuredHeight());

        params.gravity = Gravity.NO_GRAVITY;

        // For example, a source at screen y 300 with MARGIN_TOP 80 and marginTop 10 gives a top
        // margin of 230.
        params.topMargin = location[1] - MARGIN_TOP  + marginTop;
        params.leftMargin = location[0];

        this.setLayoutParams(params);
        mImage.setLayoutParams(params2);
    }

    public static interface OnFinish {
        void onFinish();
    }
}
