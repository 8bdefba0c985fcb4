/*
 * Takes the thirteen slots named in the id table from the dialog's view tree and passes them, with
 * the RelativeLayout root from slot 0, into the typed base class. Dirty state is a single bit.
 * invalidateAll sets it and requests a pass, hasPendingBindings reports it, and executeBindings
 * resets it, so a pass only marks the binding up to date.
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
public class FragmentDialogBibleRealceCategoryBindingImpl extends FragmentDialogBibleRealceCategoryBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots run from 1 to 13 in table order, and the count of 14 passed to mapBindings leaves
		// room for the root at 0.
		sViewsWithIds.put(R.id.img_close_realce, 1);
		sViewsWithIds.put(R.id.edt_title_realce, 2);
		sViewsWithIds.put(R.id.edt_category_realce, 3);
		sViewsWithIds.put(R.id.realce_red, 4);
		sViewsWithIds.put(R.id.realce_red_select, 5);
		sViewsWithIds.put(R.id.realce_yellow, 6);
		sViewsWithIds.put(R.id.realce_yellow_select, 7);
		sViewsWithIds.put(R.id.realce_green, 8);
		sViewsWithIds.put(R.id.realce_green_select, 9);
		sViewsWithIds.put(R.id.realce_blue, 10);
		sViewsWithIds.put(R.id.realce_blue_select, 11);
		sViewsWithIds.put(R.id.txt_discart_realce, 12);
		sViewsWithIds.put(R.id.txt_save_realce, 13);
	}
	// views
	@NonNull
	private final android.widget.RelativeLayout mboundView0;

	public FragmentDialogBibleRealceCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}
	private FragmentDialogBibleRealceCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
		// Base parameters are not in slot order: the first is the category EditText from slot 3,
		// and the fourth is the blue view from slot 10, followed by its select view from slot 11.
		super(bindingComponent, root, 0
			, (android.widget.EditText) bindings[3]
			, (android.widget.EditText) bindings[2]
			, (android.widget.ImageView) bindings[1]
			, (android.view.View) bindings[10]
			, (android.view.View) bindings[11]
			, (android.view.View) bindings[8]
			, (android.view.View) bindings[9]
			, (android.view.View) bindings[4]
			, (android.view.View) bindings[5]
			, (android.view.View) bindings[6]
			, (android.view.View) bindings[7]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[13]
			);
		// Slot 0 is the root RelativeLayout, kept here because the base class has no field for it.
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assignment and OR give the same result here, since 0x1 is the only bit.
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
		// No observable fields are tracked: the switch is empty and every change notice is
		// declined.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Cleared under the same monitor hasPendingBindings reads, so neither sees a half-written
		// long.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
