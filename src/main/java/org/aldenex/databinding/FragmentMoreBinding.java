/*
 * Holds typed references to the views of the more-menu layout, including the binding of the
 * included placeholder layout, plus two bindable values: a MoreFragment listener and a maintainer
 * flag. The setters are abstract, so the concrete subclass can record dirty state and rebind; the
 * getters here just return the stored fields. The static inflate and bind overloads create or
 * attach the binding for R.layout.fragment_more, using the default component when none is passed.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

/**
 * Typed view holder for R.layout.fragment_more.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
  /**
   * This is a binding of the included layout, not a plain view, so it has its own rebinding and
   * lifecycle, which the subclass forwards to it.
   */
  @NonNull
  public final org.aldenex.databinding.FragmentMorePlaceholderBinding includeShimmer;

  @NonNull
  public final android.widget.ProgressBar pbLoad;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtCreditCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtExit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtFollowing;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtHelp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtProfile;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtStopMaintenance;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtTermsConditions;

  @NonNull
  public final android.view.View vwInnerLoading;

  @NonNull
  public final android.view.View vwLoading;

  /**
   * Should be changed through setListener so the change is recorded and a rebind requested;
   * writing the field directly does not update the views.
   */
  @Bindable
  protected org.aldenex.denario.screen.more.MoreFragment mListener;

  /**
   * Holds Java's default of false until setIsMaintainer is called.
   */
  @Bindable
  protected boolean mIsMaintainer;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the concrete subclass
   * must pass the views in this exact order.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.aldenex.databinding.FragmentMorePlaceholderBinding includeShimmer,
      android.widget.ProgressBar pbLoad,
      androidx.appcompat.widget.AppCompatTextView txtCreditCard,
      androidx.appcompat.widget.AppCompatTextView txtExit,
      androidx.appcompat.widget.AppCompatTextView txtFollowing,
      androidx.appcompat.widget.AppCompatTextView txtHelp,
      androidx.appcompat.widget.AppCompatTextView txtProfile,
      androidx.appcompat.widget.AppCompatTextView txtStopMaintenance,
      androidx.appcompat.widget.AppCompatTextView txtTermsConditions,
      android.view.View vwInnerLoading,
      android.view.View vwLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeShimmer = includeShimmer;
    this.pbLoad = pbLoad;
    this.txtCreditCard = txtCreditCard;
    this.txtExit = txtExit;
    this.txtFollowing = txtFollowing;
    this.txtHelp = txtHelp;
    this.txtProfile = txtProfile;
    this.txtStopMaintenance = txtStopMaintenance;
    this.txtTermsConditions = txtTermsConditions;
    this.vwInnerLoading = vwInnerLoading;
    this.vwLoading = vwLoading;
  }

  public abstract void setListener(@Nullable org.aldenex.denario.screen.more.MoreFragment listener);

  @Nullable
  public org.aldenex.denario.screen.more.MoreFragment getListener() {
    return mListener;
  }

  public abstract void setIsMaintainer(@Nullable boolean isMaintainer);

  @Nullable
  public boolean getIsMaintainer() {
    // Returns the last value stored by the subclass's setter, or false if none was stored.
    return mIsMaintainer;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root comes back unattached.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from fragment_more instead of inflating a new one.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
