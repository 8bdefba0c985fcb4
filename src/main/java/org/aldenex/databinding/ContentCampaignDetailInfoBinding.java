/*
 * Declares the binding type for the content_campaign_detail_info layout: the progress views,
 * institution views, a separator and three included bindings, plus a bindable Campaign that a
 * subclass applies through setCampaign. The static inflate and bind methods pass this layout id to
 * ViewDataBinding's inflation or binding and cast the result to this type. They use
 * DataBindingUtil's default component unless one is given.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.denario.model.domain.campaign.Campaign;

public abstract class ContentCampaignDetailInfoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerProgress;
    @NonNull
    public final AppCompatImageView imgEntity;
    @NonNull
    public final AppCompatImageView imgLocation;
    /**
     * These nested bindings each keep their own variables and dirty state, and the binding that
     * holds them runs their bind passes.
     */
    @NonNull
    public final ContentCampaignValuesBinding includeCampaignValues;
    @NonNull
    public final ContentCampaignDetailFinishedBinding includeFinished;
    @NonNull
    public final ContentCampaignDetailOpennedBinding includeOpenned;
    @NonNull
    public final ProgressBar pbLoad;
    @NonNull
    public final AppCompatTextView txtCity;
    @NonNull
    public final AppCompatTextView txtEntityName;
    @NonNull
    public final View vwSeparator;
    /**
     * This holds the last value given to setCampaign, so getCampaign can return a campaign the
     * views do not show until the next pass.
     */
    @Bindable
    protected Campaign mCampaign;

    /**
     * The constructor only stores the ten views and bindings it receives; finding them and
     * choosing _localFieldCount is the caller's job.
     */
    protected ContentCampaignDetailInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout containerProgress, AppCompatImageView imgEntity,
            AppCompatImageView imgLocation, ContentCampaignValuesBinding includeCampaignValues,
            ContentCampaignDetailFinishedBinding includeFinished,
            ContentCampaignDetailOpennedBinding includeOpenned, ProgressBar pbLoad,
            AppCompatTextView txtCity, AppCompatTextView txtEntityName, View vwSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerProgress = containerProgress;
        this.imgEntity = imgEntity;
        this.imgLocation = imgLocation;
        this.includeCampaignValues = includeCampaignValues;
        this.includeFinished = includeFinished;
        this.includeOpenned = includeOpenned;
        this.pbLoad = pbLoad;
        this.txtCity = txtCity;
        this.txtEntityName = txtEntityName;
        this.vwSeparator = vwSeparator;
    }

    public abstract void setCampaign(@Nullable Campaign Campaign);

    @Nullable
    public Campaign getCampaign() {
        return mCampaign;
    }

    /**
     * The parent supplies layout params, and attachToRoot decides whether the inflated root is
     * added to it.
     */
    @NonNull
    public static ContentCampaignDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentCampaignDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContentCampaignDetailInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_campaign_detail_info, root, attachToRoot, component);
    }

    /**
     * This inflates with no parent and without attaching, so the caller must add the returned root
     * to a view tree.
     */
    @NonNull
    public static ContentCampaignDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentCampaignDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ContentCampaignDetailInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_campaign_detail_info, null, false, component);
    }

    /**
     * This wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ContentCampaignDetailInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentCampaignDetailInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ContentCampaignDetailInfoBinding) bind(component, view, R.layout.content_campaign_detail_info);
    }
}
