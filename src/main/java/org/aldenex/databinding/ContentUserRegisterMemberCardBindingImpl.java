/*
 * Concrete binding for the registration member-card layout that routes clicks on the read, search
 * and skip buttons to the activity held in listener. setListener or invalidateAll sets a bit in
 * mDirtyFlags under the lock and requests a rebind. executeBindings then wraps the activity in a
 * single reused OnClickListenerImpl and installs that wrapper on all three buttons. With a null
 * listener the buttons get a null click listener.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.denario.screen.user.register.UserRegisterActivity;

public class ContentUserRegisterMemberCardBindingImpl extends ContentUserRegisterMemberCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the two views without expressions are mapped by id; slots 1 to 3 are the tagged
    // buttons.
    sViewsWithIds.put(R.id.container_or, 4);
    sViewsWithIds.put(R.id.txt_msg_add_member_card_profile, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Cached adapter, created for the first non-null listener and reused afterwards, so each rebind
   * only swaps the target activity.
   */
  private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

  private long mDirtyFlags = -1;

  public ContentUserRegisterMemberCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is the root, 1 to 3 are the buttons, and 4 and 5 come from the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ContentUserRegisterMemberCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.btnReadMemberCard.setTag(null);
    this.btnSearchByCpf.setTag(null);
    this.btnSkip.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first bind runs with bit 0x2 set, so the buttons get the current listener, null until
    // one is set, even if setListener is never called.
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
    // 19 matches the id that setListener passes to notifyPropertyChanged; a value of any other
    // type fails the cast.
    if (19 == variableId) {
      setListener((org.aldenex.denario.screen.user.register.UserRegisterActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable UserRegisterActivity Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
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
    org.aldenex.denario.screen.user.register.UserRegisterActivity listener = mListener;
    org.aldenex.databinding.ContentUserRegisterMemberCardBindingImpl.OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // When listener is null the local stays null, so the three buttons lose their click
            // handlers instead of keeping an old one.
            if (listener != null) {
                // read listener::onClick
                listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new org.aldenex.databinding.ContentUserRegisterMemberCardBindingImpl.OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // One listener is shared by all three buttons; the clicked view passed to onClick is the
      // only thing that tells the activity which button fired.
      this.btnReadMemberCard.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
      this.btnSearchByCpf.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
      this.btnSkip.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UserRegisterActivity value;
        /**
         * Returns this so the call can be chained in executeBindings, or null for a null value so
         * that no listener gets installed.
         */
        public OnClickListenerImpl setValue(UserRegisterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        // Forwards directly to the activity; value is non-null here, because executeBindings
        // installs this object only when setValue received a non-null activity.
        this.value.onClick(arg0);
        }
    }
}
