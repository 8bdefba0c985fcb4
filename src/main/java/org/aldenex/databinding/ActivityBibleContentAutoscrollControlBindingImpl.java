/*
 * Concrete binding for the autoscroll control layout. A static table maps three view ids to slots,
 * mapBindings fills a four-slot array from the root, and the private constructor hands those slots
 * to the base class in its parameter order. One dirty flag is set by invalidateAll and cleared by
 * executeBindings.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

/**
 * No includes and no variables, so executeBindings only clears the flag.
 */
public class ActivityBibleContentAutoscrollControlBindingImpl extends ActivityBibleContentAutoscrollControlBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 0 is the root, so the ids start at 1. The size passed to mapBindings must be the
		// highest slot plus one, which is 3 + 1 = 4.
		sViewsWithIds.put(R.id.button_minus, 1);
		sViewsWithIds.put(R.id.txt_speed, 2);
		sViewsWithIds.put(R.id.button_plus, 3);
	}

	public ActivityBibleContentAutoscrollControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ActivityBibleContentAutoscrollControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
		// Nothing is observed, so there are zero local fields. Slots 1 and 3 are the minus and
		// plus buttons, slot 2 is the speed text and slot 0 is the root layout.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.RelativeLayout) bindings[0]
			, (android.widget.TextView) bindings[2]
			);
		this.layoutAutoscrollControl.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x1 is the only flag, and it keeps hasPendingBindings true until executeBindings
				// clears it.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The switch has no cases, so every change returns false and no rebind is requested.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
