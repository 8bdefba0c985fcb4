/*
 * Holds the realce-colors activity's views for the parent binding type and keeps one dirty bit.
 * The public constructor has mapBindings walk the root and fill a seven-slot array using the
 * static id table, the private constructor casts the slots into the parent's fields, and
 * construction ends with invalidateAll so a first pass is queued. Because no variables or includes
 * exist, executeBindings only resets mDirtyFlags to 0, which is what hasPendingBindings then
 * reads.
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
public class ActivityBibleRealceColorsBindingImpl extends ActivityBibleRealceColorsBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot numbers must agree with the casts in the private constructor: slot 1
		// (realceCategory) is cast to TextView, slots 2 to 6 to plain View, and slot 0 is the
		// root.
		sViewsWithIds.put(R.id.realceCategory, 1);
		sViewsWithIds.put(R.id.realceWhite, 2);
		sViewsWithIds.put(R.id.realceRed, 3);
		sViewsWithIds.put(R.id.realceYellow, 4);
		sViewsWithIds.put(R.id.realceGreen, 5);
		sViewsWithIds.put(R.id.realceBlue, 6);
	}

	public ActivityBibleRealceColorsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 7 is the slot count: the root plus the six ids in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private ActivityBibleRealceColorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[0]
			, (android.view.View) bindings[6]
			, (android.widget.TextView) bindings[1]
			, (android.view.View) bindings[5]
			, (android.view.View) bindings[3]
			, (android.view.View) bindings[2]
			, (android.view.View) bindings[4]
			);
		this.layoutRealceColor.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
