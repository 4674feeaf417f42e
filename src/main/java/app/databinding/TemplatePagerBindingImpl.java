/*
 * Attaches a pager screen layout to its binding. mapBindings collects six views by id, and the
 * constructor passes the dots indicator, dot container, ad container, next text and ViewPager2 to
 * the base class in that order. The root ConstraintLayout is kept locally. No variables are bound,
 * so each rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.R;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class TemplatePagerBindingImpl extends FragmentOnboardingBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    
    private final ConstraintLayout rootLayout;
    
    private long dirtyFlags = -1L;

    static {
        // These slot numbers fix the array positions read in the constructor; for example,
        // dots_indicator lands in child[3]. Changing a slot here requires changing the matching
        // cast.
        viewIdMap.put(R.id.vpTemplate, 1);
        viewIdMap.put(R.id.flDot, 2);
        viewIdMap.put(R.id.dots_indicator, 3);
        viewIdMap.put(R.id.tvNext, 4);
        viewIdMap.put(R.id.layoutAds, 5);
    }

    public TemplatePagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in slot 0 plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private TemplatePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] child) {
        super(
                bindingComponent,
                root,
                0,
                (DotsIndicator) child[3],  // dots_indicator
                (FrameLayout) child[2],    // flDot
                (FrameLayout) child[5],    // layoutAds
                (TextView) child[4],       // tvNext
                (ViewPager2) child[1]      // vpTemplate
        );
        rootLayout = (ConstraintLayout) child[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 1, so hasPendingBindings reports true until the first
        // executeBindings clears it.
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
    public boolean setVariable(int id, Object value) {
       return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // No data-bound content to refresh
    }
}
