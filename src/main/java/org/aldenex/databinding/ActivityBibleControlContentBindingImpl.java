/*
 * Wires the control-content layout to its views and keeps its three included bindings (font,
 * autoscroll, brightness) in step with it. Construction maps the view tree once into an 11-slot
 * array, passes each slot to the base class, registers the includes as contained bindings and
 * schedules a first pass. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to all three includes, so callers deal only with this object.
 * mDirtyFlags is the state these methods share, and every read or write of it happens inside
 * synchronized(this).
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class ActivityBibleControlContentBindingImpl extends ActivityBibleControlContentBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// 11 is the slot count; slot 1, the layoutBarControls container, receives the three
		// includes at slots 2, 3 and 4, in the same order as the names and layout ids.
		sIncludes = new ViewDataBinding.IncludedLayouts(11);
		sIncludes.setIncludes(1, new String[]{"activity_bible_content_font_control", "activity_bible_content_autoscroll_control", "activity_bible_content_brightness_control"}, new int[]{2, 3, 4}, new int[]{R.layout.activity_bible_content_font_control, R.layout.activity_bible_content_autoscroll_control, R.layout.activity_bible_content_brightness_control});
		sViewsWithIds = new SparseIntArray();
		// Views found by id land in slots 5 to 10; slots 0 and 1 have no entry here and are not
		// looked up by id.
		sViewsWithIds.put(R.id.controlButtons, 5);
		sViewsWithIds.put(R.id.icon_speaker, 6);
		sViewsWithIds.put(R.id.icon_brightness, 7);
		sViewsWithIds.put(R.id.icon_night, 8);
		sViewsWithIds.put(R.id.icon_font, 9);
		sViewsWithIds.put(R.id.icon_scroll, 10);
	}

	public ActivityBibleControlContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings must run before the private constructor, because the super call needs the
		// filled array to pass every view in one step.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private ActivityBibleControlContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
		// The slot order differs from the parameter order. For example, slot 6 (R.id.icon_speaker)
		// becomes iconSpeaker while slot 7 becomes iconBrightness. The 3 is the number of watched
		// fields, one per include.
		super(bindingComponent, root, 3
			, (android.widget.RelativeLayout) bindings[5]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.ImageView) bindings[9]
			, (android.widget.ImageView) bindings[8]
			, (android.widget.ImageView) bindings[10]
			, (android.widget.ImageView) bindings[6]
			, (org.aldenex.databinding.ActivityBibleContentAutoscrollControlBinding) bindings[3]
			, (org.aldenex.databinding.ActivityBibleContentBrightnessControlBinding) bindings[4]
			, (org.aldenex.databinding.ActivityBibleContentFontControlBinding) bindings[2]
			, (android.widget.RelativeLayout) bindings[1]
			, (android.widget.RelativeLayout) bindings[0]
			);
		// These two views had no id entry, so the tag used to find them is cleared once they are
		// captured.
		this.layoutBarControls.setTag(null);
		this.layoutControl.setTag(null);
		setContainedBinding(this.includeAutoscrollControl);
		setContainedBinding(this.includeBrightnessControl);
		setContainedBinding(this.includeFontControl);
		// Storing the binding on the root lets a later bind on the same view return this instance
		// instead of mapping again.
		setRootTag(root);
		// The field's all-ones start value is replaced here by bit 3 alone, which still makes the
		// first scheduled pass run executeBindings.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, so any bits 0 to 2 already set are dropped in favour of
				// the full-invalidation bit.
				mDirtyFlags = 0x8L;
		}
		includeFontControl.invalidateAll();
		includeAutoscrollControl.invalidateAll();
		includeBrightnessControl.invalidateAll();
		// The includes are invalidated before the rebind is requested, so the scheduled pass finds
		// all of them dirty.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Own flags are checked first, and the includes are asked only when this binding is
			// clean; the first dirty include short-circuits the rest.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (includeFontControl.hasPendingBindings()) {
			return true;
		}
		if (includeAutoscrollControl.hasPendingBindings()) {
			return true;
		}
		if (includeBrightnessControl.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		// Each include receives the same owner as this binding, so all four share one lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		includeFontControl.setLifecycleOwner(lifecycleOwner);
		includeAutoscrollControl.setLifecycleOwner(lifecycleOwner);
		includeBrightnessControl.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId 0, 1 and 2 match the font, autoscroll and brightness includes; any other id
		// reports no change.
		switch (localFieldId) {
			case 0 :
				return onChangeIncludeFontControl((org.aldenex.databinding.ActivityBibleContentFontControlBinding) object, fieldId);
			case 1 :
				return onChangeIncludeAutoscrollControl((org.aldenex.databinding.ActivityBibleContentAutoscrollControlBinding) object, fieldId);
			case 2 :
				return onChangeIncludeBrightnessControl((org.aldenex.databinding.ActivityBibleContentBrightnessControlBinding) object, fieldId);
		}
		return false;
	}
	/**
	 * Only fieldId 0 marks the font include, by setting bit 0 (0x1); returning true tells the
	 * caller a rebind is needed.
	 */
	private boolean onChangeIncludeFontControl(org.aldenex.databinding.ActivityBibleContentFontControlBinding IncludeFontControl, int fieldId) {
		switch (fieldId) {
			// 0: the whole included binding changed
			case 0: {
				synchronized (this) {
						mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Same pattern for the autoscroll include, with bit 1 (0x2).
	 */
	private boolean onChangeIncludeAutoscrollControl(org.aldenex.databinding.ActivityBibleContentAutoscrollControlBinding IncludeAutoscrollControl, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
						mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Same pattern for the brightness include, with bit 2 (0x4).
	 */
	private boolean onChangeIncludeBrightnessControl(org.aldenex.databinding.ActivityBibleContentBrightnessControlBinding IncludeBrightnessControl, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
						mDirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Flags are cleared before the work starts, so a change arriving during the pass sets
			// new bits and is not lost.
			mDirtyFlags = 0;
		}
		// The includes run in the fixed order font, autoscroll, brightness; this binding updates
		// no views of its own.
		executeBindingsOn(includeFontControl);
		executeBindingsOn(includeAutoscrollControl);
		executeBindingsOn(includeBrightnessControl);
	}

	// dirty flag: bits 0-2 mark changed included layouts, bit 3 a full invalidation
	private long mDirtyFlags = 0xffffffffffffffffL;
}
