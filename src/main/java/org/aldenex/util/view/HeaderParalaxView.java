/*
 * Builds an animated header with an image, title, author, episode count and a segmented button
 * group, set up through chained setters and then builder(). builder sizes the root and image from
 * the screen height, binds the text, and a second later starts a chain in which each step starts
 * the next. The root shrinks, the rounded image bounces, the author image fades and zooms, the
 * background color shifts, the button group zooms in, and the three text views fade and slide in
 * one after another. Segment clicks are stored in segmented and passed to the listener after a
 * delay.
 */
package org.aldenex.util.view;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import org.aldenex.R;
import org.aldenex.databinding.HeaderParalaxViewBinding;

public class HeaderParalaxView extends ConstraintLayout {

  private String mImageUrl;
  private String mTitle;
  private String mAuthor;

  private int mEpisode;
  private Activity mActivity;
  private View mViewRoot;
  private HeaderParalaxViewBinding mBinding;

  /**
   * Index of the last clicked segment, stored at once on each click, before the listener's delayed
   * call.
   */
  public int segmented = 0;

  private OnSegmentedClick mOnSegmentedClick;

  public HeaderParalaxView(Context context) {
    super(context);
    onInitView(context);
  }

  public HeaderParalaxView(Context context, AttributeSet attrs) {
    super(context, attrs);
    onInitView(context);
  }

  public HeaderParalaxView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    onInitView(context);
  }

  private void onInitView(Context context) {
    if (!isInEditMode()) {
      // Skipped in the layout editor, so mBinding stays null there.
      mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.header_paralax_view, this, true);
    }
  }

  public HeaderParalaxView with(Activity activity) {
    mActivity = activity;
    return this;
  }

  public HeaderParalaxView viewRoot(View root) {
    mViewRoot = root;
    return this;
  }

  public HeaderParalaxView title(String title) {
    mTitle = title;
    return this;
  }

  public HeaderParalaxView author(String author) {
    mAuthor = author;
    return this;
  }

  public HeaderParalaxView episode(int episode) {
    mEpisode = episode;
    return this;
  }

  public HeaderParalaxView imageUrl(String imageUrl) {
    mImageUrl = imageUrl;
    return this;
  }

  public HeaderParalaxView segmentedClick(OnSegmentedClick onSegmentedClick) {
    mOnSegmentedClick = onSegmentedClick;
    return this;
  }

  public void builder() {

    // Needs with() and viewRoot() first; without them nothing is bound or animated.
    if (mActivity !=null && mViewRoot != null) {
      DisplayMetrics displayMetrics = new DisplayMetrics();
      mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

      final int height = displayMetrics.heightPixels;
      // Example: on a 2000 px tall screen the root is set to 3000 px and the image to 1000 px; the
      // later animation then runs the root from 2000 down to 1000 px.
      mViewRoot.getLayoutParams().height = (int)(height * 1.5);
      mBinding.imgAuthor.getLayoutParams().height = height / 2;

      // The bundled drawable is loaded first and is replaced by the URL image only when a URL is
      // set.
      Glide.with(getContext()).load(R.drawable.ic_img_autor).into(mBinding.imgAuthor);

      if (!TextUtils.isEmpty(mImageUrl)) {
        Glide.with(getContext()).load(mImageUrl).into(mBinding.imgAuthor);
      }

      mBinding.txtTitle.setText(mTitle);
      mBinding.txtAuthor.setText(mAuthor);
      // A count of 1 uses the singular string and any other count the plural, each formatted with
      // the number.
      mBinding.txtEpisode.setText(String.format(getContext().getString(mEpisode == 1 ? R.string.episode_one : R.string.episode_other), mEpisode));
      mBinding.seGroup.setOnClickedButtonListener(segmented -> {
        this.segmented = segmented;
        if (mOnSegmentedClick != null) {
          mBinding.seGroup.postDelayed(()-> {
            mOnSegmentedClick.onClick(segmented);
          }, 500);
        }
      });
      // Waits one second so the header is laid out before the chain starts.
      mViewRoot.postDelayed(() -> downUpHeightAnimation(height), 1000);
    }
  }

  /**
   * Moves the root height from totalHeight to half of it over 500 ms, and sets the layout params
   * again on each frame so the view lays itself out again. When it finishes, the bounce starts.
   */
  private void downUpHeightAnimation(final int totalHeight) {
    ValueAnimator valueAnimator = ValueAnimator.ofInt(totalHeight, totalHeight/2);
    valueAnimator.addUpdateListener(animation -> {
      final int val = (Integer)animation.getAnimatedValue();

      ViewGroup.LayoutParams layoutParams = mViewRoot.getLayoutParams();
      layoutParams.height = val;

      mViewRoot.setLayoutParams(layoutParams);
    });

    valueAnimator.setDuration(500);
    valueAnimator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {

      }

      @Override
      public void onAnimationEnd(Animator animation) {
        bounceAnimation();
      }

      @Override
      public void onAnimationCancel(Animator animation) {

      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }
    });
    valueAnimator.start();
  }

  /**
   * Drops imgRounded by 20 px over 200 ms. After 201 ms, just past that drop, it returns it over
   * 400 ms and starts the zoom step at the same moment.
   */
  private void bounceAnimation() {
    ObjectAnimator animatorDown = ObjectAnimator.ofFloat(mBinding.imgRounded, "translationY", 20);
    animatorDown.setDuration(200);
    animatorDown.start();

    mBinding.imgRounded.postDelayed(()->{
      ObjectAnimator animatorUp = ObjectAnimator.ofFloat(mBinding.imgRounded, "translationY", 0);
      animatorUp.setDuration(400);
      animatorUp.start();

      zoomAnimation();
    }, 201);
  }

  private void zoomAnimation() {
    // Runs on the UI thread. AnimationSet(false) keeps each child's own interpolator, and
    // fill-after holds the final alpha and zoom state. The set's start callback starts the next
    // step right away.
    mActivity.runOnUiThread(()-> {
      final AlphaAnimation alphaAnimation = new AlphaAnimation(0, 0.2f);
      alphaAnimation.setInterpolator(new AccelerateInterpolator());
      alphaAnimation.setDuration(500);

      final Animation zoomAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.zoom_animation);

      AnimationSet set = new AnimationSet(false);
      set.addAnimation(alphaAnimation);
      set.setFillAfter(true);
      set.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
          zoomInAnimation();
        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
      });
      set.addAnimation(zoomAnimation);

      mBinding.imgAuthor.startAnimation(set);
    });
  }

  /**
   * Starts the color shift at once. After 200 ms it shows the button group with a 100 ms zoom-in,
   * and on the next frame it staggers the texts at 300, 400 and 500 ms with slides of 30, 20 and
   * 10 px.
   */
  private void zoomInAnimation() {
    colorAnimation();

    mBinding.seGroup.postDelayed(()-> {
      mBinding.seGroup.setVisibility(VISIBLE);
      YoYo.with(Techniques.ZoomIn).duration(100).playOn(mBinding.seGroup);
      mBinding.seGroup.post(()-> {
        alphaTranslateAnimation(mBinding.txtTitle, 300, 30);
        alphaTranslateAnimation(mBinding.txtAuthor, 400, 20);
        alphaTranslateAnimation(mBinding.txtEpisode, 500, 10);
      });
    }, 200);
  }

  /**
   * After offset ms, fades the view from 0 to 1 and slides it up from yD px to its place over 300
   * ms, then marks it visible when the slide ends.
   */
  private void alphaTranslateAnimation(final View view, int offset, int yD) {
    final AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
    alphaAnimation.setStartOffset(offset);
    alphaAnimation.setInterpolator(new AccelerateInterpolator());
    alphaAnimation.setDuration(300);

    final TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, yD, 0);
    translateAnimation.setStartOffset(offset);
    translateAnimation.setDuration(300);
    translateAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        view.setVisibility(VISIBLE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
    AnimationSet set = new AnimationSet(false);
    set.addAnimation(alphaAnimation);
    set.addAnimation(translateAnimation);
    view.startAnimation(set);
  }

  /**
   * Shifts viewImg's background from primary to colorPrimary over 250 ms, with ArgbEvaluator
   * blending each color channel.
   */
  private void colorAnimation() {
    int colorFrom = getResources().getColor(R.color.primary);
    int colorTo = getResources().getColor(R.color.colorPrimary);

    ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
    valueAnimator.setDuration(250);
    valueAnimator.addUpdateListener(valueAnimator1 -> {
      mBinding.viewImg.setBackgroundColor((Integer)valueAnimator1.getAnimatedValue());
    });
    valueAnimator.start();
  }

  /**
   * Receives the clicked segment index 500 ms after the click.
   */
  public interface OnSegmentedClick {
    void onClick(int segmented);
  }

}
