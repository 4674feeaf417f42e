/*
 * Concrete binding for the unlock-premium dialog. Besides wiring the four public views into the
 * parent, it keeps an image view of its own that has no entry in the id table. Whenever its single
 * dirty bit is set, it fills that view with the img_ads drawable through the app's loadImage
 * adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

import androidx.appcompat.content.res.AppCompatResources;

import app.ui.utils.BindingAdaptersKt;

public class DialogUnlockPremiumBindingImpl extends DialogUnlockPremiumBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout layoutRoot;

    @NonNull
    private final ImageView adsImage;

    private long dirtyFlags = -1L;

    static {
        // Slots 2 to 5 are the views with ids; slot 0 (the root) and slot 1 (the ad image) are
        // filled by mapBindings without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvPolicy, 3);
        sViewsWithIds.put(R.id.btnThatOk, 4);
        sViewsWithIds.put(R.id.btnMngOption, 5);
    }

    public DialogUnlockPremiumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogUnlockPremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent constructor: 5 btnMngOption, 4 btnThatOk, 2
        // ivClose, 3 tvPolicy.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3]);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.adsImage = (ImageView) bindings[1];
        this.adsImage.setTag(null);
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int localFieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll or by the all-ones start value. The drawable is
        // therefore loaded on the first pass and after each full invalidate, and nothing else
        // triggers it.
        if ((dirtyFlags & 1) != 0) {
            final ImageView imageView = this.adsImage;
            // Every argument except the drawable is null; the drawable is resolved from the image
            // view's own context.
            BindingAdaptersKt.loadImage(imageView, null, null, null, null, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.img_ads), null, null, null);
        }
    }
}
