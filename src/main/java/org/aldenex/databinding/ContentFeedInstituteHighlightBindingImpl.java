/*
 * Binds an Institute and a FeedInstituteFragment listener onto an institute highlight card: it
 * sets the trading name, photo, rating and evaluation count, plus a follow button whose text,
 * colours, background and star icon depend on whether the institute is followed. setListener and
 * setInstitute store their value, set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, then updates only the view groups whose masks match. Bit 0x1
 * marks the listener, 0x2 the institute and 0x4 a full refresh, and mDirtyFlags is read and
 * written under the instance lock. Clicks on four views go through one shared OnClickListenerImpl
 * that forwards them to the fragment.
 */
package org.aldenex.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import org.aldenex.R;
import org.aldenex.denario.util.BindingUtil;

public class ContentFeedInstituteHighlightBindingImpl extends ContentFeedInstituteHighlightBinding {

    /**
     * Null because no other binding layouts are embedded in this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The only view found by id alone is the follow-star progress bar. mapBindings places it
        // in slot 10 of the bindings array, and the constructor passes that slot as the second
        // ProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pg_follow_star, 10);
    }
    /**
     * Click adapter cached across passes. It is created on the first pass with a non-null listener
     * and then re-pointed at each new listener through setValue.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ContentFeedInstituteHighlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10: the tagged views 0 through 9 plus the id-only view
        // at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContentFeedInstituteHighlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate each view. The slot-10 progress bar was found
        // by id and is left as it is.
        this.btnDonateNow.setTag(null);
        this.btnFollow.setTag(null);
        this.imgFollowStar.setTag(null);
        this.imgPhoto.setTag(null);
        this.layoutHeader.setTag(null);
        this.pgFollow.setTag(null);
        this.ratLevel.setTag(null);
        this.txtEntity.setTag(null);
        this.txtEvaluation.setTag(null);
        this.txtEvaluationValue.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // The field initializer's all-ones value has already run by this point; invalidateAll
        // replaces it with 0x4 so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 alone matches all three masks
                // executeBindings tests (0x5, 0x6 and 0x4), so narrower bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 and 12 are the same ids that setListener and setInstitute pass to
        // notifyPropertyChanged. Any other id returns false and the value is ignored, while a
        // value of the wrong type for a matched id throws ClassCastException.
        if (19 == variableId) {
            setListener((org.aldenex.denario.screen.institute.feed.FeedInstituteFragment) variable);
        }
        else if (12 == variableId) {
            setInstitute((org.aldenex.denario.model.domain.institute.Institute) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable org.aldenex.denario.screen.institute.feed.FeedInstituteFragment Listener) {
        // The value is stored before the bit is set and the rebind requested, so any pass that
        // sees the bit also sees the new listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks first. requestRebind then defers executeBindings
        // to a later pass, so several setter calls in a row fold into one update.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setInstitute(@Nullable org.aldenex.denario.model.domain.institute.Institute Institute) {
        this.mInstitute = Institute;
        synchronized(this) {
            // 0x2 is caught by the 0x6 mask in executeBindings, which selects the institute-driven
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass uses one consistent pair.
        // When the institute is null, the defaults below stand: zero rating and count, null name
        // and image path, and not-following styling.
        org.aldenex.denario.screen.institute.feed.FeedInstituteFragment listener = mListener;
        Drawable instituteFollowBackground = null;
        org.aldenex.denario.model.domain.institute.Institute institute = mInstitute;
        int instituteEvaluationCount = 0;
        float instituteAverageScore = 0;
        java.lang.String instituteImagePath = null;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        Context context = null;
        boolean instituteFollowing = false;
        int colorFromResourceBtnFollow = 0;
        int colorFromResourcePgFollow = 0;
        java.lang.String instituteTradingName = null;
        java.lang.String btnFollowResourcesGetStringInstituteFollowing = null;
        Drawable imgFollowStarDrawable = null;
        Drawable pgFollowBackground = null;

        // 0x5 is listener (0x1) or full refresh (0x4). Example: after only setListener the flags
        // are 0x1, so 0x1 & 0x5 is non-zero here while 0x1 & 0x6 is zero, and the institute views
        // are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null listener the local stays null, and the four views receive null click
                // listeners further down.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // 0x6 is institute (0x2) or full refresh (0x4); every institute-driven value is computed
        // inside this block.
        if ((dirtyFlags & 0x6L) != 0) {

                if (institute != null) {
                    // read institute.tradingName
                    instituteTradingName = institute.getTradingName();
                    // read institute.averageScore
                    instituteAverageScore = institute.getAverageScore();
                    // read institute.imagePath
                    instituteImagePath = institute.getImagePath();
                    // read institute.evaluationCount
                    instituteEvaluationCount = institute.getEvaluationCount();
                    // read institute.following
                    instituteFollowing = institute.isFollowing();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(instituteFollowing) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }


                // Filled star when following and outlined star otherwise. The button label below
                // is chosen the same way, between the following and follow strings.
                if (instituteFollowing) {
                    // read appcompatResourcesGetDrawable(imgFollowStar.getContext(), R.drawable.ic_star)
                    imgFollowStarDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgFollowStar.getContext(), R.drawable.ic_star);
                }
                else {
                    // read appcompatResourcesGetDrawable(imgFollowStar.getContext(), R.drawable.ic_star_border)
                    imgFollowStarDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgFollowStar.getContext(), R.drawable.ic_star_border);
                }


                    // read instituteFollowing ? btnFollow.getResources().getString(R.string.following) : btnFollow.getResources().getString(R.string.follow)
                    btnFollowResourcesGetStringInstituteFollowing = instituteFollowing ? btnFollow.getResources().getString(R.string.following) : btnFollow.getResources().getString(R.string.follow);


                // Button text colour is white when following and the accent colour otherwise, read
                // through getColorFromResource on the button.
                if (instituteFollowing) {
                    // read getColorFromResource(btnFollow, android.R.color.white)
                    colorFromResourceBtnFollow = getColorFromResource(btnFollow, android.R.color.white);
                }
                else {
                    // read getColorFromResource(btnFollow, R.color.accent_denario)
                    colorFromResourceBtnFollow = getColorFromResource(btnFollow, R.color.accent_denario);
                }


                    // read btnFollow.getContext()
                    context = btnFollow.getContext();


                // Background comes from the button's context: a filled rounded accent shape when
                // following and an outlined one otherwise.
                if (instituteFollowing) {
                    // read appcompatResourcesGetDrawable(btnFollow.getContext(), R.drawable.shape_rectangle_rounded_accent)
                    instituteFollowBackground = AppCompatResources.getDrawable(context, R.drawable.shape_rectangle_rounded_accent);
                }
                else {
                    // read appcompatResourcesGetDrawable(btnFollow.getContext(), R.drawable.shape_rectangle_rounded_outline_accent)
                    instituteFollowBackground = AppCompatResources.getDrawable(context, R.drawable.shape_rectangle_rounded_outline_accent);
                }


                // Indeterminate tint for the follow progress bar is white when following and
                // orange otherwise. That bar's background is the outlined accent shape in both
                // states.
                if (instituteFollowing) {
                    // read getColorFromResource(pgFollow, android.R.color.white)
                    colorFromResourcePgFollow = getColorFromResource(pgFollow, android.R.color.white);
                }
                else {
                    // read getColorFromResource(pgFollow, R.color.orange_denario)
                    colorFromResourcePgFollow = getColorFromResource(pgFollow, R.color.orange_denario);
                }

            if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= 0x80L;
            }


                // read appcompatResourcesGetDrawable(pgFollow.getContext(), R.drawable.shape_rectangle_rounded_outline_accent)
                pgFollowBackground = AppCompatResources.getDrawable(pgFollow.getContext(), R.drawable.shape_rectangle_rounded_outline_accent);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            if((dirtyFlags & 0x4L) != 0) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800000L;
            }
            dirtyFlags |= 0x20000L;
            if((dirtyFlags & 0x4L) != 0) {
                    dirtyFlags |= 0x2000L;
            }
        }
        // All four views share one adapter, so the fragment's onClick receives the clicked view as
        // its argument.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnDonateNow.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnFollow.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.imgFollowStar.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.layoutHeader.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        // Writes the values from the 0x6 block. With a null institute these are the defaults, so
        // the card shows no name, a zero rating and not-following styling.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.btnFollow, instituteFollowBackground);
            TextViewBindingAdapter.setText(this.btnFollow, btnFollowResourcesGetStringInstituteFollowing);
            this.btnFollow.setTextColor(colorFromResourceBtnFollow);
            ImageViewBindingAdapter.setImageDrawable(this.imgFollowStar, imgFollowStarDrawable);
            BindingUtil.setImageLoad(this.imgPhoto, instituteImagePath);
            ViewBindingAdapter.setBackground(this.pgFollow, pgFollowBackground);
            RatingBarBindingAdapter.setRating(this.ratLevel, instituteAverageScore);
            TextViewBindingAdapter.setText(this.txtEntity, instituteTradingName);
            BindingUtil.setValueInParentheses(this.txtEvaluationValue, instituteEvaluationCount);
            // indeterminate tint is only available from API 21
            if(getBuildSdkInt() >= 21) {
                this.pgFollow.setIndeterminateTintList(Converters.convertColorToColorStateList(colorFromResourcePgFollow));
            }
        }
        // Runs only on a full refresh (0x4): hides the follow button, rating and both evaluation
        // texts with GONE (8) and shows the star with VISIBLE (0). Because this is tied to 0x4
        // rather than to a variable, later setInstitute calls leave these visibilities as they
        // are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnFollow.setVisibility(8);
            this.imgFollowStar.setVisibility(0);
                this.ratLevel.setVisibility(8);
                this.txtEvaluation.setVisibility(8);
                this.txtEvaluationValue.setVisibility(8);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private org.aldenex.denario.screen.institute.feed.FeedInstituteFragment value;
        /**
         * For a null fragment it returns null, so the caller installs no listener. Otherwise it
         * returns this same instance aimed at the new fragment.
         */
        public OnClickListenerImpl setValue(org.aldenex.denario.screen.institute.feed.FeedInstituteFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the fragment's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
