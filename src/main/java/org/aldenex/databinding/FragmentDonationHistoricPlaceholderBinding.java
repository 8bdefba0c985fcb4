/*
 * Gives typed access to the donation history placeholder layout, whose one named view is a
 * ShimmerFrameLayout. It declares no data variables, so after inflate or bind there is nothing to
 * set, and callers work with the shimmer view directly.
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

public abstract class FragmentDonationHistoricPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Stores the view the subclass found. The local field count passed up tells the base class how
   * many observable fields it tracks.
   */
  protected FragmentDonationHistoricPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmer = shimmer;
  }

  /**
   * Delegates with the default binding component. With attachToRoot false, the parent only lends
   * layout parameters.
   */
  @NonNull
  public static FragmentDonationHistoricPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the placeholder layout through the library with the given component, then casts the
   * returned binding.
   */
  @NonNull
  @Deprecated
  public static FragmentDonationHistoricPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDonationHistoricPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_donation_historic_placeholder, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new root is not attached to any container.
   */
  @NonNull
  public static FragmentDonationHistoricPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDonationHistoricPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDonationHistoricPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_donation_historic_placeholder, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the placeholder layout, using the default
   * component.
   */
  public static FragmentDonationHistoricPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from this layout.
   */
  @Deprecated
  public static FragmentDonationHistoricPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDonationHistoricPlaceholderBinding)bind(component, view, R.layout.fragment_donation_historic_placeholder);
  }
}
