/*
 * Finds nine views of its layout by id, casts them to the types GalleryPreviewBinding's
 * constructor expects and keeps the root ConstraintLayout. The views include a StyledPlayerView, a
 * SeekBar and two TextViews, each assigned once. Nothing is observed and no variable is stored, so
 * mDirtyFlags only reflects construction or invalidateAll. executeBindings clears that flag
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class VideoPreviewBinding2 extends GalleryPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // pending rebind flags
  private long mDirtyFlags = -1L;

  public VideoPreviewBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // Ten slots: the root at index 0 and the nine ids at indices 1 to 9 from sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private VideoPreviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The parent receives, in order: groupShareNow (7), imgBack (2), imgDelete (3), imgPlay (8),
      // layoutAds (9), preview (1), sbTime (4), tvCurrentTime (6) and tvDuration (5). imgBack,
      // imgDelete and imgPlay share a type, so a wrong index among them would still compile.
      super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      // Sets the single flag, so hasPendingBindings is true until the first executeBindings.
      invalidateAll();
  }
  // Invalidate this binding and return immediately, this tells the binding to re-bind the next time it's bound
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
          return mDirtyFlags != 0;
      }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
          synchronized(this) {
              mDirtyFlags = 0x0L;
          }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
      // Nothing is registered, so every change report returns false.
      return false;
  }

  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      VideoPreviewBinding2.sViewsWithIds.put(R.id.preview, 0x1);
      VideoPreviewBinding2.sViewsWithIds.put(R.id.imgBack, 0x2);
      VideoPreviewBinding2.sViewsWithIds.put(R.id.imgDelete, 0x3);
      VideoPreviewBinding2.sViewsWithIds.put(R.id.sbTime, 0x4);
      VideoPreviewBinding2.sViewsWithIds.put(R.id.tvDuration, 0x5);
      VideoPreviewBinding2.sViewsWithIds.put(R.id.tvCurrentTime, 0x6);
      VideoPreviewBinding2.sViewsWithIds.put(R.id.groupShareNow, 0x7);
      VideoPreviewBinding2.sViewsWithIds.put(R.id.imgPlay, 0x8);
      VideoPreviewBinding2.sViewsWithIds.put(R.id.layoutAds, 0x9);
  }
}
