/*
 * Maps the activity_bible_notes view tree into a 12-slot array once and passes the slots to the
 * base class; after that it keeps only a dirty flag. No includes, variables or watched fields
 * exist here. So invalidateAll, hasPendingBindings and executeBindings just set, read and clear
 * mDirtyFlags under synchronized(this), and a binding pass makes no view updates.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class ActivityBibleNotesBindingImpl extends ActivityBibleNotesBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots 1 to 11 are found by id; slot 0 is the root and is not in this table.
		sViewsWithIds.put(R.id.layoutNotes, 1);
		sViewsWithIds.put(R.id.layoutInfor, 2);
		sViewsWithIds.put(R.id.iconAnotacoes, 3);
		sViewsWithIds.put(R.id.img_delete, 4);
		sViewsWithIds.put(R.id.txtTitle, 5);
		sViewsWithIds.put(R.id.layoutMessage, 6);
		sViewsWithIds.put(R.id.edtNotes, 7);
		sViewsWithIds.put(R.id.txtLimit, 8);
		sViewsWithIds.put(R.id.layoutCancel, 9);
		sViewsWithIds.put(R.id.txtDiscart, 10);
		sViewsWithIds.put(R.id.txtSave, 11);
	}

	public ActivityBibleNotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 12 covers the root at slot 0 plus the eleven id entries.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	private ActivityBibleNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
		// 0 watched fields. For example, slot 7 (R.id.edtNotes) becomes edtNotes, and slot 0, the
		// root, becomes mainContent.
		super(bindingComponent, root, 0
			, (android.widget.EditText) bindings[7]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.ImageView) bindings[4]
			, (com.balysv.materialripple.MaterialRippleLayout) bindings[9]
			, (android.widget.RelativeLayout) bindings[2]
			, (android.widget.RelativeLayout) bindings[6]
			, (android.widget.RelativeLayout) bindings[1]
			, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[5]
			);
		// The root has no id entry, so the tag used to find it is cleared after capture.
		this.mainContent.setTag(null);
		setRootTag(root);
		// Sets bit 0 so the first scheduled pass runs, and that pass simply clears the flag again.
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
		// With nothing observed, every field change is ignored and reported as no change.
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
