/*
 * Implements the promise box binding with no data variables. The constructor maps the layout's
 * eighteen views into slots, passes them to the base class and schedules one rebind. Because no
 * expressions are bound, executeBindings only clears mDirtyFlags, so a rebind changes nothing but
 * that state. sViewsWithIds finds slots 1 to 17 by id, and slot 0 is the root container.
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

public class ActivityPromiseBoxBindingImpl extends ActivityPromiseBoxBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table for slots 1 to 17. It is shared by all instances and filled once when the
   * class loads.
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

  public ActivityPromiseBoxBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eighteen slots match indices 0 through 17, which the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityPromiseBoxBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are registered, which matches onFieldChange returning false.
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
    // Slot 0 is the only slot not listed in sViewsWithIds; its tag is cleared after mapping.
    this.activityMain.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single full-rebind bit. hasPendingBindings then reports true until
        // executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          // Any non-zero value counts as pending, including the initial -1.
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
    synchronized(this) {
      // No view depends on data, so clearing the flags is the whole pass. After it,
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
