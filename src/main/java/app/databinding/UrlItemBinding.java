/*
 * Concrete DialogRemoveWaterMarkBinding built on a LinearLayout root. It maps the card, the url
 * and watermark images, and the cancel and delete texts, then passes them to the parent in that
 * constructor's parameter order. There are no bound variables, so the only state is dirtyFlags,
 * which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class UrlItemBinding extends DialogRemoveWaterMarkBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvUrl, 1);
    sViewsWithIds.put(R.id.imvUrl, 2);
    sViewsWithIds.put(R.id.imvRemoveWaterMark, 3);
    sViewsWithIds.put(R.id.btnCancel, 4);
    sViewsWithIds.put(R.id.btnDelete, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public UrlItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: index 0 holds the LinearLayout root, and indices 1 to 5 hold the views in the
    // table above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
  }

  private UrlItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4 and 5 become btnCancel and btnDelete, and slot 3 (imvRemoveWaterMark) comes before
    // slot 2 (imvUrl) to match the parent constructor. Both pairs share a type, so swapping
    // indices would compile but cross the fields.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
