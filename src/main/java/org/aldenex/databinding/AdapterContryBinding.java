/*
 * Typed holder for the adapter_contry layout: a flag image and two Material text views, for the
 * name and the ddi value. A subclass passes the views to the constructor and they are kept as
 * public final fields. Static inflate overloads create the view and binding together, and the bind
 * overloads wrap a view that already exists. The component-free variants pass DataBindingUtil's
 * default component on.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class AdapterContryBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCountryFlag;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvCountryDdi;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvCountryName;
    /**
     * Only stores the given views; the local field count goes straight to ViewDataBinding.
     */
    protected AdapterContryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivCountryFlag
        , com.google.android.material.textview.MaterialTextView tvCountryDdi
        , com.google.android.material.textview.MaterialTextView tvCountryName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCountryFlag = ivCountryFlag;
        this.tvCountryDdi = tvCountryDdi;
        this.tvCountryName = tvCountryName;
    }

    /**
     * Inflates adapter_contry into root; the view is attached only when attachToRoot is true.
     */
    @NonNull
    public static AdapterContryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterContryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overload does the real work; inflateInternal looks up the binding
        // registered for the layout id, and the cast assumes that class.
        return (AdapterContryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.aldenex.R.layout.adapter_contry, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterContryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterContryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the returned view has no parent yet.
        return (AdapterContryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.aldenex.R.layout.adapter_contry, null, false, component);
    }


    /**
     * Wraps a view of this layout that was inflated elsewhere, using the default component.
     */
    public static AdapterContryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterContryBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind for adapter_contry; a view from another
        // layout would not yield this type.
        return (AdapterContryBinding)bind(component, view, org.aldenex.R.layout.adapter_contry);
    }



}
