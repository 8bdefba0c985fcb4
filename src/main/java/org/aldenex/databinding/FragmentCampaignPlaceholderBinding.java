/*
 * Gives typed access to fragment_campaign_placeholder, whose single exposed view is a
 * ShimmerFrameLayout from the Facebook Shimmer library. FragmentCampaignBinding holds one of these
 * as includeShimmer, so instances come from the parent's view mapping as well as from these static
 * methods. All overloads resolve to R.layout.fragment_campaign_placeholder.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.aldenex.R;

public abstract class FragmentCampaignPlaceholderBinding extends ViewDataBinding {
  /**
   * Final after construction; starting or stopping the shimmer animation is left to the code that
   * holds this binding.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Only stores the view; the local field count is passed on to ViewDataBinding unchanged.
   */
  protected FragmentCampaignPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmer = shimmer;
  }

  @NonNull
  public static FragmentCampaignPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root at once; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentCampaignPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_campaign_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCampaignPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCampaignPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_campaign_placeholder, null, false, component);
  }

  public static FragmentCampaignPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCampaignPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_campaign_placeholder layout for the cast to this type to
    // hold.
    return (FragmentCampaignPlaceholderBinding)bind(component, view, R.layout.fragment_campaign_placeholder);
  }
}
