/*
 * Fills the user form from an Account and routes address clicks to a BaseActivity. setListener and
 * setAccount each store their value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings then applies only the updates those bits select, and bit 0x4 from invalidateAll
 * forces a full pass that also applies fixed visibilities. One OnClickListenerImpl is created for
 * the first non-null listener and re-pointed at each later one.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ContentUserBindingImpl extends ContentUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding tags are found by id and placed at slots 8, 9 and 10 of the mapped
        // array.
        sViewsWithIds.put(org.aldenex.R.id.edt_pin, 8);
        sViewsWithIds.put(org.aldenex.R.id.vw_pin, 9);
        sViewsWithIds.put(org.aldenex.R.id.vw_address, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ContentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 7 come from binding tags and 8 to 10 from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (br.com.isgreen.maskedittext.MaskEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            );
        // Only tagged views are cleared here; edtPin, vwPin and vwAddress were located by id.
        this.edtCpf.setTag(null);
        this.edtEmail.setTag(null);
        this.edtName.setTag(null);
        this.layoutEdit.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvInterest.setTag(null);
        this.txtAddress.setTag(null);
        this.vwCpf.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 and 0x6 masks and matches the 0x4 visibility mask, so
                // the next pass runs every block.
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
        // A variable of the wrong type fails its cast with ClassCastException, while null passes
        // through to the setter.
        if (19 == variableId) {
            setListener((org.aldenex.denario.base.BaseActivity) variable);
        }
        else if (1 == variableId) {
            setAccount((org.aldenex.denario.model.domain.account.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable org.aldenex.denario.base.BaseActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable org.aldenex.denario.model.domain.account.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
        org.aldenex.denario.base.BaseActivity listener = mListener;
        org.aldenex.denario.model.domain.account.Account account = mAccount;
        java.lang.String accountEmail = null;
        java.lang.String accountCpf = null;
        java.lang.String accountName = null;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // A listener change (0x1) or a full pass (0x4) rebuilds the click wrapper. With a null
        // listener the local stays null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (listener != null) {
                // read listener::onClick
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same wrapper for a non-null activity, so no new object is
                // allocated on each rebind.
                listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x10L;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            if (account != null) {
                accountEmail = account.getEmail();
                accountCpf = account.getCpf();
                accountName = account.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // MaskEditText gets setText directly, while the other two go through
            // TextViewBindingAdapter.setText, which skips the update when the text is unchanged.
            this.edtCpf.setText(accountCpf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, accountEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, accountName);
        }
        // These fixed visibilities are applied only on a full pass: the CPF field and its divider
        // are shown, and mboundView6 and the interests list are hidden. The setters alone never
        // reapply them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.edtCpf.setVisibility(android.view.View.VISIBLE);
            this.mboundView6.setVisibility(android.view.View.GONE);
            this.rvInterest.setVisibility(android.view.View.GONE);
            this.vwCpf.setVisibility(android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Applied on a listener change or a full pass. A null wrapper removes any earlier
            // click listener.
            this.txtAddress.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards each click, with the clicked view, to the held activity's onClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private org.aldenex.denario.base.BaseActivity value;
        public OnClickListenerImpl setValue(org.aldenex.denario.base.BaseActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings set no listener at all.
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
        flag 0 (0x1L): listener
        flag 1 (0x2L): account
        flag 2 (0x4L): null
        flag 4 (0x10L), flag 6 (0x40L): constant visibility conditions
    flag mapping end*/
    //end
}
