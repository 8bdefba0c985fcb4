/*
 * Concrete binding for the profile member-card layout: it finds the views once, then keeps the
 * card number text and the visibility of four views in step with universalId. A setter or
 * invalidateAll sets a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits in one locked step, and it applies the views
 * only when bit 0x1 (universalId changed) or bit 0x2 (full refresh) was set. An empty or null
 * universalId shows only the read button; a non-empty one shows the number, the registered label
 * and the delete button instead.
 */
package org.aldenex.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class ContentUserProfileMemberCardBindingImpl extends ContentUserProfileMemberCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by resource id rather than by binding tag, each keyed to its slot in the
    // bindings array; slots 1 to 4 hold the tagged views whose values this class sets.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vw_separator, 5);
    sViewsWithIds.put(R.id.txt_title, 6);
    sViewsWithIds.put(R.id.btn_search_by_cpf, 7);
    sViewsWithIds.put(R.id.container_or, 8);
    sViewsWithIds.put(R.id.txt_msg_add_member_card_profile, 9);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll immediately replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  public ContentUserProfileMemberCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: index 0 is the root layout, 1 to 4 are the tagged views, and 5 to 9 are the views
    // mapped by id above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ContentUserProfileMemberCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.view.View) bindings[5]
        );
    // Clears the lookup tags of the views that carry expressions; the views mapped only by id keep
    // their tags.
    this.btnMemberCardDelete.setTag(null);
    this.btnReadMemberCard.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtMemberCardNumber.setTag(null);
    this.txtMemberCardRegistered.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the initial visibilities follow universalId even if it is never
    // set.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 30 is the id that setUniversalId reports through notifyPropertyChanged; a value of any other
    // type fails the String cast.
    if (30 == variableId) {
      setUniversalId((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUniversalId(@Nullable String UniversalId) {
    this.mUniversalId = UniversalId;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    // Requesting the rebind is what eventually runs executeBindings; the notification alone only
    // informs observers.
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
      // Copying and zeroing in one locked step means a setter that races with this method marks a
      // fresh bit for the next pass instead of having it lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String universalId = mUniversalId;
    int universalIdEmptyViewVISIBLEViewGONE = 0;
    int universalIdEmptyViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



                    // read TextUtils.isEmpty(universalId)
                    boolean universalIdEmpty = TextUtils.isEmpty(universalId);
            if((dirtyFlags & 0x3L) != 0) {
                // Example: universalId "" or null gives true, so the delete button, number and
                // registered label get GONE and the read button VISIBLE; "12345" gives the
                // reverse.
                if(universalIdEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read TextUtils.isEmpty(universalId) ? View.GONE : View.VISIBLE
                universalIdEmptyViewGONEViewVISIBLE = ((universalIdEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(universalId) ? View.VISIBLE : View.GONE
                universalIdEmptyViewVISIBLEViewGONE = ((universalIdEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.btnMemberCardDelete.setVisibility(universalIdEmptyViewGONEViewVISIBLE);
      this.btnReadMemberCard.setVisibility(universalIdEmptyViewVISIBLEViewGONE);
      // The number text always mirrors universalId, but it is hidden by the next line whenever
      // that value is empty.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMemberCardNumber, universalId);
      this.txtMemberCardNumber.setVisibility(universalIdEmptyViewGONEViewVISIBLE);
      this.txtMemberCardRegistered.setVisibility(universalIdEmptyViewGONEViewVISIBLE);
    }
  }
}
