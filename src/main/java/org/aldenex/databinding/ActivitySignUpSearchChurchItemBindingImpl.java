/*
 * Copies a church item's name and city into two text views. setItem or setVariable stores the
 * item, ORs bit 0x1 into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags under the lock, and writes both views together whenever 0x1 or the invalidate-all bit
 * 0x2 is set. The item is not observed, so in-place edits reach the views only after setItem is
 * called again or the binding is invalidated.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class ActivitySignUpSearchChurchItemBindingImpl extends ActivitySignUpSearchChurchItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_city, 1);
    // City is slot 1 and name is slot 2, with the root ConstraintLayout at 0, for 3 slots; the
    // super call casts them in that order.
    sViewsWithIds.put(R.id.txt_name, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivitySignUpSearchChurchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivitySignUpSearchChurchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves only 0x2 set, so the first pass writes both views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 17 is accepted; any other id returns false without touching state.
    if (17 == variableId) {
      setItem((org.aldenex.screen.signup.page.relation.search.model.RelationChurch) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable org.aldenex.screen.signup.page.relation.search.model.RelationChurch item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners of property 17 are notified before the rebind is scheduled.
    notifyPropertyChanged(17);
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
    org.aldenex.screen.signup.page.relation.search.model.RelationChurch item = mItem;
    String itemName = null;
    String itemCity = null;
    // Example: the flags are 0x2 after construction and 0x3 after setItem, so the test passes and
    // both getters run. With a null item, both locals stay null and both views get null text, so
    // name and city are always written as a pair.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemName = item.getName();
        itemCity = item.getCity();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, itemName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCity, itemCity);
    }
  }

  /**
   * Every bit is set until the constructor's invalidateAll narrows them to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
