/*
 * Declares the typed view references for the message layout and the static entry points that
 * inflate or bind it. Each inflate and bind overload ends in ViewDataBinding's lookup for
 * R.layout.fragment_message and uses the default component when none is given.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

/**
 * Binding for fragment_message: the message form, its sent state and the spinner.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btSendMessage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFieldsToMessage;

  @NonNull
  public final android.widget.EditText etEmail;

  @NonNull
  public final android.widget.EditText etMessage;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLetter;

  @NonNull
  public final android.widget.ProgressBar pbLoading;

  @NonNull
  public final android.widget.TextView tvLabelMessageSent;

  @NonNull
  public final android.widget.TextView tvLabelThanks;

  /**
   * Called by the concrete subclass, which supplies the views already found in the layout, in this
   * parameter order; _localFieldCount is the number of observed fields the base class tracks.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btSendMessage,
      androidx.constraintlayout.widget.ConstraintLayout clFieldsToMessage,
      android.widget.EditText etEmail,
      android.widget.EditText etMessage,
      android.widget.EditText etName,
      android.widget.EditText etPhone,
      androidx.appcompat.widget.AppCompatImageView ivLetter,
      android.widget.ProgressBar pbLoading,
      android.widget.TextView tvLabelMessageSent,
      android.widget.TextView tvLabelThanks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSendMessage = btSendMessage;
    this.clFieldsToMessage = clFieldsToMessage;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivLetter = ivLetter;
    this.pbLoading = pbLoading;
    this.tvLabelMessageSent = tvLabelMessageSent;
    this.tvLabelThanks = tvLabelThanks;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; the result is typed as this
    // binding because the layout id is fixed.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view comes back detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_message instead of inflating a new one.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
