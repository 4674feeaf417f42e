/*
 * Concrete binding for dialog_download. The public constructor asks ViewDataBinding.mapBindings
 * for a three-slot array of views. The private constructor hands slots 1 and 2 to the base class
 * as the cancel and download views and keeps slot 0 as the root layout. No variables are bound, so
 * the dirty flag only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class DialogDownloadBindingImpl extends DialogDownloadBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // Maps view ids to array slots: btnCancel goes to 1 and btnDownload to 2, while slot 0
        // holds the root.
        viewIdMap.put(R.id.btnCancel, 1);
        viewIdMap.put(R.id.btnDownload, 2);
    }

    public DialogDownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,  ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private DialogDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] child) {
        super(bindingComponent,root,0,
            (TextView) child[1],
            (TextView) child[2]);

        rootLayout = (LinearLayout) child[0];
        // The tag is cleared before setRootTag links the root view to this binding, and
        // invalidateAll then schedules the first pass.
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
