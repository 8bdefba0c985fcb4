/*
 * Connects the help_balloon layout to a BaseActivity so that taps on the outer FrameLayout go to
 * the activity's onClick. setListener stores the activity, sets dirty bit 0x1 and requests a
 * rebind, while the constructor's invalidateAll sets bit 0x2. When executeBindings runs, either
 * bit makes it install a reused OnClickListenerImpl aimed at the activity on the container, or
 * null when no activity is set.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.denario.base.BaseActivity;

public class HelpBalloonBindingImpl extends HelpBalloonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_help, 1);
  }

  @Nullable
  private HelpBalloonBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

  public HelpBalloonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private HelpBalloonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (FrameLayout) bindings[0]
    );
    this.flContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Routes the listener variable id to setListener and reports false for any other id so the
    // caller knows it was not taken.
    if (19 == variableId) {
      setListener((org.aldenex.denario.base.BaseActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable BaseActivity Listener) {
    this.mListener = Listener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so a setListener call during the rest of
    // this method sets a fresh bit and gets its own rebind.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    org.aldenex.denario.base.BaseActivity listener = mListener;
    android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // read listener::onClick
      if (listener != null) {
        // The adapter is created once and then only repointed. Example: a first
        // setListener(activity) creates it, and a later setListener(other) reuses it with the new
        // target. Because listener is non-null here, setValue returns the adapter itself.
        listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl())
            : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.flContainer.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public static class OnClickListenerImpl implements android.view.View.OnClickListener {

    private BaseActivity value;

    public HelpBalloonBindingImpl.OnClickListenerImpl setValue(BaseActivity value) {
      this.value = value;
      // Returning null for a null activity means no click listener is installed at all.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onClick(arg0);
    }
  }

  /**
   * All bits are set at construction; the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
  flag mapping end*/
}
