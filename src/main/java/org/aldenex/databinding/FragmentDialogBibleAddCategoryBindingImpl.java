/*
 * Binds the add-category dialog layout. Its root RelativeLayout holds seven id'd views: an icon
 * area, a close image, an edit area, a name field, a ripple wrapper and two text views.
 * mapBindings fills an eight-slot array, with slot 0 for the root and slots 1 to 7 from the id
 * table. The private constructor passes those slots to the base class in its parameter order, not
 * in slot order.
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
public class FragmentDialogBibleAddCategoryBindingImpl extends FragmentDialogBibleAddCategoryBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Each slot number here is the index the private constructor reads back; renumbering one
		// without the other would cast the wrong view.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.layout_icon_category, 1);
		sViewsWithIds.put(R.id.img_close_category, 2);
		sViewsWithIds.put(R.id.layout_edit, 3);
		sViewsWithIds.put(R.id.edt_name_category, 4);
		sViewsWithIds.put(R.id.layoutCancel, 5);
		sViewsWithIds.put(R.id.txt_discart_category, 6);
		sViewsWithIds.put(R.id.txt_save_category, 7);
	}
	// views
	@NonNull
	private final android.widget.RelativeLayout mboundView0;

	public FragmentDialogBibleAddCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private FragmentDialogBibleAddCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
		// Argument order follows the base constructor's parameters, not the slots: the EditText
		// from slot 4 comes first and the close ImageView from slot 2 second.
		super(bindingComponent, root, 0
			, (android.widget.EditText) bindings[4]
			, (android.widget.ImageView) bindings[2]
			, (com.balysv.materialripple.MaterialRippleLayout) bindings[5]
			, (android.widget.LinearLayout) bindings[3]
			, (android.widget.RelativeLayout) bindings[1]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[7]
			);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Sets the only dirty bit and requests a pass, so one is scheduled as soon as the binding
		// exists.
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
		// The empty switch tracks no observable fields, matching the local field count of 0 given
		// to super.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Clearing under the lock means hasPendingBindings, which reads under the same lock, sees
		// 0 once the pass is done.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
