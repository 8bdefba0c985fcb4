/*
 * Concrete binding for the podcast item row. It locates the root FrameLayout and seven id'd views,
 * stores the audio given through setVariable or setAudio, and copies the audio's title and date
 * into the two text views when bindings run. A long of dirty flags is the shared state. Setters
 * and invalidateAll set bits under the object lock and request a rebind, and executeBindings takes
 * and clears the bits before touching any view.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class ActivityPodcastDetailItemBindingImpl extends ActivityPodcastDetailItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 go to the id'd views and slot 0 to the root, which is why mapBindings asks for
    // 8.
    sViewsWithIds.put(R.id.img_close, 1);
    sViewsWithIds.put(R.id.img_more, 2);
    sViewsWithIds.put(R.id.img_play, 3);
    sViewsWithIds.put(R.id.item_container, 4);
    sViewsWithIds.put(R.id.pb_load, 5);
    sViewsWithIds.put(R.id.txt_date, 6);
    sViewsWithIds.put(R.id.txt_title, 7);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityPodcastDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityPodcastDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full invalidation, while 0x1 is set by audio changes. Either bit alone is
      // enough for executeBindings to rewrite the texts.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 3 is the same variable id that setAudio reports through notifyPropertyChanged. Any other id
    // is not handled and yields false.
    if (3 == variableId) {
      setAudio((org.aldenex.model.domain.podcast.PodcastAudio) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAudio(@Nullable org.aldenex.model.domain.podcast.PodcastAudio audio) {
    this.mAudio = audio;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 3 are told before the rebind runs, so they may still see the old view
    // text.
    notifyPropertyChanged(3);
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
    org.aldenex.model.domain.podcast.PodcastAudio audio = mAudio;
    String audioTitle = null;
    String audioDate = null;
    // 0x3 covers both bits. After setAudio alone the flags are 0x1, and 0x1 & 0x3 is 1; after
    // invalidateAll they are 0x2, and the result is 2. Both paths update the views.
    if ((dirtyFlags & 0x3L) != 0) {
      if (audio != null) {
        // A null audio leaves both strings null. The adapter then sets null text, which a TextView
        // shows as empty.
        audioTitle = audio.title;
        audioDate = audio.date;
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, audioTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, audioDate);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
