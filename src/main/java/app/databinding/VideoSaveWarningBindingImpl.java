/*
 * Concrete binding for the video save warning dialog. mapBindings finds btnLoseIt, btnSave and
 * btnNo in slots 1 to 3 and the root in slot 0. The constructor hands slots 1, 3 and 2 to the base
 * class, matching its lose-it, no, save parameter order. Nothing is data-bound, so executeBindings
 * only clears the flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class VideoSaveWarningBindingImpl extends VideoSaveWarningBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // btnSave sits in slot 2 and btnNo in slot 3, which is why the constructor passes child[3]
        // before child[2].
        viewIdMap.put(R.id.btnLoseIt, 1);
        viewIdMap.put(R.id.btnSave, 2);
        viewIdMap.put(R.id.btnNo, 3);
    }

    public VideoSaveWarningBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private VideoSaveWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] child) {
        super(bindingComponent,root,0,
            (LinearLayout) child[1],
            (TextView) child[3],
            (LinearLayout)child[2]);
        this.rootLayout = (LinearLayout) child[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root to this binding after the root's tag is cleared.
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
