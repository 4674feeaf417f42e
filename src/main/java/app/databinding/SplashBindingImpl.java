/*
 * Concrete binding for fragment_splash. Five slots are mapped: the root ConstraintLayout, a
 * background ImageView and the logo are found by tag at 0 to 2, and tvLoading and loadingView are
 * found by id at 3 and 4. The only expressions load two fixed drawables into the two images. They
 * run when bit 0x2 is set, which only invalidateAll does, so they run once after construction and
 * again after any later invalidateAll. The view model is stored but feeds no expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.R;

import androidx.appcompat.content.res.AppCompatResources;

public class SplashBindingImpl extends SplashBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private final ImageView ivBgSplash;
    private long mDirtyFlags = -1;
    static {
        // Only these two views are looked up by id. Slots 0 to 2 have no entry here, so
        // mapBindings fills them from the layout's binding tags.
        sViewsWithIds.put(R.id.tvLoading, 3);
        sViewsWithIds.put(R.id.loadingView, 4);
    }
    
    public SplashBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, sIncludes, sViewsWithIds));
    }
    private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.app.view.LoadingView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The parent constructor sets ivHomeLogo, so its tag can only be cleared after super
        // returns.
        this.ivHomeLogo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The parent declares no field for the background image, so it is held privately here.
        this.ivBgSplash = (android.widget.ImageView) bindings[1];
        this.ivBgSplash.setTag(null);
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
            // Bit 0x2 is the one executeBindings tests, so this makes the next pass reload both
            // images.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
            return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException from the cast; any other id
            // returns false.
            setViewModel((app.ui.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.ui.splash.SplashViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit and schedules no rebind, so a new view
        // model leaves the views unchanged.
        this.viewModel = ViewModel;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2, so the first pass loads both images. A
        // later pass with the flags at 0 skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each image's drawable is resolved with AppCompatResources from that view's own
            // context. It is passed as the sixth argument to loadImage, and every other argument
            // after the view is null.
            app.ui.utils.BindingAdaptersKt.loadImage(this.ivHomeLogo, null, null, null, null, AppCompatResources.getDrawable(this.ivHomeLogo.getContext(), R.drawable.ic_home_logo), null, null, null);
            app.ui.utils.BindingAdaptersKt.loadImage(this.ivBgSplash, null, null, null, null, AppCompatResources.getDrawable(this.ivBgSplash.getContext(), R.drawable.bg_splash), null, null, null);
        }
    }
}
