/*
 * Binds one row view to a youtube Item. setYoutube, or setVariable with id 33, stores the item,
 * raises dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock. It then reads item.snippet and, from
 * it, thumbnails.high.url, publishedAt and title, checking for null at each step. The results go
 * into the photo, date, subtitle and title views through static helpers on Item and
 * TextViewBindingAdapter. A null anywhere on the chain makes every later value null rather than
 * throwing.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.legacy.model.youtube.Item;

public class FragmentVideosYoutubeItemBindingImpl extends FragmentVideosYoutubeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout_detail has an id but no bound expression, so it is found by id at slot 5; slots 0
        // to 4 hold the root and the four views with expressions, which makes the array size 6.
        sViewsWithIds.put(R.id.layout_detail, 5);
    }
    // views
    @NonNull
    private final com.balysv.materialripple.MaterialRippleLayout mboundView0;

    public FragmentVideosYoutubeItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVideosYoutubeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the views with bound expressions now that mapBindings has read them.
        this.imgPhoto.setTag(null);
        this.mboundView0 = (com.balysv.materialripple.MaterialRippleLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDate.setTag(null);
        this.txtSubtitle.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are written even before any setYoutube call,
        // using null values while mYoutube is unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; it still matches the 0x3 mask in executeBindings,
                // so all four views are rewritten.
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
        // 33 is the binding id of the youtube variable
        if (33 == variableId) {
            // The cast throws ClassCastException if variable is not an Item; a null variable
            // passes through and clears the item.
            setYoutube((Item) variable);
        }
        else {
            // Any other id is reported as not handled, which tells the caller the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setYoutube(@Nullable Item Youtube) {
        this.mYoutube = Youtube;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit, so an earlier request for a full refresh is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 33 on this binding before the rebind is scheduled.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setYoutube that arrives during the pass
        // sets a fresh bit and triggers another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String youtubeSnippetPublishedAt = null;
        org.aldenex.legacy.model.youtube.Item youtube = mYoutube;
        java.lang.String youtubeSnippetThumbnailsHighUrl = null;
        java.lang.String youtubeSnippetTitle = null;
        org.aldenex.legacy.model.youtube.Snippet youtubeSnippet = null;
        org.aldenex.legacy.model.youtube.Thumbnails youtubeSnippetThumbnails = null;
        org.aldenex.legacy.model.youtube.High youtubeSnippetThumbnailsHigh = null;

        // The 0x3 mask covers both the youtube bit and the full-refresh bit, so either one
        // recomputes all four values.
        if ((dirtyFlags & 0x3L) != 0) {



                // Example: if the item's snippet has thumbnails but no high entry, the image url
                // stays null while title and publishedAt are still read.
                if (youtube != null) {
                    // read youtube.snippet
                    youtubeSnippet = youtube.snippet;
                }


                if (youtubeSnippet != null) {
                    // read youtube.snippet.publishedAt
                    youtubeSnippetPublishedAt = youtubeSnippet.publishedAt;
                    // read youtube.snippet.thumbnails
                    youtubeSnippetThumbnails = youtubeSnippet.thumbnails;
                    // read youtube.snippet.title
                    youtubeSnippetTitle = youtubeSnippet.title;
                }


                if (youtubeSnippetThumbnails != null) {
                    // read youtube.snippet.thumbnails.high
                    youtubeSnippetThumbnailsHigh = youtubeSnippetThumbnails.high;
                }


                if (youtubeSnippetThumbnailsHigh != null) {
                    // read youtube.snippet.thumbnails.high.url
                    youtubeSnippetThumbnailsHighUrl = youtubeSnippetThumbnailsHigh.url;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same publishedAt value feeds both the date view and the subtitle view, and each
            // is formatted by its own Item helper.
            org.aldenex.legacy.model.youtube.Item.loadImage(this.imgPhoto, youtubeSnippetThumbnailsHighUrl);
            org.aldenex.legacy.model.youtube.Item.setDateText(this.txtDate, youtubeSnippetPublishedAt);
            org.aldenex.legacy.model.youtube.Item.setDayOfWeek(this.txtSubtitle, youtubeSnippetPublishedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, youtubeSnippetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): youtube
        flag 1 (0x2L): null
    flag mapping end*/
}
