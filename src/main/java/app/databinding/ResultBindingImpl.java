/*
 * Maps the fragment_result views and stores its three variables, but no view is bound to them, so
 * the dirty mask only marks whether the initial pass has run. mapBindings fills a ten-slot array,
 * with the root ConstraintLayout in slot 0 and the nine views with ids in slots 1 to 9 as the
 * static table assigns. The constructor casts each slot to the matching parent field. setVariable
 * sends the three BR ids to plain setters that assign fields without notifying observers or
 * rebinding.
 */
package app.databinding;

import android.view.View;

import app.BR;

public class ResultBindingImpl extends ResultBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here decide which indexes the constructor reads; btnNo is put at 8, for
        // example, so bindings[8] is cast to TextView and passed as the first view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.R.id.imvBack, 1);
        sViewsWithIds.put(app.R.id.groupPreview, 2);
        sViewsWithIds.put(app.R.id.playerView, 3);
        sViewsWithIds.put(app.R.id.imvRemoveWaterMark, 4);
        sViewsWithIds.put(app.R.id.groupAds, 5);
        sViewsWithIds.put(app.R.id.linearLayout2, 6);
        sViewsWithIds.put(app.R.id.llSave, 7);
        sViewsWithIds.put(app.R.id.btnNo, 8);
        sViewsWithIds.put(app.R.id.llRetry, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each recognised id is cast to its setter's type, so a value of the wrong type throws
        // ClassCastException; any other id returns false and changes nothing.
        if (BR.isShowController == variableId) {
            setSaveEnabled((java.lang.Boolean) variable);
        }
        else if (BR.isPlaying == variableId) {
            setPreviewEnabled((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.ui.result.ResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x8 is used, and executeBindings clears it without touching a view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // these variables are not bound to any view, so setting them requests no rebind
    @Override
    public void setPreviewEnabled(java.lang.Boolean previewEnabled) {
        this.mPreviewEnabled = previewEnabled;
    }

    @Override
    public void setSaveEnabled(java.lang.Boolean saveEnabled) {
        this.mSaveEnabled = saveEnabled;
    }

    @Override
    public void setViewModel(app.ui.result.ResultViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // With no views bound to variables, clearing the mask is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 3 (0x8L): null
    flag mapping end*/
}
