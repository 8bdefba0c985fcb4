/*
 * Applies the check-in dialog's two variables to its views. The item's church name goes into
 * txtChurch, and the listener's onClick becomes the click handler of the button, the date field
 * and the close image. Bit 0x1 marks a new item, 0x2 a new listener and 0x4 a full invalidation.
 * executeBindings tests the masks 0x5 and 0x6, so each half rebinds only when its own variable
 * changed or everything was invalidated. setVariable routes ids 17 and 19 to the two setters,
 * which store the value, set the bit, notify observers and request a pass.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class FragmentDialogCheckinBindingImpl extends FragmentDialogCheckinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btCheckIn, 1);
    sViewsWithIds.put(R.id.etDate, 2);
    sViewsWithIds.put(R.id.imgClose, 3);
    sViewsWithIds.put(R.id.txtChurch, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentDialogCheckinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root ConstraintLayout at 0 and the four id'd views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentDialogCheckinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies in both masks, 0x5 and 0x6, so this one bit rebinds the text and the click
      // handlers alike.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, so a caller can tell the variable does not belong to this
    // layout.
    if (17 == variableId) {
      setItem((org.aldenex.screen.signup.profile.progress.model.LastCheckinProgress) variable);
    }
    else if (19 == variableId) {
      setListener((org.aldenex.screen.signup.profile.progress.checkin.CheckinDialogFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable org.aldenex.screen.signup.profile.progress.model.LastCheckinProgress item) {
    // Stored before the bit is set, so the next pass reads the new value; the id given to
    // notifyPropertyChanged matches the one setVariable accepts.
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable org.aldenex.screen.signup.profile.progress.checkin.CheckinDialogFragment listener) {
    this.mListener = listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked; changes reach the views only through the two setters.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    org.aldenex.screen.signup.profile.progress.model.LastCheckinProgress item = mItem;
    org.aldenex.screen.signup.profile.progress.checkin.CheckinDialogFragment listener = mListener;
    // These stay null when the variables are null, and null is then passed to the text view and to
    // the click setters.
    String itemChurchName = null;
    View.OnClickListener listenerOnClick = null;
    // Example: after setItem alone the bits are 0x1. Since 0x1 & 0x5 = 0x1, the church text is
    // set, and since 0x1 & 0x6 = 0, the click handlers are left as they were.
    if ((dirtyFlags & 0x5L) != 0) {
      if (item != null) {
        itemChurchName = item.getChurchName();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtChurch, itemChurchName);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      if (listener != null) {
        // The method reference creates a new handler on each pass, bound to the listener instance
        // held at that moment.
        listenerOnClick = listener::onClick;
      }
      // All three views share one handler, which receives the clicked view as its argument.
      this.btCheckIn.setOnClickListener(listenerOnClick);
      this.etDate.setOnClickListener(listenerOnClick);
      this.imgClose.setOnClickListener(listenerOnClick);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
