/*
 * Implements the hour item binding by mapping two variables onto txtHour: setChanged marks bit
 * 0x1, setHour marks bit 0x2, and invalidateAll sets 0x4. In executeBindings the 0x5 mask gates
 * the background and text color chosen by the changed flag, and the 0x6 mask gates the text. For
 * example, after setHour alone the flags are 0x2; since 0x2 & 0x5 is zero, only the text is
 * rewritten. After invalidateAll, the 0x4 bit passes both masks.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class FragmentReportErrorHourItemBindingImpl extends FragmentReportErrorHourItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id map is needed, because txtHour is itself the root view and sits in slot 0.
    sViewsWithIds = null;
  }

  public FragmentReportErrorHourItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A single slot, since the only bound view is the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentReportErrorHourItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[0]
        );
    this.txtHour.setTag(null);
    setRootTag(root);
    // Sets 0x4 so the first pass applies the text, color and background.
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
    if (5 == variableId) {
      // Id 5 casts to Boolean and unboxes, so a null value throws NullPointerException; id 11
      // takes a String, and any other id returns false.
      setChanged((java.lang.Boolean) variable);
    }
    else if (11 == variableId) {
      setHour((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChanged(boolean changed) {
    this.mChanged = changed;
    synchronized(this) {
      // Bit 0x1 selects only the color and background bindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setHour(@Nullable String hour) {
    this.mHour = hour;
    synchronized(this) {
      // Bit 0x2 selects only the text binding.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so only the setters and invalidateAll cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a setter that runs mid-pass triggers a fresh
      // pass instead of being lost.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    boolean changed = mChanged;
    java.lang.String hour = mHour;
    int txtHourAndroidColorWhiteTxtHourAndroidColorBlack = 0;
    android.graphics.drawable.Drawable txtHourAndroidDrawableChangedInt0Int1InTxtHourContextGetDrawableRippleRectangleRoundedBlueInTxtHourContextGetDrawableRippleRectangleRoundedGray = null;

    // Runs for a changed-flag update (0x1) or a full invalidate (0x4).
    if ((dirtyFlags & 0x5L) != 0) {
      // read changed
      changed = mChanged;


      if ((dirtyFlags & 0x5L) != 0) {
        if(changed) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
        }
      }

        // read changed ? @android:color/white : @android:color/black
        txtHourAndroidColorWhiteTxtHourAndroidColorBlack = getColorFromResource(txtHour, changed ? android.R.color.white : android.R.color.black);
        // read changed ? @drawable/ripple_rectangle_rounded_blue : @drawable/ripple_rectangle_rounded_gray
        txtHourAndroidDrawableChangedInt0Int1InTxtHourContextGetDrawableRippleRectangleRoundedBlueInTxtHourContextGetDrawableRippleRectangleRoundedGray = changed ? androidx.appcompat.content.res.AppCompatResources.getDrawable(txtHour.getContext(), R.drawable.ripple_rectangle_rounded_blue) : androidx.appcompat.content.res.AppCompatResources.getDrawable(txtHour.getContext(), R.drawable.ripple_rectangle_rounded_gray);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // read hour
      hour = mHour;
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Color and background are written together, so they always reflect the same value of
      // changed.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtHour, txtHourAndroidDrawableChangedInt0Int1InTxtHourContextGetDrawableRippleRectangleRoundedBlueInTxtHourContextGetDrawableRippleRectangleRoundedGray);
      this.txtHour.setTextColor(txtHourAndroidColorWhiteTxtHourAndroidColorBlack);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // A null hour is passed straight to setText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHour, hour);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): changed
      flag 1 (0x2L): hour
      flag 2 (0x4L): null
      flag 3 (0x8L): changed == false
      flag 4 (0x10L): changed == true
      flag 5 (0x20L): changed == false
      flag 6 (0x40L): changed == true
  flag mapping end*/
}
