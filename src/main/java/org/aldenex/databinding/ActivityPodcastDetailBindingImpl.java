/*
 * Concrete podcast detail binding: mapBindings fills a twelve-slot array with the
 * CoordinatorLayout root in slot 0 and eleven id'd views in slots 1 to 11, and one PodcastAudio
 * variable is kept. setAudio, also reached through setVariable with id 3, stores the value, sets
 * dirty bit 0x1, notifies property 3 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings writes only the audio's title into txtTitle, using null when no audio is set; no
 * other view is touched by this binding.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class ActivityPodcastDetailBindingImpl extends ActivityPodcastDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the ids in alphabetical order and match the cast order in the
    // constructor, so adding a view means updating this table, the array size and the casts
    // together.
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.header_paralax, 2);
    sViewsWithIds.put(R.id.img_forward, 3);
    sViewsWithIds.put(R.id.img_player, 4);
    sViewsWithIds.put(R.id.player_container, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
    sViewsWithIds.put(R.id.seek_bar, 7);
    sViewsWithIds.put(R.id.swipe_container, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.txt_duration, 10);
    sViewsWithIds.put(R.id.txt_title, 11);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityPodcastDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root at 0 plus eleven id'd views at 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityPodcastDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields: changes inside the PodcastAudio object do not refresh the title until
    // setAudio is called again.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (org.aldenex.util.view.HeaderParalaxView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the tag the root held while being mapped; setRootTag then records this binding on
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 makes the next pass rewrite the title even if setAudio was never called.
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
    // 3 is the id of the audio variable; other ids return false so callers know nothing was set.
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
    // The value is stored before the flag is set, so the next pass reads the new audio.
    this.mAudio = audio;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding that property 3 changed, then schedules the pass that
    // updates the title.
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
      // Flags are cleared before mAudio is read, so a setAudio call during this pass sets bit 0x1
      // again and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    org.aldenex.model.domain.podcast.PodcastAudio audio = mAudio;
    String audioTitle = null;
    // Example: just after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the title is
    // written, as null if no audio has been set.
    if ((dirtyFlags & 0x3L) != 0) {
      if (audio != null) {
        // title is read as a field, not through a getter; when audio is null, audioTitle stays
        // null and is passed on as null text.
        audioTitle = audio.title;
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, audioTitle);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
