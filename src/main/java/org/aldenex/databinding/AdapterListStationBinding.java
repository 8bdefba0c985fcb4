/*
 * Typed holder for the adapter_list_station layout. It keeps a favourite CheckBox, the root
 * LinearLayout, a wave icon and a city text view as public final fields, plus one bindable
 * HallelujahStation variable. getStation reads the stored value, while setStation is abstract, so
 * the concrete subclass decides how a new station reaches mStation and the views. Static inflate
 * and bind helpers create instances, with the component-free overloads using DataBindingUtil's
 * default component.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class AdapterListStationBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Last station given to setStation; null until one is set.
     */
    @Bindable
    protected org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation mStation;
    @NonNull
    public final android.widget.CheckBox cbFavorite;
    @NonNull
    public final android.widget.LinearLayout clRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgWave;
    @NonNull
    public final android.widget.TextView tvCity;
    /**
     * Keeps the four views found by the subclass; the local field count is passed to
     * ViewDataBinding.
     */
    protected AdapterListStationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbFavorite
        , android.widget.LinearLayout clRoot
        , androidx.appcompat.widget.AppCompatImageView imgWave
        , android.widget.TextView tvCity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbFavorite = cbFavorite;
        this.clRoot = clRoot;
        this.imgWave = imgWave;
        this.tvCity = tvCity;
    }
    //getters
    @Nullable
    public org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation getStation() {
        // Returns the stored value without reading the views, so it reflects the last setStation
        // even before a rebind runs.
        return mStation;
    }
    //abstract setters
    public abstract void setStation(@Nullable org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation station);

    /**
     * Inflates adapter_list_station, attaching to root only when asked; root may be null.
     */
    @NonNull
    public static AdapterListStationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterListStationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal building the binding registered for this layout id.
        return (AdapterListStationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.aldenex.R.layout.adapter_list_station, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterListStationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterListStationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller places the returned view.
        return (AdapterListStationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.aldenex.R.layout.adapter_list_station, null, false, component);
    }


    /**
     * Binds an existing view of this layout with the default component.
     */
    public static AdapterListStationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterListStationBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind; the view must come from adapter_list_station
        // for the cast to hold.
        return (AdapterListStationBinding)bind(component, view, org.aldenex.R.layout.adapter_list_station);
    }



}
