/*
 * Declares the binding type for the content_campaign_detail_header layout, with its photo, text
 * and included pager-indicator binding and a bindable Campaign that a subclass applies through
 * setCampaign. The static inflate and bind methods pass this layout id to ViewDataBinding's
 * inflation or binding and cast the result to this type. They use DataBindingUtil's default
 * component unless one is given.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.denario.model.domain.campaign.Campaign;

public abstract class ContentCampaignDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgPhoto;
    @NonNull
    public final ImageViewpagerIndicatorBinding includeImagePager;
    @NonNull
    public final AppCompatTextView txtEntity;
    /**
     * This holds the last value given to setCampaign, so getCampaign can return a campaign the
     * views have not shown yet until the next bind pass.
     */
    @Bindable
    protected Campaign mCampaign;

    /**
     * The constructor only stores the views it receives; finding them and choosing
     * _localFieldCount is the caller's job.
     */
    protected ContentCampaignDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgPhoto, ImageViewpagerIndicatorBinding includeImagePager, AppCompatTextView txtEntity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPhoto = imgPhoto;
        this.includeImagePager = includeImagePager;
        this.txtEntity = txtEntity;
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
    public static ContentCampaignDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentCampaignDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContentCampaignDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_campaign_detail_header, root, attachToRoot, component);
    }

    /**
     * This inflates with no parent and without attaching, so the caller must add the returned root
     * to a view tree.
     */
    @NonNull
    public static ContentCampaignDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentCampaignDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ContentCampaignDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_campaign_detail_header, null, false, component);
    }

    /**
     * This wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ContentCampaignDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentCampaignDetailHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ContentCampaignDetailHeaderBinding) bind(component, view, R.layout.content_campaign_detail_header);
    }
}
