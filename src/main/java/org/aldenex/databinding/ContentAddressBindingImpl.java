/*
 * Fills the seven address input fields from an Address whenever the address is set or the binding
 * is invalidated. All eight views, including the LinearLayout root, are found by tag into an
 * 8-slot array, and the constructor casts each slot into its field. setAddress and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears the bits
 * under the lock, reads every getter from a non-null address, and writes all seven fields
 * together.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.aldenex.denario.model.domain.account.Address;

public class ContentAddressBindingImpl extends ContentAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, so every slot in the bindings array comes from layout tags.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ContentAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 is layoutEdit, and 1 to 7 are the postal code, street, number, additional
        // data, neighborhood, city and state fields, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (br.com.isgreen.maskedittext.MaskEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Every mapped view was found through its tag, so each tag is cleared after mapping.
        this.edtAdditionalData.setTag(null);
        this.edtCity.setTag(null);
        this.edtNeighborhood.setTag(null);
        this.edtNumber.setTag(null);
        this.edtPostalCode.setTag(null);
        this.edtState.setTag(null);
        this.edtStreet.setTag(null);
        this.layoutEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; along with the address bit 0x1 it is caught by
                // the 0x3 mask in executeBindings.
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
        // 2 is the only variable id handled; any other id returns false and leaves mAddress as it
        // is.
        if (2 == variableId) {
            setAddress((org.aldenex.denario.model.domain.account.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Set under the same lock that executeBindings uses, so the bit cannot be lost between
            // reading and zeroing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Taking and zeroing the flags together means an address set during the pass marks a
            // new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateAddress = null;
        java.lang.String stringAddressStreet = null;
        java.lang.String stringAddressNumber = null;
        java.lang.String stateAddressPostalCode = null;
        java.lang.String stringAddressNeighborhood = null;
        java.lang.String stringAddressCity = null;
        java.lang.String stateAddressAdditionalData = null;
        org.aldenex.denario.model.domain.account.Address address = mAddress;
        // For example, after setAddress(null) dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // null check runs, fails, and all seven strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read address != null
            boolean addressJavaLangObjectNull = false;
            // read address
            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {
                // read address.getNeighborhood()
                stringAddressNeighborhood = address.getNeighborhood();
                // read address.getAdditionalData()
                stateAddressAdditionalData = address.getAdditionalData();
                // read address.getStreet()
                stringAddressStreet = address.getStreet();
                // read address.getPostalCode()
                stateAddressPostalCode = address.getPostalCode();
                // read address.getCity()
                stringAddressCity = address.getCity();
                // read address.getState()
                stateAddress = address.getState();
                // read address.getNumber()
                stringAddressNumber = address.getNumber();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals what the
            // field already shows, so refreshing an unchanged address leaves the user's cursor
            // alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAdditionalData, stateAddressAdditionalData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCity, stringAddressCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNeighborhood, stringAddressNeighborhood);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNumber, stringAddressNumber);
            // The postal code goes through MaskEditText's own setText rather than
            // TextViewBindingAdapter, so it is written every time this block runs.
            this.edtPostalCode.setText(stateAddressPostalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtState, stateAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtStreet, stringAddressStreet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
