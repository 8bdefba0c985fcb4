/*
 * Binds the promise box layout with the same slot table as ActivityPromiseBoxBindingImpl and, like
 * it, has no data variables. Construction maps eighteen views, hands them to
 * ActivityPromiseBoxBinding in its parameter order, clears the root's tag and requests one rebind.
 * executeBindings then has nothing to write and only resets mDirtyFlags.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class ActivityPromiseBoxBindingLargeImpl extends ActivityPromiseBoxBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists slots 1 to 17 by view id. Slot 0 is not listed; it holds activityMain.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.img_logo_box, 1);
    sViewsWithIds.put(R.id.txt_info, 2);
    sViewsWithIds.put(R.id.img_dotis, 3);
    sViewsWithIds.put(R.id.img_arrow, 4);
    sViewsWithIds.put(R.id.card_shape, 5);
    sViewsWithIds.put(R.id.layout_message, 6);
    sViewsWithIds.put(R.id.img_close, 7);
    sViewsWithIds.put(R.id.txt_text, 8);
    sViewsWithIds.put(R.id.txt_title, 9);
    sViewsWithIds.put(R.id.txt_share, 10);
    sViewsWithIds.put(R.id.img_box, 11);
    sViewsWithIds.put(R.id.img_cover, 12);
    sViewsWithIds.put(R.id.img_home, 13);
    sViewsWithIds.put(R.id.layout_shared, 14);
    sViewsWithIds.put(R.id.txt_text_shared, 15);
    sViewsWithIds.put(R.id.view_separator_shared, 16);
    sViewsWithIds.put(R.id.txt_title_shared, 17);
  }

  // bit 0 (0x1L): full rebind
  private long mDirtyFlags = -1L;

  public ActivityPromiseBoxBindingLargeImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 18 covers the highest slot, 17; a smaller size would make the constructor's array
    // reads fail.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityPromiseBoxBindingLargeImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: slot 5 becomes cardShape and slot 16 becomes viewSeparatorShared. Each cast must
    // match the view type found in that slot.
    super(bindingComponent, root, 0,
        (RelativeLayout) bindings[0],
        (CardView) bindings[5],
        (ImageView) bindings[4],
        (ImageView) bindings[11],
        (ImageView) bindings[7],
        (ImageView) bindings[12],
        (ImageView) bindings[3],
        (ImageView) bindings[13],
        (ImageView) bindings[1],
        (RelativeLayout) bindings[6],
        (LinearLayout) bindings[14],
        (TextView) bindings[2],
        (TextView) bindings[10],
        (TextView) bindings[8],
        (TextView) bindings[15],
        (TextView) bindings[9],
        (TextView) bindings[17],
        (View) bindings[16]);
    // Clears the tag on the one view that is not found through sViewsWithIds.
    this.activityMain.setTag(null);

    setRootTag(root);
    // The initial flag value -1 is replaced by bit 0 alone in invalidateAll.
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
          // Any non-zero flag value, including the starting -1, counts as a pending rebind.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Written under the same lock as invalidateAll, so this flag write does not interleave with a
    // concurrent invalidation.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
