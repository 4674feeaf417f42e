/*
 * Binds the dialog_thank layout, whose only bound value is a fixed thank-you drawable put into the
 * image view. The constructor locates views with mapBindings, clears their binding tags and calls
 * invalidateAll, which sets dirty bit 0x1 and schedules a pass. executeBindings then takes and
 * clears that bit under the lock and, when it was set, loads img_thanks through loadImage. Neither
 * setVariable nor onFieldChange sets the bit, so the image is rebound only after invalidateAll.
 */
package app.databinding;

import android.view.View;

import app.R;
import androidx.appcompat.content.res.AppCompatResources;

public class DialogThankBindingImpl extends DialogThankBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views referenced only by id go to fixed slots of the bindings array: title to 2 and btnOK to
     * 3. The private constructor casts those slots and hands them to the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(app.R.id.title, 2);
        sViewsWithIds.put(app.R.id.btnOK, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView thankImage;

    public DialogThankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogThankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout =  (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, which frees the tag for other use.
        this.rootLayout.setTag(null);
        this.thankImage =  (android.widget.ImageView) bindings[1];
        this.thankImage.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // This is the only bit in use. Whenever it is set, executeBindings() loads the image.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means an invalidateAll that lands
            // during this pass sets the bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable ivTestAndroidDrawableDrawableImgThanksIvTestContextGetDrawableDrawableImgThanks = null;

        long dirtyFlags0 = dirtyFlags & 0x1L;

        if ((dirtyFlags0) != 0) {

                    ivTestAndroidDrawableDrawableImgThanksIvTestContextGetDrawableDrawableImgThanks = AppCompatResources.getDrawable(this.thankImage.getContext(), R.drawable.img_thanks);

        }
        // batch finished
        if ((dirtyFlags0) != 0) {
                app.ui.utils.BindingAdaptersKt.loadImage(this.thankImage, null, null, null, null, ivTestAndroidDrawableDrawableImgThanksIvTestContextGetDrawableDrawableImgThanks, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
