/*
 * Concrete binding for an evaluation list row: mapBindings fills a five-slot array with the
 * LinearLayout root in slot 0 and the user image, rating bar and two text views in slots 1 to 4,
 * and one Evaluation variable drives the row. setEvaluation, also reached through setVariable with
 * id 10, stores the value, sets dirty bit 0x1, notifies property 10 and schedules a rebind;
 * invalidateAll sets bit 0x2. executeBindings then copies name, commentary and score into the
 * views, or blanks them when the evaluation is null. The image view is mapped but not written
 * here.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class ActivityInstituteProfileEvaluationItemBindingImpl extends ActivityInstituteProfileEvaluationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow the root at slot 0, giving mapBindings an array size of 5.
        sViewsWithIds.put(R.id.img_user, 1);
        sViewsWithIds.put(R.id.rat_evaluation, 2);
        sViewsWithIds.put(R.id.txt_message, 3);
        sViewsWithIds.put(R.id.txt_user_name, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInstituteProfileEvaluationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInstituteProfileEvaluationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: Evaluation is a plain variable, so changes inside the object do
        // not trigger a rebind; only another setEvaluation call does.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate; setEvaluation uses 0x1, and executeBindings tests
                // both at once with the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // 10 is the id of the evaluation variable; any other id returns false, so the caller can
        // tell the value was not applied.
        if (10 == variableId) {
            setEvaluation((org.aldenex.denario.model.domain.evaluation.Evaluation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvaluation(@Nullable org.aldenex.denario.model.domain.evaluation.Evaluation Evaluation) {
        // The value is stored before the flag is set, so the pass that follows sees the new
        // evaluation.
        this.mEvaluation = Evaluation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 10 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(10);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls before the next pass lead to one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mEvaluation is read once after the flags are cleared; a setter call during this pass
        // sets bit 0x1 again and causes one more pass.
        org.aldenex.denario.model.domain.evaluation.Evaluation evaluation = mEvaluation;
        // Example: after setEvaluation alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // views update; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (evaluation != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, evaluation.getName());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessage, evaluation.getCommentary());
                // The score goes straight to the rating bar; the null branch uses 0f, so an empty
                // row shows no stars.
                this.ratEvaluation.setRating(evaluation.getScore());
            } else {
                // With no evaluation both texts are set to null and the rating to 0, so no earlier
                // values stay on screen.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessage, null);
                this.ratEvaluation.setRating(0f);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
