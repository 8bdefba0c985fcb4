/*
 * Holds typed references to the views and nested bindings of the activity_institute_profile
 * layout, and offers static factories that either inflate that layout or attach to a view that is
 * already inflated. Each non-deprecated inflate and bind overload looks up DataBindingUtil's
 * default component and passes it to its deprecated counterpart, which calls into ViewDataBinding
 * with this layout's resource id. The constructor only stores what it is given; a concrete
 * subclass supplies every reference from the parsed view tree.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.denario.util.view.EmptyRequestFailedView;

public abstract class ActivityInstituteProfileBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout; a subclass registers it as a contained binding, so its
   * rebinds are tied to this one.
   */
  @NonNull
  public final ContentInstituteProfileHeaderBinding includeInstituteHeader;

  @NonNull
  public final ContentInstituteProfileInfoBinding includeInstituteInfo;

  @NonNull
  public final ContentInstituteProfileListsBinding includeInstituteLists;

  @NonNull
  public final AppbarAndToolbarDenarioBinding includeToolbar;

  /**
   * View shown when the profile request fails; this class only keeps the reference and never
   * changes its visibility.
   */
  @NonNull
  public final EmptyRequestFailedView layoutFailed;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final View vwLoading;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding reserves; the subclass
   * passes 4, one per included binding.
   */
  protected ActivityInstituteProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentInstituteProfileHeaderBinding includeInstituteHeader,
      ContentInstituteProfileInfoBinding includeInstituteInfo,
      ContentInstituteProfileListsBinding includeInstituteLists,
      AppbarAndToolbarDenarioBinding includeToolbar, EmptyRequestFailedView layoutFailed,
      NestedScrollView nestedScroll, ProgressBar pbLoad, View vwLoading) {
    // Java requires the super call first, so the base binding exists before any reference is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeInstituteHeader = includeInstituteHeader;
    this.includeInstituteInfo = includeInstituteInfo;
    this.includeInstituteLists = includeInstituteLists;
    this.includeToolbar = includeToolbar;
    this.layoutFailed = layoutFailed;
    this.nestedScroll = nestedScroll;
    this.pbLoad = pbLoad;
    this.vwLoading = vwLoading;
  }

  @NonNull
  public static ActivityInstituteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityInstituteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityInstituteProfileBinding>inflateInternal(inflater, R.layout.activity_institute_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstituteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityInstituteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the inflated view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityInstituteProfileBinding>inflateInternal(inflater, R.layout.activity_institute_profile, null, false, component);
  }

  public static ActivityInstituteProfileBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityInstituteProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this layout id as its base type, so the cast is
    // needed to return the concrete class.
    return (ActivityInstituteProfileBinding)bind(component, view, R.layout.activity_institute_profile);
  }
}
