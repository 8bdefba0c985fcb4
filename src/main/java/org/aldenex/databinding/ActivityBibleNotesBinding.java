/*
 * Gives typed access to the twelve views of the activity_bible_notes layout. These are an
 * EditText, two ImageViews, a MaterialRippleLayout, three RelativeLayouts, four TextViews and the
 * CoordinatorLayout root. No nested bindings are declared, so the class only holds references and
 * offers factory methods. The inflate overloads create the tree from the layout resource, and the
 * bind overloads wrap an existing one. Each overload without a component supplies
 * DataBindingUtil's default and delegates to its deprecated twin, which calls into
 * ViewDataBinding.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

import org.aldenex.R;

public abstract class ActivityBibleNotesBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtNotes;

  @NonNull
  public final ImageView iconAnotacoes;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final MaterialRippleLayout layoutCancel;

  @NonNull
  public final RelativeLayout layoutInfor;

  @NonNull
  public final RelativeLayout layoutMessage;

  @NonNull
  public final RelativeLayout layoutNotes;

  /**
   * The layout's root view, the same one getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView txtDiscart;

  @NonNull
  public final TextView txtLimit;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtTitle;

  /**
   * The twelve views arrive in alphabetical field order and are stored once, so every reference
   * stays fixed for the life of the binding.
   */
  protected ActivityBibleNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtNotes, ImageView iconAnotacoes, ImageView imgDelete,
      MaterialRippleLayout layoutCancel, RelativeLayout layoutInfor, RelativeLayout layoutMessage,
      RelativeLayout layoutNotes, CoordinatorLayout mainContent, TextView txtDiscart,
      TextView txtLimit, TextView txtSave, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNotes = edtNotes;
    this.iconAnotacoes = iconAnotacoes;
    this.imgDelete = imgDelete;
    this.layoutCancel = layoutCancel;
    this.layoutInfor = layoutInfor;
    this.layoutMessage = layoutMessage;
    this.layoutNotes = layoutNotes;
    this.mainContent = mainContent;
    this.txtDiscart = txtDiscart;
    this.txtLimit = txtLimit;
    this.txtSave = txtSave;
    this.txtTitle = txtTitle;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller adds getRoot() to its container,
   * for example through setContentView.
   */
  @NonNull
  public static ActivityBibleNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityBibleNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBibleNotesBinding>inflateInternal(inflater, R.layout.activity_bible_notes, null, false, component);
  }

  /**
   * Passing a parent lets the inflater size the root from it even when attachToRoot is false.
   */
  @NonNull
  public static ActivityBibleNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityBibleNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBibleNotesBinding>inflateInternal(inflater, R.layout.activity_bible_notes, root, attachToRoot, component);
  }

  /**
   * Use this when the tree was inflated elsewhere; the view must be the root produced from
   * activity_bible_notes.
   */
  @NonNull
  public static ActivityBibleNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityBibleNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind returns the binding registered for this layout id.
    return (ActivityBibleNotesBinding)bind(component, view, R.layout.activity_bible_notes);
  }
}
