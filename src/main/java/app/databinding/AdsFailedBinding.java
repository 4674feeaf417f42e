/*
 * Binds the ads-failed dialog layout, whose only bound work is putting the img_ads_failed drawable
 * into the icon view. The constructor maps four views, clears their binding tags and calls
 * invalidateAll, which sets the single dirty bit. The next executeBindings pass clears that bit
 * and loads the drawable, and nothing sets the bit again unless invalidateAll is called.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;
import app.ui.utils.BindingAdaptersKt;
import androidx.appcompat.content.res.AppCompatResources;

public class AdsFailedBinding extends DialogLoadingAdsFailedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no bindings get slots after the tagged root (0) and icon (1), so
        // mapBindings fills 2 and 3, which the super constructor receives.
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.btnTryAgain, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView imgIcon2;

    public AdsFailedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdsFailedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker the layout used to locate this view during mapping.
        this.layoutRoot.setTag(null);
        this.imgIcon2 = (android.widget.ImageView) bindings[1];
        this.imgIcon2.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as accepted and the value is
        // ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 0x1 comes only from invalidateAll, so the drawable is reloaded once per invalidation
        // rather than on every rebind.
        if ((dirtyFlags & 0x1L) != 0L) {
            android.widget.ImageView view = this.imgIcon2;
            BindingAdaptersKt.loadImage(view, null, null, null, null, AppCompatResources.getDrawable(view.getContext(), R.drawable.img_ads_failed), null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
