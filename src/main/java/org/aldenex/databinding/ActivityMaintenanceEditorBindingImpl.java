/*
 * Binds the maintenance editor layout to a Maintenance value and a MaintenanceEditorActivity
 * listener through the androidx data binding library. The constructor maps the inflated view tree
 * into an 18-slot array, hands the typed views to the abstract parent, registers the included
 * toolbar and help-balloon bindings as children and marks everything dirty. The setters and the
 * child-change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, pushes only the affected values into the views, then runs the
 * two child bindings.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import org.aldenex.R;
import org.aldenex.denario.model.domain.maintenance.Maintenance;
import org.aldenex.denario.screen.maintenance.editor.MaintenanceEditorActivity;
import org.aldenex.denario.util.BindingUtil;
import org.aldenex.denario.util.view.CurrencyEditText;
import org.aldenex.denario.util.view.EmptyRequestFailedView;

public class ActivityMaintenanceEditorBindingImpl extends ActivityMaintenanceEditorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot indices here match the bindings array: 0 is the root, 1 is the inner layout holding
        // the balloon, 9 and 10 are the included bindings, and 11 to 17 are views found by id
        // only.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_and_toolbar_denario"},
            new int[] {9},
            new int[] {R.layout.appbar_and_toolbar_denario});
        sIncludes.setIncludes(1, 
            new String[] {"help_balloon"},
            new int[] {10},
            new int[] {R.layout.help_balloon});
        // The views listed here carry ids but no binding expressions, so mapBindings finds them by
        // id, and the constructor clears no tags on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ns_scroll, 11);
        sViewsWithIds.put(R.id.txt_you_are_maintainer, 12);
        sViewsWithIds.put(R.id.txt_amount_be_debited, 13);
        sViewsWithIds.put(R.id.vw_custom_donation, 14);
        sViewsWithIds.put(R.id.vw_loading, 15);
        sViewsWithIds.put(R.id.pb_load, 16);
        sViewsWithIds.put(R.id.layout_failed, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ActivityMaintenanceEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 18 entries, one per slot declared in the static block,
        // before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMaintenanceEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 observes includeToolbar and field 1 observes
        // includeBalloon, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[8]
            , (AppCompatButton) bindings[7]
            , (AppCompatCheckBox) bindings[5]
            , (CurrencyEditText) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (HelpBalloonBinding) bindings[10]
            , (AppbarAndToolbarDenarioBinding) bindings[9]
            , (EmptyRequestFailedView) bindings[17]
            , (ScrollView) bindings[11]
            , (ProgressBar) bindings[16]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[12]
            , (View) bindings[14]
            , (View) bindings[15]
            );
        this.btnStopMaintenance.setTag(null);
        this.btnUpdateChanges.setTag(null);
        this.chkAnonymousDonation.setTag(null);
        this.edtCustomDonation.setTag(null);
        this.imgEntity.setTag(null);
        this.imgHelp.setTag(null);
        // Registering each child binding lets its changes reach onFieldChange and ties its rebinds
        // to this binding.
        setContainedBinding(this.includeBalloon);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtEntity.setTag(null);
        setRootTag(root);
        // Starts from the full-invalidate state so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is the full-invalidate bit, and executeBindings tests the masks 0x14 and 0x18. So
        // this bit alone makes both the maintenance block and the listener block run: 0x10 & 0x14
        // = 0x10, which is nonzero.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so they rebind in the same pass instead of keeping
        // stale values.
        includeToolbar.invalidateAll();
        includeBalloon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own bits are checked under the lock, then each child in turn; any pending
        // child means this binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeBalloon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 20 and 19 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and changes no state.
        boolean variableSet = true;
        if (20 == variableId) {
            setMaintenance((Maintenance) variable);
        }
        else if (19 == variableId) {
            setListener((MaintenanceEditorActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaintenance(@Nullable Maintenance Maintenance) {
        this.mMaintenance = Maintenance;
        synchronized(this) {
            // Bit 0x4 marks the maintenance values dirty; 0x4 & 0x14 is nonzero, so the next pass
            // reruns the maintenance block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable MaintenanceEditorActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 marks the listener dirty; together with 0x10 it forms the 0x18 mask checked
            // in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The child bindings get the same owner, so the included layouts follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeBalloon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar and 1 is the balloon, the two local fields declared to the
        // parent constructor. Returning true asks the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((AppbarAndToolbarDenarioBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBalloon((HelpBalloonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(AppbarAndToolbarDenarioBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1. Neither executeBindings mask tests 0x1 or 0x2, so
            // these bits only keep hasPendingBindings true until the next pass clears them.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeBalloon(HelpBalloonBinding IncludeBalloon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so setters running during the pass add
        // bits for a later pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When maintenance is null, the views receive these defaults: null text and image, a value
        // of 0.0 and an unchecked box.
        Maintenance maintenance = mMaintenance;
        String maintenanceInstitutionImage = null;
        MaintenanceEditorActivity listener = mListener;
        double maintenanceValue = 0.0;
        String maintenanceInstitutionName = null;
        boolean maintenanceIsUserAnnonymous = false;
        View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x14 combines the maintenance bit 0x4 and the full-invalidate bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {



                if (maintenance != null) {
                    // read maintenance.institutionImage
                    maintenanceInstitutionImage = maintenance.getInstitutionImage();
                    // read maintenance.institutionName
                    maintenanceInstitutionName = maintenance.getInstitutionName();
                    // read maintenance.value
                    maintenanceValue = maintenance.getValue();
                    // read maintenance.isUserAnnonymous
                    maintenanceIsUserAnnonymous = maintenance.isUserAnnonymous();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null listener the local stays null, so the three views get their click
                // listener cleared. Otherwise the single cached wrapper is reused and pointed at
                // the current activity.
                if (listener != null) {
                    // read listener::onClick
                    if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All three views share one handler, so the activity's onClick must tell them apart by
            // the view it is passed.
            this.btnStopMaintenance.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnUpdateChanges.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.imgHelp.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.chkAnonymousDonation, maintenanceIsUserAnnonymous);
            BindingUtil.setCurrency(this.edtCustomDonation, maintenanceValue);
            BindingUtil.setImageLoadRounded(this.imgEntity, maintenanceInstitutionImage, 1);
            TextViewBindingAdapter.setText(this.txtEntity, maintenanceInstitutionName);
        }
        // The children bind after this binding's own views, on every pass and regardless of the
        // flags.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeBalloon);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MaintenanceEditorActivity value;
        /**
         * Adapts View.OnClickListener to the activity's onClick(View) by holding a single activity
         * reference.
         */
        public OnClickListenerImpl setValue(MaintenanceEditorActivity value) {
            this.value = value;
            // Returning null for a null activity means callers clear the click listener instead of
            // installing one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
