/*
 * Declares two buttons and two texts of the maintenance editor question layout, plus a bindable
 * listener field typed as the question fragment class. The listener's getter returns the stored
 * field, and the setter is left to a subclass. Static inflate overloads use the default binding
 * component when none is given and, without a root, inflate with no parent and without attaching.
 * bind wraps a view already inflated from this layout.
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
 * Typed view holder for R.layout.fragment_maintenance_editor_question.
 */
public abstract class FragmentMaintenanceEditorQuestionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnKeepDonating;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnStopMaintenance;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtCancelDonationQuestion;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtEntity;

  /**
   * Holds the fragment given to setListener; it is null until then, and getListener returns it as
   * is.
   */
  @Bindable
  protected org.aldenex.denario.screen.maintenance.editor.MaintenanceEditorQuestionFragment mListener;

  /**
   * The four views arrive already located in the view tree; this constructor only stores them, and
   * the fields are final so they cannot be swapped later.
   */
  protected FragmentMaintenanceEditorQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnKeepDonating,
      androidx.appcompat.widget.AppCompatButton btnStopMaintenance,
      androidx.appcompat.widget.AppCompatTextView txtCancelDonationQuestion,
      androidx.appcompat.widget.AppCompatTextView txtEntity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKeepDonating = btnKeepDonating;
    this.btnStopMaintenance = btnStopMaintenance;
    this.txtCancelDonationQuestion = txtCancelDonationQuestion;
    this.txtEntity = txtEntity;
  }

  /**
   * The subclass decides how storing a listener marks the binding dirty and triggers a rebind;
   * this class only keeps the field and its getter.
   */
  public abstract void setListener(@Nullable org.aldenex.denario.screen.maintenance.editor.MaintenanceEditorQuestionFragment listener);

  @Nullable
  public org.aldenex.denario.screen.maintenance.editor.MaintenanceEditorQuestionFragment getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentMaintenanceEditorQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on to the four-argument overload, which inflates into
    // root and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceEditorQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceEditorQuestionBinding>inflateInternal(inflater, R.layout.fragment_maintenance_editor_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaintenanceEditorQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceEditorQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentMaintenanceEditorQuestionBinding>inflateInternal(inflater, R.layout.fragment_maintenance_editor_question, null, false, component);
  }

  public static FragmentMaintenanceEditorQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintenanceEditorQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_maintenance_editor_question, the layout
    // id passed to the base bind.
    return (FragmentMaintenanceEditorQuestionBinding)bind(component, view, R.layout.fragment_maintenance_editor_question);
  }
}
