/*
 * Binds the home screen layout to ShareFragmentBinding, with no variables or expressions. The
 * constructor looks up fifteen slots, the LinearLayout root at slot 0 and fourteen views found by
 * id at slots 1 to 14. It casts each view to its widget type and passes it to the parent, whose
 * fields callers then use. The remaining methods only track a single dirty bit, which
 * invalidateAll sets and executeBindings clears.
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

public class HomeBinding extends ShareFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;
    static {
        // These slot numbers are the indexes the casts in the private constructor read. If an id
        // moves to another slot, its cast must move too, or the wrong view or a ClassCastException
        // results.
        sViewsWithIds.put(R.id.layoutAds, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.ivHome, 3);
        sViewsWithIds.put(R.id.ivLibrary, 4);
        sViewsWithIds.put(R.id.nested_scroll_view, 5);
        sViewsWithIds.put(R.id.groupPreview, 6);
        sViewsWithIds.put(R.id.playerView, 7);
        sViewsWithIds.put(R.id.btnCreateAgain, 8);
        sViewsWithIds.put(R.id.btnTiktok, 9);
        sViewsWithIds.put(R.id.btnInstagram, 10);
        sViewsWithIds.put(R.id.btnFacebook, 11);
        sViewsWithIds.put(R.id.btnMess, 12);
        sViewsWithIds.put(R.id.btnShare, 13);
        sViewsWithIds.put(R.id.epoxyTrending, 14);
    }
    
    public HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Fifteen is the root plus the fourteen ids listed above.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 15, sIncludes, sViewsWithIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parameter order of ShareFragmentBinding, not slot order, which
        // is why slot 8 (btnCreateAgain) comes first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[7]
            );
        // Slot 0 is the root and has no id entry; its tag is cleared the same way as the other
        // views.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root; invalidateAll then sets bit 0x1 and schedules the
        // first pass.
        setRootTag(root);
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
        // Accepts any id and stores nothing, since this layout declares no variables.
        return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the bit is all a pass does.
            mDirtyFlags = 0;
        }
    }
}
