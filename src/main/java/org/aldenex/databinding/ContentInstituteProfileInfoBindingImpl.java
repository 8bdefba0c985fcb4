/*
 * Binds the institute profile info block. Besides seventeen plain views, it includes the
 * horizontal_circle_image_semi_over layout as a child binding and holds two variables: the
 * listener activity and the institute. Dirty bits are 0x1 for observed local field 0, 0x2 for the
 * listener, 0x4 for the institute and 0x8 for invalidateAll. When any of 0x2, 0x4 or 0x8 is set,
 * executeBindings puts one shared click handler that forwards to the listener on four views and
 * fills the texts from the institute. Every pass ends with executeBindingsOn for the child.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class ContentInstituteProfileInfoBindingImpl extends ContentInstituteProfileInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots hold the root in 0, the include in 1 and the seventeen id'd views in 2 to 18;
        // setIncludes(0, ...) says the root contains one include, placed in slot 1 with that
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"horizontal_circle_image_semi_over"},
            new int[] {1},
            new int[] {R.layout.horizontal_circle_image_semi_over});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_donate_now, 2);
        sViewsWithIds.put(R.id.btn_follow, 3);
        sViewsWithIds.put(R.id.img_follow_star, 4);
        sViewsWithIds.put(R.id.img_location, 5);
        sViewsWithIds.put(R.id.pb_load, 6);
        sViewsWithIds.put(R.id.pg_follow, 7);
        sViewsWithIds.put(R.id.pg_follow_star, 8);
        sViewsWithIds.put(R.id.txt_address, 9);
        sViewsWithIds.put(R.id.txt_address_title, 10);
        sViewsWithIds.put(R.id.txt_city, 11);
        sViewsWithIds.put(R.id.txt_distance, 12);
        sViewsWithIds.put(R.id.txt_operating_hour, 13);
        sViewsWithIds.put(R.id.txt_operating_hour_title, 14);
        sViewsWithIds.put(R.id.txt_phone, 15);
        sViewsWithIds.put(R.id.txt_phone_title, 16);
        sViewsWithIds.put(R.id.txt_site, 17);
        sViewsWithIds.put(R.id.vw_separator_header, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContentInstituteProfileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ContentInstituteProfileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 tells the base class that one observable local field exists; onFieldChange maps its id
        // 0 to bit 0x1.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (org.aldenex.databinding.HorizontalCircleImageSemiOverBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[18]
            );
        // Registers the included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.includeHorizontalImage);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is also the state after construction; 0x8 lies in the 0xe mask, so the
                // first pass writes every own view.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its views are rebound in the same pass.
        includeHorizontalImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so callers see the combined state.
        if (includeHorizontalImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the listener id and 12 the institute id; a value of another type makes the cast
        // throw ClassCastException.
        if (19 == variableId) {
            setListener((org.aldenex.denario.screen.institute.profile.InstituteProfileActivity) variable);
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
    public void setListener(@Nullable org.aldenex.denario.screen.institute.profile.InstituteProfileActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in the 0xe mask, so a new listener re-applies the click handler on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setInstitute(@Nullable org.aldenex.denario.model.domain.institute.Institute Institute) {
        this.mInstitute = Institute;
        synchronized(this) {
            // Bit 0x4 triggers the same block, so a new institute also refreshes the texts and the
            // click handlers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        includeHorizontalImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 with fieldId 0 sets bit 0x1 and returns true; any other
            // combination returns false and marks nothing.
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared in one locked step, so setters called during the pass schedule a
            // new one.
            mDirtyFlags = 0;
        }
        org.aldenex.denario.screen.institute.profile.InstituteProfileActivity listener = mListener;
        org.aldenex.denario.model.domain.institute.Institute institute = mInstitute;
        android.view.View.OnClickListener listenerOnClick = null;
        // A null listener leaves listenerOnClick null, so the setOnClickListener calls below
        // remove click handling from all four views.
        if (((dirtyFlags & 0xeL) != 0) && (listener != null)) {
            // The handler object is created once and reused, with setValue swapping in the current
            // listener. Example: flags 0x4 with a listener set give 0x4 & 0xe = 4, so the same
            // handler is re-applied.
            listenerOnClick = (((mListenerOnClick == null) ? (mListenerOnClick = new OnClickListenerImpl()) : mListenerOnClick).setValue(listener));
        }
        // Example: flags 0x1 alone give 0x1 & 0xe = 0, so the own views are skipped and only the
        // child runs below.
        if ((dirtyFlags & 0xeL) != 0) {
            this.btnDonateNow.setOnClickListener(listenerOnClick);
            this.btnFollow.setOnClickListener(listenerOnClick);
            this.imgFollowStar.setOnClickListener(listenerOnClick);
            this.txtAddress.setOnClickListener(listenerOnClick);
            org.aldenex.denario.model.domain.institute.Institute i = institute;
            if (i != null) {
                org.aldenex.denario.util.BindingUtil.setDistance(this.txtDistance, i.getDistance());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCity, i.getCity());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, i.getCompleteAddress());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhone, i.getPhone());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSite, i.getSite());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOperatingHour, i.getOperatingHours());
                // setText with a resource id: the unfollow label when following, the follow label
                // otherwise.
                this.btnFollow.setText(i.isFollowing() ? org.aldenex.R.string.unfollow : org.aldenex.R.string.follow);
            } else {
                // With no institute the six texts are cleared, but the follow button keeps its
                // last label.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistance, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCity, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhone, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSite, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOperatingHour, null);
            }
        }
        // Runs whether or not the own views changed, so each pass also reaches the included
        // binding.
        executeBindingsOn(includeHorizontalImage);
    }
    /**
     * Created lazily in executeBindings and kept across passes.
     */
    private OnClickListenerImpl mListenerOnClick;
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private org.aldenex.denario.screen.institute.profile.InstituteProfileActivity value;
        public OnClickListenerImpl setValue(org.aldenex.denario.screen.institute.profile.InstituteProfileActivity value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener, which then clears the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the activity's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
