/*
 * Binds the activity_bible_preview tree by mapping it once into a 10-slot array and passing the
 * slots to the base class; after that only mDirtyFlags changes. There are no includes, variables
 * or watched fields. So invalidateAll sets bit 0 and requests a rebind, hasPendingBindings reports
 * whether the flag is nonzero, and executeBindings clears it without touching any view.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class ActivityBiblePreviewBindingImpl extends ActivityBiblePreviewBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Nine views are found by id in slots 1 to 9; the root takes slot 0 without an entry.
		sViewsWithIds.put(R.id.appBarLayout, 1);
		sViewsWithIds.put(R.id.toolbar, 2);
		sViewsWithIds.put(R.id.view_pager, 3);
		sViewsWithIds.put(R.id.indicator, 4);
		sViewsWithIds.put(R.id.layout_pay, 5);
		sViewsWithIds.put(R.id.txt_price, 6);
		sViewsWithIds.put(R.id.txt_price_underline, 7);
		sViewsWithIds.put(R.id.pbLoadPay, 8);
		sViewsWithIds.put(R.id.txt_pay, 9);
	}

	public ActivityBiblePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 10 slots: the root plus the nine ids above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private ActivityBiblePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
		// Slots follow the table above while the arguments are alphabetical; for example, slot 3
		// (R.id.view_pager) is passed last, as viewPager.
		super(bindingComponent, root, 0
			, (com.google.android.material.appbar.AppBarLayout) bindings[1]
			, (android.widget.ProgressBar) bindings[4]
			, (android.widget.FrameLayout) bindings[5]
			, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
			, (android.widget.ProgressBar) bindings[8]
			, (androidx.appcompat.widget.Toolbar) bindings[2]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[7]
			, (androidx.viewpager.widget.ViewPager) bindings[3]
			);
		// Clears the tag used to find the root, which has no id entry.
		this.mainContent.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0 is the only flag in use; the field's all-ones start value is replaced here
				// during construction.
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
			// Clearing the flag is the whole pass, since no view depends on data.
			mDirtyFlags = 0;
		}
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
