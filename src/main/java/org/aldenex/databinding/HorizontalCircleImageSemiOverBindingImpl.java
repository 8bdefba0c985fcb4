/*
 * Shows up to three follower images of an Institute in list order: element 0 in imgOne, 1 in
 * imgTwo and 2 in imgThree. setInstitute stores the value, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings then reads the list size once, fetches only the indexes that exist, and
 * passes each view its value, or null where the list is shorter, to
 * BindingUtil.setImageLoadRounded with 0 as the last argument. The dirty flags are read and
 * cleared under the object's lock.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import org.aldenex.denario.model.domain.institute.Institute;
import org.aldenex.denario.util.BindingUtil;

public class HorizontalCircleImageSemiOverBindingImpl extends HorizontalCircleImageSemiOverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id; the four slots the constructor reads, the root at 0 and the
    // images at 1 to 3, come from the mapping alone.
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public HorizontalCircleImageSemiOverBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HorizontalCircleImageSemiOverBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots follow parameter order: imgOne from 1, imgThree from 3, imgTwo from 2.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[2]
    );
    this.imgOne.setTag(null);
    this.imgThree.setTag(null);
    this.imgTwo.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The institute variable id is routed to setInstitute; any other id is reported as not set.
    if (12 == variableId) {
      setInstitute((org.aldenex.denario.model.domain.institute.Institute) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInstitute(@Nullable Institute Institute) {
    this.mInstitute = Institute;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so the whole pass works from one institute even if setInstitute is
    // called meanwhile.
    org.aldenex.denario.model.domain.institute.Institute institute = mInstitute;
    List<String> instituteFollowerImages = null;
    java.lang.String followerImages = null;
    boolean instituteFollowerImagesSizeGtN1 = false;
    boolean instituteFollowerImagesSizeGtN0 = false;
    boolean instituteFollowerImagesSizeGtN2 = false;
    int instituteFollowerImagesSize = 0;
    java.lang.String followerImages1 = null;
    java.lang.String followerImages2 = null;

    if ((dirtyFlags & 0x3L) != 0) {

      if (institute != null) {
        // read institute.followerImages
        instituteFollowerImages = institute.getFollowerImages();
      }

      // A null institute or null list leaves the size at 0, so all three size tests below come out
      // false and no get call is made.
      if (instituteFollowerImages != null) {
        // read institute.followerImages.size()
        instituteFollowerImagesSize = instituteFollowerImages.size();
      }
      // read institute.followerImages.size() > 1
      instituteFollowerImagesSizeGtN1 = (instituteFollowerImagesSize) > ((1));
      // read institute.followerImages.size() > 0
      instituteFollowerImagesSizeGtN0 = (instituteFollowerImagesSize) > ((0));
      // read institute.followerImages.size() > 2
      instituteFollowerImagesSizeGtN2 = (instituteFollowerImagesSize) > ((2));
      if ((dirtyFlags & 0x3L) != 0) {
        if (instituteFollowerImagesSizeGtN1) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (instituteFollowerImagesSizeGtN0) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (instituteFollowerImagesSizeGtN2) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
    }

    // Each get is guarded by its own size test, so no index past the end is read. Example: a list
    // of two entries gives size 2, so get(0) and get(1) run, get(2) is skipped and followerImages1
    // stays null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (instituteFollowerImagesSizeGtN1) {
        // read institute.followerImages.get(1)
        followerImages = instituteFollowerImages.get(1);
      }
      if (instituteFollowerImagesSizeGtN2) {
        // read institute.followerImages.get(2)
        followerImages1 = instituteFollowerImages.get(2);
      }
      if (instituteFollowerImagesSizeGtN0) {
        // read institute.followerImages.get(0)
        followerImages2 = instituteFollowerImages.get(0);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Every image view receives a value on each pass, null included, so a shorter list updates
      // all three views rather than only the filled ones.
      BindingUtil.setImageLoadRounded(this.imgOne, followerImages2, 0);
      BindingUtil.setImageLoadRounded(this.imgThree, followerImages1, 0);
      BindingUtil.setImageLoadRounded(this.imgTwo, followerImages, 0);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // bit 0: institute changed, bit 1: full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;
}
