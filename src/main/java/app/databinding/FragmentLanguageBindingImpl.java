/*
 * Concrete binding for the language screen. It maps eight slots into the parent's seven views plus
 * its own root, and accepts the adsVisible variable through setVariable. Its dirty flag only tells
 * the framework whether a rebind is pending; executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.airbnb.epoxy.EpoxyRecyclerView;

public class FragmentLanguageBindingImpl extends FragmentLanguageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 7, and slot 0 is the root. Two ids differ from the fields they end
        // up in: imgBack feeds ivBack and layoutAds feeds cardAds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clToolBar, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.viewDone, 4);
        sViewsWithIds.put(R.id.tvDone, 5);
        sViewsWithIds.put(R.id.rvLanguage, 6);
        sViewsWithIds.put(R.id.layoutAds, 7);
    }

    public FragmentLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, so the slots are taken as 1, 2,
        // 7, 6, 5, 3, 4.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (CardView) bindings[7], (EpoxyRecyclerView) bindings[6], (TextView) bindings[5], (TextView) bindings[3], (ConstraintLayout) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            long flags = this.dirtyFlags;
            return flags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks a full invalidate with the value 2, which is still non-zero, so
            // hasPendingBindings returns true.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only variable id 19 is accepted. For that id the value is cast to Boolean and passed to
        // setAdsVisible, so any other type throws ClassCastException. Every other id returns
        // false.
        if (19 != variableId) {
            handled = false;
        } else {
            this.setAdsVisible((Boolean)variable);
        }
        return handled;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int localFieldId) {
        return false;
    }

    @Override
    public void setAdsVisible(@Nullable Boolean adsVisible) {
        // Stores the value only: no dirty bit is set and no rebind is requested.
        this.adsVisible = adsVisible;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
