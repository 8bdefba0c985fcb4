/*
 * Writes a double through BindingUtil.setCurrencyNoCents into one AppCompatTextView and swaps its
 * background drawable and text colour by the checked flag. Checked gives the accent rounded shape
 * with white text, and unchecked gives the black outline shape with black text. Setters mark bits
 * in mDirtyFlags (0x1 value, 0x2 checked, 0x4 full refresh) and request a rebind. executeBindings
 * takes and clears the bits under the lock, then restyles on 0x6 and sets the text on 0x5.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDonationItemBindingImpl extends ActivityDonationItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;

    public ActivityDonationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, so mapBindings returns a one-slot array whose entry 0 is
        // the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityDonationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the first scheduled pass finds mboundView0 assigned and the root
        // tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32: value, 6: checked
        if (32 == variableId) {
            // A null or non-Double value throws when it is cast and unboxed to double; ids other
            // than 32 and 6 return false.
            setValue((double) variable);
        }
        else if (6 == variableId) {
            setChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(double Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // Several setter calls before the scheduled pass merge into one executeBindings run,
        // because each call only ORs in a bit.
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // value
        double value = mValue;
        // checked
        boolean checked = mChecked;
        // checked ? @android:color/white : @color/black
        int checkedAndroidColorWhiteColorBlack = 0;
        // checked ? @drawable/shape_rectangle_rounded_accent : @drawable/shape_rectangle_rounded_outline_black
        android.graphics.drawable.Drawable checkedDrawableShapeRectangleRoundedAccentDrawableShapeRectangleRoundedOutlineBlack = null;

        // Example: setValue(5.0) alone leaves 0x1. Since 0x1 & 0x6 is zero, the drawable and
        // colour are kept, and since 0x1 & 0x5 is nonzero, only the text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            if (checked) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            checkedAndroidColorWhiteColorBlack = ViewDataBinding.getColorFromResource(this.mboundView0, checked ? android.R.color.white : org.aldenex.R.color.black);

                // Each styling pass fetches the chosen drawable through AppCompatResources with
                // the view's context.
                checkedDrawableShapeRectangleRoundedAccentDrawableShapeRectangleRoundedOutlineBlack = checked ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), org.aldenex.R.drawable.shape_rectangle_rounded_accent) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), org.aldenex.R.drawable.shape_rectangle_rounded_outline_black);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, checkedDrawableShapeRectangleRoundedAccentDrawableShapeRectangleRoundedOutlineBlack);
            // Background and text colour are applied together in one block, so the two choices
            // stay matched.
            this.mboundView0.setTextColor(checkedAndroidColorWhiteColorBlack);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            org.aldenex.denario.util.BindingUtil.setCurrencyNoCents(this.mboundView0, value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
