/*
 * Binds an image URL to the photo view of a linear layout root. setUrlImage stores the URL, sets
 * dirty bit 0x1, announces variable 31 and requests a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings swaps the flags out under the lock and, if either bit was set, hands
 * the current URL to the image-loading helper.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class FragmentImageBindingImpl extends FragmentImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The photo view takes slot 1; slot 0 is the root, so mapBindings is asked for two slots.
        sViewsWithIds.put(R.id.img_photo, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: a pending 0x1 is dropped, yet 0x2 alone still passes the 0x3
                // test, so the image is reloaded with the current URL either way.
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
        // Only variable id 31 is accepted; other ids return false.
        if (31 == variableId) {
            setUrlImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrlImage(@Nullable java.lang.String UrlImage) {
        this.mUrlImage = UrlImage;
        synchronized(this) {
            // ORed so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
        // Read after the flags are taken, so a URL set between the two steps is still used here
        // and also gets its own later pass.
        java.lang.String urlImage = mUrlImage;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null URL is passed straight on; this pass does not check it.
            org.aldenex.denario.util.BindingUtil.setImageLoad(this.imgPhoto, urlImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
