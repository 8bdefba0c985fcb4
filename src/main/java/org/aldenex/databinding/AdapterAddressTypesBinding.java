/*
 * Typed holder for the adapter_address_types layout: a RecyclerView for addresses and a text view
 * for the type name, both supplied by a subclass constructor. Static inflate and bind helpers
 * return instances, and the component-free overloads pass DataBindingUtil's default component on.
 */
package org.aldenex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class AdapterAddressTypesBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAddresses;
    @NonNull
    public final TextView tvAddressTypeName;
    /**
     * Stores the two views found by the subclass; the local field count is handed to
     * ViewDataBinding.
     */
    protected AdapterAddressTypesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvAddresses
        , TextView tvAddressTypeName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAddresses = rvAddresses;
        this.tvAddressTypeName = tvAddressTypeName;
    }

    /**
     * Inflates adapter_address_types; attachToRoot decides whether the new view joins root, which
     * may be null.
     */
    @NonNull
    public static AdapterAddressTypesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterAddressTypesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the binding class registered for this layout, which is why the
        // cast is expected to succeed.
        return (AdapterAddressTypesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.aldenex.R.layout.adapter_address_types, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterAddressTypesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterAddressTypesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the view to a
        // container itself.
        return (AdapterAddressTypesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.aldenex.R.layout.adapter_address_types, null, false, component);
    }


    /**
     * Binds an existing view of this layout with the default component.
     */
    public static AdapterAddressTypesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterAddressTypesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from adapter_address_types.
        return (AdapterAddressTypesBinding)bind(component, view, org.aldenex.R.layout.adapter_address_types);
    }



}
