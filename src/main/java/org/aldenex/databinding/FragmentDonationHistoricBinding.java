/*
 * Declares the view fields of the donation history layout and the static ways to obtain a binding
 * for it. The inflate overloads without a component fill in the default binding component. They
 * then delegate to the overloads that call inflateInternal with fragment_donation_historic, and
 * bind does the same for a view that is already inflated. The concrete subclass supplies the views
 * through the protected constructor, and because the fields are final they stay fixed for the
 * binding's lifetime.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.aldenex.R;
import org.aldenex.denario.util.view.EmptyRequestFailedView;

public abstract class FragmentDonationHistoricBinding extends ViewDataBinding {
  @NonNull
  public final FragmentDonationHistoricPlaceholderBinding includeShimmer;

  @NonNull
  public final EmptyRequestFailedView layoutFailed;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final AppCompatTextView txtViewLastFive;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
   * already cast from the mapped array.
   */
  protected FragmentDonationHistoricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentDonationHistoricPlaceholderBinding includeShimmer, EmptyRequestFailedView layoutFailed,
      RecyclerView recyclerView, SwipeRefreshLayout swipeContainer,
      AppCompatTextView txtViewLastFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeShimmer = includeShimmer;
    this.layoutFailed = layoutFailed;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
    this.txtViewLastFive = txtViewLastFive;
  }

  @NonNull
  public static FragmentDonationHistoricBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDonationHistoricBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDonationHistoricBinding>inflateInternal(inflater, R.layout.fragment_donation_historic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDonationHistoricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDonationHistoricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false inflates the layout detached, so the caller must add
    // the returned root itself.
    return ViewDataBinding.<FragmentDonationHistoricBinding>inflateInternal(inflater, R.layout.fragment_donation_historic, null, false, component);
  }

  public static FragmentDonationHistoricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDonationHistoricBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed alongside the view selecting this binding type.
    return (FragmentDonationHistoricBinding)bind(component, view, R.layout.fragment_donation_historic);
  }
}
