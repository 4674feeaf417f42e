/*
 * Concrete binding for dialog_request_permission, with no variables or expressions. The
 * constructor finds seven slots, the ConstraintLayout root at 0 and six views by id at 1 to 6. It
 * passes those six to the parent in the parent's parameter order rather than slot order. After
 * that only a pending bit is kept: invalidateAll sets it and executeBindings clears it.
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

public class RequestPermissionBindingImpl extends RequestPermissionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;
    static {
        // Slot 1 holds the inner clRequestPermission layout, which becomes clRoot. The outer root
        // at slot 0 stays private to this class.
        sViewsWithIds.put(R.id.clRequestPermission, 1);
        sViewsWithIds.put(R.id.imgCamera, 2);
        sViewsWithIds.put(R.id.tvAllowApp, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.swEnable, 5);
        sViewsWithIds.put(R.id.imgClose, 6);
    }
    
    public RequestPermissionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Seven is the root plus the six ids.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 7, sIncludes, sViewsWithIds));
    }
    private RequestPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is clRoot, camera, close, switch, then the two texts, so the slots go
        // in as 1, 2, 6, 5, 3, 4. Renumbering the ids above needs matching changes here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.suke.widget.SwitchButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a pass that only clears it.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
            return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as set, but nothing is stored.
        return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
