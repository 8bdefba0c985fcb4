/*
 * Typed holder for the adapter_station_province layout. It has ten views: a card, an expandable
 * FrameLayout, an expand icon, a RecyclerView of stations, province and region text views, a Space
 * and three plain views. It also carries one bindable StationProvince variable. A subclass
 * supplies the views and implements the abstract setStation, while getStation reads the stored
 * field directly. Static inflate and bind helpers create instances, and the component-free
 * overloads use DataBindingUtil's default component.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class AdapterStationProvinceBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Last value given to setStation; null until one is set.
     */
    @Bindable
    protected org.aldenex.legacy.model.hallelujahNetwork.StationProvince mStation;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.FrameLayout expandableLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivExpandIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStations;
    @NonNull
    public final android.widget.TextView tvProvince;
    @NonNull
    public final android.widget.TextView tvRegion;
    @NonNull
    public final android.widget.Space vExpandableBottom;
    @NonNull
    public final android.view.View vProvinceBackground;
    @NonNull
    public final android.view.View vProvinceDivider;
    @NonNull
    public final android.view.View vRegionDivider;
    /**
     * Receives the views in the declared order and stores each in its matching field.
     */
    protected AdapterStationProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.FrameLayout expandableLayout
        , androidx.appcompat.widget.AppCompatImageView ivExpandIcon
        , androidx.recyclerview.widget.RecyclerView rvStations
        , android.widget.TextView tvProvince
        , android.widget.TextView tvRegion
        , android.widget.Space vExpandableBottom
        , android.view.View vProvinceBackground
        , android.view.View vProvinceDivider
        , android.view.View vRegionDivider
    ) {
        // The local field count goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.expandableLayout = expandableLayout;
        this.ivExpandIcon = ivExpandIcon;
        this.rvStations = rvStations;
        this.tvProvince = tvProvince;
        this.tvRegion = tvRegion;
        this.vExpandableBottom = vExpandableBottom;
        this.vProvinceBackground = vProvinceBackground;
        this.vProvinceDivider = vProvinceDivider;
        this.vRegionDivider = vRegionDivider;
    }
    //getters
    @Nullable
    public org.aldenex.legacy.model.hallelujahNetwork.StationProvince getStation() {
        // Returns the stored field, so it reflects the last setStation even before the views are
        // rebound.
        return mStation;
    }
    //abstract setters
    public abstract void setStation(@Nullable org.aldenex.legacy.model.hallelujahNetwork.StationProvince station);

    /**
     * Inflates adapter_station_province, attaching it to root only when attachToRoot is true; root
     * may be null.
     */
    @NonNull
    public static AdapterStationProvinceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterStationProvinceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding registered for this layout id, which the cast relies
        // on.
        return (AdapterStationProvinceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.aldenex.R.layout.adapter_station_province, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterStationProvinceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterStationProvinceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The returned view has no parent; the caller must add it to a container.
        return (AdapterStationProvinceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.aldenex.R.layout.adapter_station_province, null, false, component);
    }


    /**
     * Wraps an already-inflated view of this layout using the default component.
     */
    public static AdapterStationProvinceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterStationProvinceBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind; the view must come from
        // adapter_station_province for the cast to hold.
        return (AdapterStationProvinceBinding)bind(component, view, org.aldenex.R.layout.adapter_station_province);
    }



}
