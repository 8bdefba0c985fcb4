/*
 * Typed holder for the adapter_address_small layout. It keeps an image view and three text views
 * as public final fields, which a subclass passes to the constructor. Static inflate and bind
 * helpers create instances. The overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one explicitly.
 */
package org.aldenex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class AdapterAddressSmallBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivChurchImage;
    @NonNull
    public final TextView tvChurchAddress;
    @NonNull
    public final TextView tvChurchName;
    @NonNull
    public final TextView tvDistance;
    /**
     * Takes views already found in the layout; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected AdapterAddressSmallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivChurchImage
        , TextView tvChurchAddress
        , TextView tvChurchName
        , TextView tvDistance
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChurchImage = ivChurchImage;
        this.tvChurchAddress = tvChurchAddress;
        this.tvChurchName = tvChurchName;
        this.tvDistance = tvDistance;
    }

    /**
     * Inflates adapter_address_small, attaching it to root only when attachToRoot is true; root
     * may be null.
     */
    @NonNull
    public static AdapterAddressSmallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterAddressSmallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (AdapterAddressSmallBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.aldenex.R.layout.adapter_address_small, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterAddressSmallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterAddressSmallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent without attaching, so no parent layout params are applied while
        // inflating.
        return (AdapterAddressSmallBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.aldenex.R.layout.adapter_address_small, null, false, component);
    }


    /**
     * Wraps a view that was already inflated from adapter_address_small, using the default
     * component.
     */
    public static AdapterAddressSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterAddressSmallBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout id; the cast assumes the
        // view belongs to this layout.
        return (AdapterAddressSmallBinding)bind(component, view, org.aldenex.R.layout.adapter_address_small);
    }



}
