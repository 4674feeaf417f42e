/*
 * Locates the imgTitle and tvContent views of its layout by id, passes them to
 * SaveVideoDialogBinding and keeps the root view. It observes no data, so mDirtyFlags only notes
 * construction or invalidateAll. executeBindings clears that flag without changing any view.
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

public class SaveVideoDialogBindingImpl extends SaveVideoDialogBinding   {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // pending rebind flags
  private long mDirtyFlags = -1L;

  public SaveVideoDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots: the root at index 0, imgTitle at 1 and tvContent at 2, as set in the static
      // block.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SaveVideoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Index 2 goes first because the parent constructor takes the TextView before the ImageView.
      super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      // Sets the single flag, so the binding reports pending work until its first executeBindings.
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
      // No field is registered, so there is nothing to react to.
      return false;
  }

  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      SaveVideoDialogBindingImpl.sViewsWithIds.put(R.id.imgTitle, 0x1);
      SaveVideoDialogBindingImpl.sViewsWithIds.put(R.id.tvContent, 0x2);
  }
}
