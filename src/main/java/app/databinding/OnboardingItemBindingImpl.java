/*
 * Fills an onboarding page. setImageUrl and setTitle store their value, set a dirty bit and
 * request a rebind, and executeBindings then loads the image and sets the title text. Bit 0x1
 * marks the image URL, 0x2 the title and 0x8 a full refresh from invalidateAll. Each view is
 * refreshed when its own bit or 0x8 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.ui.utils.BindingAdaptersKt;

public class OnboardingItemBindingImpl extends OnboardingItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public OnboardingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,  ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    /**
     * mapBindings returns the root, image and title in slots 0, 1 and 2. The two child views go to
     * the base-class fields before their tags are cleared.
     */
    private OnboardingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] child) {
        super(bindingComponent,root,0,
                (ImageView) child[1],
                (TextView) child[2]);

        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) child[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Maps binding variable ids onto the three setters: pathImage to the image URL, content to
        // the title and description to the subtitle. Any other id returns false.
        if (BR.pathImage == variableId) {
            setImageUrl((String) value);
        } else if (BR.content == variableId) {
            setTitle((String) value);
        } else if (BR.description == variableId) {
            setSubtitle((String) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localId, Object obj, int state) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x1L;
        }
        notifyPropertyChanged(BR.pathImage);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final String imageUrl = this.imageUrl;
        final String title = this.title;


        // 0x9 combines the image bit with the full-refresh bit. Right after construction the flags
        // are 0x8, so both this mask and the 0xA title mask are nonzero and both views are filled.
        final long bindImageFlag = dirtyFlags & 0x9L;

        final long bindTitleFlag = dirtyFlags & 0xAL;

        if (bindImageFlag != 0) BindingAdaptersKt.loadImage(imageView, imageUrl, null, null, null, null, null, null, null);

        if (bindTitleFlag != 0) TextViewBindingAdapter.setText(titleView, title);
    }
}
