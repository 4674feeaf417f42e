/*
 * Concrete binding for the gallery screen. It walks the inflated view tree once, collects fourteen
 * views into a slot array, and passes thirteen of them to GalleryFragmentBinding in that class's
 * parameter order, keeping the ConstraintLayout root for itself. No variables are bound, so after
 * the constructor requests the first rebind, executeBindings only clears dirtyFlags and
 * hasPendingBindings turns false.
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

public class HomeFragmentBinding extends GalleryFragmentBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.groupLogo, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    // The view with id tlTrending fills the tabLayout field and vpTrending fills viewPager, so
    // field names do not have to match the ids.
    sViewsWithIds.put(R.id.tlTrending, 3);
    sViewsWithIds.put(R.id.vpTrending, 4);
    sViewsWithIds.put(R.id.imgControl, 5);
    sViewsWithIds.put(R.id.imgHome, 6);
    sViewsWithIds.put(R.id.imgGallery, 7);
    sViewsWithIds.put(R.id.imgCamera, 8);
    sViewsWithIds.put(R.id.imgDelete, 9);
    sViewsWithIds.put(R.id.tvCancel, 10);
    sViewsWithIds.put(R.id.groupEmptyItem, 11);
    sViewsWithIds.put(R.id.groupTryItNow, 12);
    sViewsWithIds.put(R.id.groupAds, 13);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: index 0 for the root, plus the thirteen ids above numbered 1 to 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds));
  }

  private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks a slot by its index in the table. For example, slot 13 (groupAds) becomes
    // the first argument and slot 4 (vpTrending) the last. Renumbering the table means updating
    // these indices.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[11]
        , (android.view.View) bindings[1]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules a rebind, so hasPendingBindings stays true until
    // that pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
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
      this.dirtyFlags = 0;
    }
  }
}
