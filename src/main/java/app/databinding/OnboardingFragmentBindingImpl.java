/*
 * Concrete binding for frag_onboarding_1 that maps only the root ConstraintLayout and tracks no
 * variables. Its dirty flag holds just the invalidate-all bit. executeBindings clears that bit
 * without touching any view, so a rebind only ends the pending state that hasPendingBindings
 * reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OnboardingFragmentBindingImpl extends OnboardingFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is looked up by id. The root takes slot 0.
   */
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public OnboardingFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot, for the root alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private OnboardingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer set all bits before this body ran. This call narrows them to the
    // single invalidate-all bit.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Stores nothing and returns true for every id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): invalidate all
    flag mapping end*/
}
