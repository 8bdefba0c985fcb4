/*
 * Restyles a single AppCompatTextView from one boolean. Checked shows the accent rounded shape
 * with white text, and unchecked shows the accent outline shape with accent_denario text. No value
 * is bound, so the view's text is left as the layout sets it. setChecked sets bit 0x1 and
 * invalidateAll sets bit 0x2 in mDirtyFlags, and each requests a rebind. executeBindings then
 * takes and clears the flags under the lock and runs the styling block when either bit is set.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDonationOtherItemBindingImpl extends ActivityDonationOtherItemBinding {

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

    public ActivityDonationOtherItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, so mapBindings fills a single slot and entry 0 is the
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityDonationOtherItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x2 passes the 0x3 test, so the first pass styles the view from mChecked's
                // default value of false: outline shape and accent_denario text.
                mDirtyFlags = 0x2L;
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
        // 6: checked
        if (6 == variableId) {
            // A null Object throws when unboxed to boolean; ids other than 6 return false.
            setChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only setChecked or invalidateAll can trigger a
        // restyle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the same lock that setChecked uses keeps a concurrent setChecked from
            // being lost: its bit lands either in this copy or in the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // checked
        boolean checked = mChecked;
        // checked ? @drawable/shape_rectangle_rounded_accent : @drawable/shape_rectangle_rounded_outline_accent
        android.graphics.drawable.Drawable checkedDrawableShapeRectangleRoundedAccentDrawableShapeRectangleRoundedOutlineAccent = null;
        // checked ? @android:color/white : @color/accent_denario
        int checkedAndroidColorWhiteColorAccent_denario = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            if (checked) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }

                // Example: setChecked(true) leaves 0x1, and 0x1 & 0x3 is nonzero, so the accent
                // rounded shape is loaded and the text colour becomes white.
                checkedDrawableShapeRectangleRoundedAccentDrawableShapeRectangleRoundedOutlineAccent = checked ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), org.aldenex.R.drawable.shape_rectangle_rounded_accent) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), org.aldenex.R.drawable.shape_rectangle_rounded_outline_accent);
            checkedAndroidColorWhiteColorAccent_denario = ViewDataBinding.getColorFromResource(this.mboundView0, checked ? android.R.color.white : org.aldenex.R.color.accent_denario);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, checkedDrawableShapeRectangleRoundedAccentDrawableShapeRectangleRoundedOutlineAccent);
            this.mboundView0.setTextColor(checkedAndroidColorWhiteColorAccent_denario);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
