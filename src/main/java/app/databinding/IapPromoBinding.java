/*
 * Maps the views with ids imvBg, tvIapOrigin, tvSale, tvContinue and imvClose into
 * SaleIapBinding's constructor and keeps the root ConstraintLayout. Nothing is observed, so
 * mDirtyFlags only records construction or invalidateAll. executeBindings clears that flag without
 * touching any view.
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

public class IapPromoBinding extends SaleIapBinding   {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // pending rebind flags
  private long mDirtyFlags = -1L;

  public IapPromoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // Six slots: index 0 for the root plus indices 1 to 5 from sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private IapPromoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // No observable slots are used. The parent receives, in order, the views with ids imvBg,
      // imvClose, tvContinue, tvIapOrigin and tvSale, matching the indices in sViewsWithIds.
      super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }
  // Invalidate this binding and return immediately, this tells the binding to re-bind the next time it's bound
  @Override
  public void invalidateAll() {
      synchronized(this) {
          // 0x1 is the only flag this binding uses, and hasPendingBindings stays true until
          // executeBindings resets it.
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
      // No field is ever registered here, so no change is reported.
      return false;
  }

  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      IapPromoBinding.sViewsWithIds.put(R.id.imvBg, 0x1);
      IapPromoBinding.sViewsWithIds.put(R.id.tvIapOrigin, 0x2);
      IapPromoBinding.sViewsWithIds.put(R.id.tvSale, 0x3);
      IapPromoBinding.sViewsWithIds.put(R.id.tvContinue, 0x4);
      IapPromoBinding.sViewsWithIds.put(R.id.imvClose, 0x5);
  }
}
