/*
 * Fills FragmentTrendingBinding's recyclerView with the view whose id is rvTrending and keeps the
 * root ConstraintLayout. Nothing is observed and no variable is stored, so mDirtyFlags only
 * reflects construction or invalidateAll. executeBindings merely clears that flag.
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

public class TrendingRecyclerBinding extends FragmentTrendingBinding   {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // pending rebind flags
  private long mDirtyFlags = -1L;

  public TrendingRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // Two slots: the root at index 0 and rvTrending at index 1. This count must cover every
      // index placed in sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TrendingRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The rvTrending view becomes the parent's recyclerView field, and the cast fails if that
      // view is not an EpoxyRecyclerView.
      super(bindingComponent, root, 0
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
            );
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      // Sets the only flag, so hasPendingBindings reports work until the first executeBindings.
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
      // No field is registered, so no change is reported.
      return false;
  }

  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      TrendingRecyclerBinding.sViewsWithIds.put(R.id.rvTrending, 0x1);
  }
}
