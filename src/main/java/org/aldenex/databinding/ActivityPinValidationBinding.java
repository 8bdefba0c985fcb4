/*
 * Declares the view handles and the listener variable for the PIN validation layout, and offers
 * static factories that inflate or bind it through androidx DataBindingUtil. Wiring the listener
 * is left to the subclass that implements setListener. The factories return whatever binding class
 * the library maps to R.layout.activity_pin_validation.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.denario.screen.pinvalidation.PinValidationActivity;

public abstract class ActivityPinValidationBinding extends ViewDataBinding {
    @Bindable
    protected PinValidationActivity mListener;
    public final AppCompatButton btnConfirm;
    public final ContentPinValidationBinding includeField;
    public final AppbarAndToolbarDenarioBinding includeToolbar;
    public final ProgressBar pbLoad;
    public final View vwLoading;

    /**
     * The fields are final and assigned once here, so a subclass must pass every view in its
     * constructor call. _localFieldCount tells the base class how many observed children to track.
     */
    protected ActivityPinValidationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnConfirm, ContentPinValidationBinding includeField, AppbarAndToolbarDenarioBinding includeToolbar, ProgressBar pbLoad, View vwLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.includeField = includeField;
        this.includeToolbar = includeToolbar;
        this.pbLoad = pbLoad;
        this.vwLoading = vwLoading;
    }

    public PinValidationActivity getListener() {
        return mListener;
    }

    public abstract void setListener(PinValidationActivity listener);

    /**
     * The non-deprecated overloads all delegate using the default binding component from
     * DataBindingUtil.
     */
    public static ActivityPinValidationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPinValidationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityPinValidationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pin_validation, root, attachToRoot, bindingComponent);
    }

    public static ActivityPinValidationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPinValidationBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // This overload inflates with no parent, so no container's layout params are applied to
        // the root.
        return (ActivityPinValidationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pin_validation, null, false, bindingComponent);
    }

    public static ActivityPinValidationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPinValidationBinding bind(View view, Object bindingComponent) {
        // bind attaches to a view already inflated from activity_pin_validation rather than
        // inflating a new one.
        return (ActivityPinValidationBinding) bind(bindingComponent, view, R.layout.activity_pin_validation);
    }
}
