/*
 * Exposes the Bible reading screen as final fields: the app bar, banner, progress views, four
 * floating action buttons, the coordinator root, and four bindings for layouts included inside it.
 * Every inflate and bind overload targets layout activity_bible, and the overloads without a
 * binding component pass the default one from DataBindingUtil. Callers reach views inside the
 * included layouts through the includeControl, includeNotes, includeRecycler and includeRelace
 * bindings, not through this class.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.aldenex.R;

public abstract class ActivityBibleBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView imgBannerBible;

  /**
   * Nested binding for the control-content layout; its own fields give access to the views inside
   * that include.
   */
  @NonNull
  public final ActivityBibleControlContentBinding includeControl;

  @NonNull
  public final ActivityBibleNotesBinding includeNotes;

  /**
   * Nested binding for the bible-content layout, held alongside the other three includes and
   * linked to this binding by the implementing class.
   */
  @NonNull
  public final ActivityBibleContentBinding includeRecycler;

  @NonNull
  public final ActivityBibleRealceColorsBinding includeRelace;

  @NonNull
  public final RelativeLayout layoutBanner;

  @NonNull
  public final RelativeLayout layoutProgress;

  /**
   * The coordinator layout at the root of the inflated tree, slot 0 of the implementing class's
   * bindings array.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final FloatingActionButton menuFloat;

  @NonNull
  public final FloatingActionButton noteFloat;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FloatingActionButton realceFloat;

  @NonNull
  public final FloatingActionButton sharedFloat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Assigns each argument without checks; the implementing class passes the included bindings and
   * views already cast from its bindings array, and the base stores the component, root and
   * observed field count.
   */
  protected ActivityBibleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView imgBannerBible,
      ActivityBibleControlContentBinding includeControl, ActivityBibleNotesBinding includeNotes,
      ActivityBibleContentBinding includeRecycler, ActivityBibleRealceColorsBinding includeRelace,
      RelativeLayout layoutBanner, RelativeLayout layoutProgress, CoordinatorLayout mainContent,
      FloatingActionButton menuFloat, FloatingActionButton noteFloat, ProgressBar progressBar,
      FloatingActionButton realceFloat, FloatingActionButton sharedFloat, Toolbar toolbar,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imgBannerBible = imgBannerBible;
    this.includeControl = includeControl;
    this.includeNotes = includeNotes;
    this.includeRecycler = includeRecycler;
    this.includeRelace = includeRelace;
    this.layoutBanner = layoutBanner;
    this.layoutProgress = layoutProgress;
    this.mainContent = mainContent;
    this.menuFloat = menuFloat;
    this.noteFloat = noteFloat;
    this.progressBar = progressBar;
    this.realceFloat = realceFloat;
    this.sharedFloat = sharedFloat;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Deprecated form taking an explicit binding component; inflateInternal does the inflation for
    // activity_bible.
    return inflateInternal(inflater, R.layout.activity_bible, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.activity_bible, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBibleBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_bible tree instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBibleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityBibleBinding)bind(bindingComponent, view, R.layout.activity_bible);
  }
}
