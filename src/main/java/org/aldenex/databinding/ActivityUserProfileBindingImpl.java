/*
 * Binds the user profile screen's views to an Account and a UserProfileActivity listener, and
 * records what changed as bits in mDirtyFlags. Setters and include-change callbacks set bits under
 * the object lock and request a rebind. executeBindings later takes a copy of the mask and clears
 * it, updates only the views whose bits are set, then runs the three included bindings. The
 * constructor maps the inflated hierarchy into an eleven-slot array, passes views and nested
 * bindings to the base class, and ends with invalidateAll so the first pass applies everything.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.denario.util.BindingUtil;

public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots cover binding indices 0 to 10; each index used below and in the constructor
        // casts falls in that range.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar layout is included under the root at index 0, and its binding lands in slot
        // 4, which the constructor casts to AppbarAndToolbarDenarioBinding.
        sIncludes.setIncludes(0, 
            new String[] {"appbar_and_toolbar_denario"},
            new int[] {4},
            new int[] {org.aldenex.R.layout.appbar_and_toolbar_denario});
        // Under the inner container at index 1, the user fields and member card bindings take
        // slots 5 and 6, in the same order as the layout array.
        sIncludes.setIncludes(1, 
            new String[] {"content_user", "content_user_profile_member_card"},
            new int[] {5, 6},
            new int[] {org.aldenex.R.layout.content_user,
                org.aldenex.R.layout.content_user_profile_member_card});
        // These views are found by id rather than by binding tag, and each id gets a fixed slot
        // from 7 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.aldenex.R.id.ns_scroll, 7);
        sViewsWithIds.put(org.aldenex.R.id.vw_loading, 8);
        sViewsWithIds.put(org.aldenex.R.id.pb_load, 9);
        sViewsWithIds.put(org.aldenex.R.id.layout_failed, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills the eleven-slot array from sIncludes and
     * sViewsWithIds before the private constructor casts each slot.
     */
    public ActivityUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 given to super is the count of observed local fields, the three included bindings,
     * which onFieldChange handles as ids 0, 1 and 2.
     */
    private ActivityUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (org.aldenex.databinding.ContentUserProfileMemberCardBinding) bindings[6]
            , (org.aldenex.databinding.AppbarAndToolbarDenarioBinding) bindings[4]
            , (org.aldenex.databinding.ContentUserBinding) bindings[5]
            , (org.aldenex.denario.util.view.EmptyRequestFailedView) bindings[10]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.view.View) bindings[8]
            );
        this.imgCamera.setTag(null);
        this.imgUser.setTag(null);
        // Registering each include as contained means a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.includeMemberCard);
        setContainedBinding(this.includeToolbar);
        setContainedBinding(this.includeUserFields);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x20, the full-invalidation bit. Both group masks in executeBindings (0x28 and
     * 0x30) contain it, so the avatar and click listener still refresh. The includes are
     * invalidated too before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includeToolbar.invalidateAll();
        includeUserFields.invalidateAll();
        includeMemberCard.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own mask first, then each include in turn, and returns true at the first one with
     * work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeUserFields.hasPendingBindings()) {
            return true;
        }
        if (includeMemberCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 1 goes to setAccount and id 19 to setListener. Any other id is left unset and
     * false is returned, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAccount((org.aldenex.denario.model.domain.account.Account) variable);
        }
        else if (19 == variableId) {
            setListener((org.aldenex.denario.screen.user.profile.UserProfileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x8, notifies observers of property 1 and schedules a rebind; the next pass reads
     * the avatar because 0x8 is part of mask 0x28.
     */
    @Override
    public void setAccount(@Nullable org.aldenex.denario.model.domain.account.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets flag 0x10, which is part of mask 0x30, so the camera image's click handler is rebuilt
     * on the next pass.
     */
    @Override
    public void setListener(@Nullable org.aldenex.denario.screen.user.profile.UserProfileActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Passes the owner on to each include so that they observe under the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
        this.includeUserFields.setLifecycleOwner(lifecycleOwner);
        this.includeMemberCard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids follow the order of the includes: 0 toolbar, 1 user fields, 2 member card. A
     * true return tells the base class that the change was recorded.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((org.aldenex.databinding.AppbarAndToolbarDenarioBinding) object, fieldId);
            case 1 :
                return onChangeIncludeUserFields((org.aldenex.databinding.ContentUserBinding) object, fieldId);
            case 2 :
                return onChangeIncludeMemberCard((org.aldenex.databinding.ContentUserProfileMemberCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which data binding uses for a change to the whole object, marks the toolbar
     * dirty with 0x1; other field ids return false.
     */
    private boolean onChangeIncludeToolbar(org.aldenex.databinding.AppbarAndToolbarDenarioBinding includeToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeUserFields(org.aldenex.databinding.ContentUserBinding includeUserFields, int fieldId) {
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
    private boolean onChangeIncludeMemberCard(org.aldenex.databinding.ContentUserProfileMemberCardBinding includeMemberCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means bits set during this pass stay for a
        // later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.aldenex.denario.model.domain.account.Account account = mAccount;
        org.aldenex.denario.screen.user.profile.UserProfileActivity listener = mListener;
        long invalidatedAll = dirtyFlags & 0x20L;
        if (invalidatedAll != 0 && invalidatedAll != 0) {
            dirtyFlags |= 0x80L;
        }
        android.view.View.OnClickListener mListenerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String accountAvatar = null;

        // Mask 0x28 is account (0x8) plus full invalidation (0x20). For example, after setAccount
        // alone the mask is 0x8 and 0x8 & 0x28 = 0x8, so the avatar is read. A null account leaves
        // accountAvatar null.
        if (((dirtyFlags & 0x28L) != 0) && (account != null)) {
            // read account.avatar
            accountAvatar = account.getAvatar();
        }
        // One OnClickListenerImpl is kept and reused across passes. With a null listener this
        // block is skipped, the local stays null, and the camera click handler is cleared below.
        if (((dirtyFlags & 0x30L) != 0) && (listener != null)) {
            // read listener::onClick
            mListenerOnClickAndroidViewViewOnClickListener = (((this.mListenerOnClickAndroidViewViewOnClickListener == null) ? (this.mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            this.imgCamera.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // This runs whenever the account or full-invalidation bit is set, and it passes the
            // avatar as it is, null included.
            BindingUtil.setImageLoadRounded(this.imgUser, accountAvatar, 0);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The member card is forced visible only on a full invalidation; later account or
            // listener changes leave its visibility alone.
            this.includeMemberCard.getRoot().setVisibility(android.view.View.VISIBLE);
        }
        // Included bindings run after this layout's own views, and each applies its own pending
        // flags.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeUserFields);
        executeBindingsOn(includeMemberCard);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private org.aldenex.denario.screen.user.profile.UserProfileActivity value;
        /**
         * Returns itself when it holds a listener and null otherwise, so clearing the listener
         * removes the click handler instead of installing one with nothing to forward to.
         */
        public OnClickListenerImpl setValue(org.aldenex.denario.screen.user.profile.UserProfileActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the activity's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): includeUserFields
        flag 2 (0x4L): includeMemberCard
        flag 3 (0x8L): account
        flag 4 (0x10L): listener
        flag 5 (0x20L): null
    flag mapping end*/
}
