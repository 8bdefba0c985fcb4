/*
 * Implements ActivityDonationPixSuccessBinding by locating the layout's views once in the
 * constructor and then refreshing them from a 64-bit dirty-flag word. The listener and
 * institute-name setters store their value, set a flag bit, notify observers and request a rebind.
 * executeBindings later reads and zeroes the flags under the object lock and applies only the
 * updates whose bits were set. Bit 0x10 marks a full invalidation and is part of every mask, so
 * the first pass after construction writes every bound view. Clicks reach the activity through one
 * reused OnClickListenerImpl.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class ActivityDonationPixSuccessBindingImpl extends ActivityDonationPixSuccessBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps plain view ids to slots 5 to 12 of the bindings array; slots 0 to 4 hold the root and the
   * four views with expressions, which are not listed here.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ns_scroll, 5);
    sViewsWithIds.put(R.id.img_donate, 6);
    sViewsWithIds.put(R.id.txt_thanks_donation, 7);
    sViewsWithIds.put(R.id.txt_ticket_warning, 8);
    sViewsWithIds.put(R.id.txt_title_qr_code, 9);
    sViewsWithIds.put(R.id.img_qr_code, 10);
    sViewsWithIds.put(R.id.barload, 11);
    sViewsWithIds.put(R.id.txt_ticket_code_title, 12);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // variables
  private OnClickListenerImpl mOnClickListener;

  public ActivityDonationPixSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 13-slot array, indices 0 to 12, which the private constructor casts into
    // the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityDonationPixSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes a local field count of 0: no Observable objects are watched, matching onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
      , (android.widget.ProgressBar) bindings[11]
      , (androidx.appcompat.widget.AppCompatButton) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
      , (androidx.core.widget.NestedScrollView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      );
    // Clears the tags of the root and of the four expression views once they are captured;
    // setRootTag then marks the root with this binding.
    this.btnBack.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.txtInstituteName.setTag(null);
    this.txtKeyPix.setTag(null);
    this.txtKeyPixEmail.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: the all-ones starting value becomes just bit 0x10, so one pass
        // updates every bound view.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether from invalidateAll or a setter, counts as pending until
        // executeBindings clears the word.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown id returns false; a value of the wrong type for a known id throws
    // ClassCastException at the cast.
    boolean variableSet = true;
    // variable ids: 22 qrCode, 18 keyPix, 19 listener, 13 instituteName
    if (22 == variableId) {
      setQrCode((String) variable);
    }
    else if (18 == variableId) {
      setKeyPix((String) variable);
    }
    else if (19 == variableId) {
      setListener((org.aldenex.denario.screen.donation.success.PixDonationSuccessActivity) variable);
    }
    else if (13 == variableId) {
      setInstituteName((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setQrCode(@Nullable String QrCode) {
    // Only stores the value; no flag bit, notification or rebind follows, and executeBindings
    // never reads it.
    this.mQrCode = QrCode;
  }

  @Override
  public void setKeyPix(@Nullable String KeyPix) {
    // Same as setQrCode: stored only, with no rebind.
    this.mKeyPix = KeyPix;
  }

  @Override
  public void setListener(@Nullable org.aldenex.denario.screen.donation.success.PixDonationSuccessActivity Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x4 selects the click-listener block in executeBindings; it is set under the same lock
      // that executeBindings uses to swap the flags.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setInstituteName(@Nullable String InstituteName) {
    this.mInstituteName = InstituteName;
    synchronized(this) {
      // Bit 0x8 selects the name text. For example, calling only this setter leaves 0x8; 0x8 &
      // 0x14 is 0, so the click handlers are untouched, while 0x8 & 0x18 is 0x8, so the text is
      // rewritten.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(13);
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
      // Copies and zeroes the flags in one locked step, so a setter running during this pass sets
      // fresh bits for another pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String getInstituteName = null;
    org.aldenex.denario.screen.donation.success.PixDonationSuccessActivity listener = mListener;
    java.lang.String instituteName = mInstituteName;
    OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

    // 0x14 is listener (0x4) plus invalidate (0x10). When listener is null the local stays null,
    // and the three views below lose their click handlers.
    if ((dirtyFlags & 0x14L) != 0) {
        if (listener != null) {
            // read listener::onClick
            listenerOnClickAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(listener));
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {
            // read instituteName
            getInstituteName = instituteName;
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // One listener object serves the back button and both Pix key texts, and the clicked view
        // is passed on to PixDonationSuccessActivity.onClick.
        this.btnBack.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        this.txtKeyPix.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        this.txtKeyPixEmail.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // 0x18 is institute name (0x8) plus invalidate (0x10); a null name is passed to the
        // adapter as is.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInstituteName, getInstituteName);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * setValue returns null for a null activity, so executeBindings attaches an instance only
     * while it holds a non-null activity.
     */
    private org.aldenex.denario.screen.donation.success.PixDonationSuccessActivity value;
    public OnClickListenerImpl setValue(org.aldenex.denario.screen.donation.success.PixDonationSuccessActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): qrCode
        flag 1 (0x2L): keyPix
        flag 2 (0x4L): listener
        flag 3 (0x8L): instituteName
        flag 4 (0x10L): null
      flag mapping end*/
}
