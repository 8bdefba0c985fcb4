/*
 * Writes a double into a single AppCompatTextView through BindingUtil.setCurrencyNoCents and
 * restyles it by the checked flag. Checked gives white text on a colorPrimary background tint, and
 * unchecked gives black text on a white tint. The setters record what changed in mDirtyFlags (0x1
 * value, 0x2 checked, 0x4 full refresh) and request a rebind. executeBindings then takes a copy of
 * the flags and updates only the matching parts: colours on 0x6 and text on 0x5.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDonationFrenchItemBindingImpl extends ActivityDonationFrenchItemBinding {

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

    public ActivityDonationFrenchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has a single bound view, so mapBindings is asked for one slot and entry 0 is
        // the text view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityDonationFrenchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit and meets both masks, since 0x4 & 0x6 and 0x4 & 0x5 are
                // nonzero, so the first pass sets both colours and text.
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
            // Casting an Object to double unboxes a Double, so a null or non-Double value throws
            // instead of being ignored.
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
        // checked ? @color/colorPrimary : @android:color/white
        int checkedColorColorPrimaryAndroidColorWhite = 0;

        // Example: setChecked(true) alone leaves 0x2. Since 0x2 & 0x6 is nonzero, both colours are
        // resolved again, and since 0x2 & 0x5 is zero, the amount text is not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            if (checked) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            // getColorFromResource turns each resource id into a colour int through the view's
            // context.
            checkedAndroidColorWhiteColorBlack = ViewDataBinding.getColorFromResource(this.mboundView0, checked ? android.R.color.white : org.aldenex.R.color.black);
            checkedColorColorPrimaryAndroidColorWhite = ViewDataBinding.getColorFromResource(this.mboundView0, checked ? org.aldenex.R.color.colorPrimary : android.R.color.white);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // background tint lists need API 21

            if (getBuildSdkInt() >= 21) {
            this.mboundView0.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(checkedColorColorPrimaryAndroidColorWhite));
            }
            // Text colour is set on every API level; only the background tint is skipped below 21.
            this.mboundView0.setTextColor(checkedAndroidColorWhiteColorBlack);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            org.aldenex.denario.util.BindingUtil.setCurrencyNoCents(this.mboundView0, value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
