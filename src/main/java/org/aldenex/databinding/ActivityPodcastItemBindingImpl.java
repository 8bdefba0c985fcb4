/*
 * Fills a podcast row by copying cover, title and author from the bound Podcast into the row's
 * views. setPodcast and the change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock; when either bit is set, it
 * reads the podcast once and writes all four views. The constructor maps ten views into slots,
 * hands them to the base class and starts with a full invalidation, so the first pass fills the
 * row even before a podcast is set.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.aldenex.R;
import org.aldenex.base.BaseModel;
import org.aldenex.model.domain.podcast.Podcast;

public class ActivityPodcastItemBindingImpl extends ActivityPodcastItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 5 to 9 of the mapped array. Slots 0 to 4 hold the views that
   * executeBindings writes to, plus the container.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view_separator, 5);
    sViewsWithIds.put(R.id.img_play, 6);
    sViewsWithIds.put(R.id.barload, 7);
    sViewsWithIds.put(R.id.view_episode, 8);
    sViewsWithIds.put(R.id.guideline, 9);
  }

  // bit 0 (0x1L): podcast changed, bit 1 (0x2L): full rebind
  private long mDirtyFlags = -1L;

  public ActivityPodcastItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots cover indices 0 to 9, all of which the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityPodcastItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is observed: the podcast, which setPodcast registers at index 0.
    super(bindingComponent, root, 1,
        (ProgressBar) bindings[7],
        (Guideline) bindings[9],
        (AppCompatImageView) bindings[1],
        (AppCompatImageView) bindings[6],
        (ConstraintLayout) bindings[0],
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[2],
        (View) bindings[8],
        (View) bindings[5]);
    // These are the five views not listed in sViewsWithIds; their tags are cleared once mapping is
    // done.
    this.imgAuthor.setTag(null);
    this.itemContainer.setTag(null);
    this.txtAuthor.setTag(null);
    this.txtEpisode.setTag(null);
    this.txtTitle.setTag(null);

    setRootTag(root);
    // Sets the full-rebind bit so the first executeBindings writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending podcast bit. Both bits pass the same 0x3 mask in
        // executeBindings, so the next pass still writes everything.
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
    // Only variable id 21 is accepted. Any other id returns false, telling the caller the variable
    // was not set here.
    if (21 == variableId) {
      setPodcast((Podcast) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setPodcast(@Nullable Podcast Podcast) {
    // Registering first moves observation from the previous podcast to the new one, so changes on
    // the old object no longer mark this row dirty.
    updateRegistration(0, Podcast);
    this.mPodcast = Podcast;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 21 that setVariable routes to this method.
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePodcast((Podcast) object, fieldId);
    }
    return false;
  }
  private boolean onChangePodcast(Podcast object, int fieldId) {
    // Only a change reported with field id 0 marks the row dirty. Any other field id returns false
    // and leaves the views as they are.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setPodcast arriving during the writes sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String podcastCover = null;
    java.lang.String podcastTitle = null;
    java.lang.String podcastAuthor = null;
    org.aldenex.model.domain.podcast.Podcast podcast = mPodcast;

    // Example: after setPodcast alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the fields
    // are read. With flags 0, nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null podcast, the three strings stay null and the views below are written with
        // null values.
        if (podcast != null) {
          // read podcast.cover
          podcastCover = podcast.cover;
          // read podcast.title
          podcastTitle = podcast.title;
          // read podcast.author
          podcastAuthor = podcast.author;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      BaseModel.imageLoad(this.imgAuthor, podcastCover, this.barload);
      TextViewBindingAdapter.setText(this.txtAuthor, podcastAuthor);
      // Receives the whole podcast, which may be null, rather than a single field.
      BaseModel.episode(this.txtEpisode, podcast);
      TextViewBindingAdapter.setText(this.txtTitle, podcastTitle);
    }
  }
}
