/*
 * Implements the confirmation binding. The constructor resolves the views and two included layouts
 * into a 14-slot array. executeBindings then installs one click handler, forwarding to the
 * listener activity, on the confirm button and the help icon, and on a full invalidate it hides
 * the anonymous-donation checkbox and the help icon. setListener, invalidateAll and the
 * include-change callbacks set bits in mDirtyFlags, and executeBindings clears them under the lock
 * before applying the matching updates. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all pass through to the included toolbar and balloon bindings.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.aldenex.BR;
import org.aldenex.R;
import org.aldenex.denario.screen.maintenance.confirmation.MaintenanceConfirmationActivity;

public class ActivityMaintenanceConfirmationBindingImpl extends ActivityMaintenanceConfirmationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Sized to the 14 binding slots. Slot 0, the root, contains the toolbar include placed in slot
    // 5, and slot 1 contains the balloon include placed in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
      new String[] {"appbar_and_toolbar_denario"},
      new int[] {5},
      new int[] {R.layout.appbar_and_toolbar_denario});
    sIncludes.setIncludes(1, 
      new String[] {"help_balloon"},
      new int[] {6},
      new int[] {R.layout.help_balloon});
  }
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views found by id go to slots 7 to 13; slots 1 to 4 hold the tagged views whose tags the
    // constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ns_scroll, 7);
    sViewsWithIds.put(R.id.img_donate, 8);
    sViewsWithIds.put(R.id.txt_confirmation_warning, 9);
    sViewsWithIds.put(R.id.edt_custom_donation, 10);
    sViewsWithIds.put(R.id.vw_custom_donation, 11);
    sViewsWithIds.put(R.id.vw_loading, 12);
    sViewsWithIds.put(R.id.pb_load, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  // listeners
  private ActivityMaintenanceConfirmationBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

  public ActivityMaintenanceConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityMaintenanceConfirmationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 2 lets the two includes be observed as fields 0 and 1, which
    // onFieldChange routes to the toolbar and balloon handlers.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
        , (org.aldenex.denario.util.view.CurrencyEditText) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (org.aldenex.databinding.HelpBalloonBinding) bindings[6]
        , (org.aldenex.databinding.AppbarAndToolbarDenarioBinding) bindings[5]
        , (android.widget.ScrollView) bindings[7]
        , (android.widget.ProgressBar) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        );
    this.btnConfirm.setTag(null);
    this.chkAnonymousDonation.setTag(null);
    this.imgHelp.setTag(null);
    // Links each include to this binding as its container.
    setContainedBinding(this.includeBalloon);
    setContainedBinding(this.includeToolbar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the init bit 0x8, which executeBindings treats both as a listener change and
        // as the trigger for the fixed visibilities.
        mDirtyFlags = 0x8L;
    }
    // The includes are invalidated as well, so their own views are rewritten on the same pass.
    this.includeToolbar.invalidateAll();
    this.includeBalloon.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts as pending here, because executeBindings runs both
    // includes.
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    if (includeBalloon.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // binding id of the listener variable
    if (19 == variableId) {
      setListener((org.aldenex.denario.screen.maintenance.confirmation.MaintenanceConfirmationActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable MaintenanceConfirmationActivity Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // ORs the bit in so that other pending bits are kept.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that the includes observe under the same lifecycle as this binding.
    this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    this.includeBalloon.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbar((org.aldenex.databinding.AppbarAndToolbarDenarioBinding) object, fieldId);
      case 1 :
        return onChangeIncludeBalloon((org.aldenex.databinding.HelpBalloonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(org.aldenex.databinding.AppbarAndToolbarDenarioBinding IncludeToolbar, int fieldId) {
    // Only a whole-binding change (BR._all) is recorded, as bit 0x1; any other field id is
    // reported as unhandled.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeBalloon(org.aldenex.databinding.HelpBalloonBinding IncludeBalloon, int fieldId) {
    // Same rule as for the toolbar, recorded as bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means bits set during this pass survive for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    org.aldenex.denario.screen.maintenance.confirmation.MaintenanceConfirmationActivity listener = mListener;
    android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x8L) != 0) {
        dirtyFlags |= 0x10L;
    }
    // Mask 0xc matches the listener bit 0x4 or the init bit 0x8. With a non-null listener the
    // cached OnClickListenerImpl is created on first use and pointed at it. With a null listener
    // the result is null, so both views below lose their handler.
    if ((dirtyFlags & 0xcL) != 0) {
        // read listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // read listener == null ? null : listener::onClick
        listenerOnClickAndroidViewViewOnClickListener = ((listenerJavaLangObjectNull) ? (listener) : (null)) == null ? null : ((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new ActivityMaintenanceConfirmationBindingImpl.OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // Both views share one handler, so the listener's onClick has to tell them apart by the
        // view it receives.
        this.btnConfirm.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        this.imgHelp.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Runs only when the init bit is set, that is after construction or invalidateAll; nothing
        // in this method makes these views visible again.
        this.chkAnonymousDonation.setVisibility(android.view.View.GONE);
        this.imgHelp.setVisibility(android.view.View.GONE);
    }
    // Both includes are executed on every pass, whatever bits were recorded for them.
    executeBindingsOn(includeToolbar);
    executeBindingsOn(includeBalloon);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private MaintenanceConfirmationActivity value;
    public OnClickListenerImpl setValue(MaintenanceConfirmationActivity value) {
      this.value = value;
      return value == null ? null : this;}
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view through. The adapter is attached only while value is non-null,
      // because setValue returns null otherwise.
      this.value.onClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeToolbar
      flag 1 (0x2L): includeBalloon
      flag 2 (0x4L): listener
      flag 3 (0x8L): null
    flag mapping end*/
}
