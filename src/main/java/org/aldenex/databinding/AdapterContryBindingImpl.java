/*
 * Binds the country row: a flag image and two Material text views are found under a
 * ConstraintLayout root through the id table. The views are passed to the base class, which
 * exposes them for callers to fill. There are no variables, so setVariable turns down every id,
 * and the binding pass only takes and clears the dirty flags.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class AdapterContryBindingImpl extends AdapterContryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Three ids plus root slot 0 give the four slots passed to mapBindings, and the arguments
    // below follow slot order 1, 2, 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_country_flag, 1);
    sViewsWithIds.put(R.id.tv_country_ddi, 2);
    sViewsWithIds.put(R.id.tv_country_name, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AdapterContryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AdapterContryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's layout tag is cleared once mapping is done, and setRootTag then ties this binding
    // to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // The earlier true is overwritten, so false is returned for every id.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reset inside the lock so hasPendingBindings sees 0 once the pass has run.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits set until invalidateAll in the constructor replaces them with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
