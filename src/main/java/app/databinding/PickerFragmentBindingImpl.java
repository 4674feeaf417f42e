/*
 * Concrete binding for fragment_picker. mapBindings fills a two-slot view array: slot 1 holds the
 * rvFilter list, which is passed to the base class, and slot 0 holds the root ConstraintLayout,
 * which is kept locally. With no bound variables, executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.airbnb.epoxy.EpoxyRecyclerView;

public class PickerFragmentBindingImpl extends PickerFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  private final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set, so the binding reports pending work until the constructor's
   * invalidateAll narrows the flag to 1 and the first pass clears it.
   */
  private long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.rvFilter, 1);
  }

  public PickerFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent,root,2, includedLayouts,viewIdMap));
  }

  private PickerFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,View root,Object[] child) {
    super(bindingComponent,root,0,
        (EpoxyRecyclerView) child[1]
       );
    rootLayout = (ConstraintLayout) child[0];
    // The tag is cleared before setRootTag ties the root view to this binding.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localId, Object obj, int state) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    //No data binding variables used
  }
}
