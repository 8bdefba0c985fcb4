/*
 * Abstract binding for the Bible content layout that exposes only its RecyclerView. The inflate
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to inflateInternal. bind does the same for a view
 * that is already inflated. The concrete class supplies the RecyclerView through the protected
 * constructor.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

/**
 * Holds the views of R.layout.activity_bible_content that the screens use. It declares no variables.
 */
public abstract class ActivityBibleContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The field is final and set only here, so callers can use recyclerView as soon as inflate or
   * bind returns.
   */
  protected ActivityBibleContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityBibleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityBibleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. In both cases the returned
    // binding belongs to the inflated layout root.
    return ViewDataBinding.<ActivityBibleContentBinding>inflateInternal(inflater, R.layout.activity_bible_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBibleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityBibleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container, so the caller must set them
    // when adding it.
    return ViewDataBinding.<ActivityBibleContentBinding>inflateInternal(inflater, R.layout.activity_bible_content, null, false, component);
  }

  @NonNull
  public static ActivityBibleContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityBibleContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, because the layout id tells the library which binding
    // class to build.
    return (ActivityBibleContentBinding)bind(component, view, R.layout.activity_bible_content);
  }
}
