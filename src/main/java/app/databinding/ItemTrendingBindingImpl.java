/*
 * Pushes the item_trending variables into their views through a bitmask of dirty flags. Each
 * setter except setName stores its value, sets one bit under the instance lock, notifies observers
 * and requests a rebind. executeBindings later takes a copy of the mask, clears it, and updates
 * only the views whose own bit, or the full-refresh bit 0x40, is set. The array from mapBindings
 * holds the root FrameLayout in slot 0 and the image view and three text views in slots 1 to 4.
 * invalidateAll runs in the constructor, so the first pass applies every variable even if none has
 * been set.
 */
package app.databinding;

import android.view.View;

import app.BR;

public class ItemTrendingBindingImpl extends ItemTrendingBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no view is looked up by id; the five views are found by position alone,
        // which is why 5 is passed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    private final android.widget.ImageView imageView;
    private final android.widget.TextView authorView;
    private final android.widget.TextView durationView;
    private final android.widget.TextView dateView;

    public ItemTrendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTrendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.authorView = (android.widget.TextView) bindings[2];
        this.authorView.setTag(null);
        this.durationView = (android.widget.TextView) bindings[3];
        this.durationView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[4];
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes each known BR id to one setter and casts the value, so a value of the wrong type
        // throws ClassCastException; an unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.trendingUser == variableId) {
            setDuration((java.lang.String) variable);
        }
        else if (BR.filterName == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.trendingName == variableId) {
            setAuthor((java.lang.String) variable);
        }
        else if (BR.trendingViewCount == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (BR.onClick == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.urlImage == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed, including the all-ones start value that exists
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask instead of ORing into it: 0x40 is part of every test in
            // executeBindings, so this one bit forces all five views to update.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // name is not bound to any view, so no rebind is requested
    @Override
    public void setName(java.lang.String name) {
        this.mName = name;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a setter that runs meanwhile sets its
        // bit again and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String duration = mDuration;
        java.lang.String author = mAuthor;
        java.lang.String date = mDate;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String imageUrl = mImageUrl;
        // Each test pairs a variable's bit with 0x40. After setAuthor alone the mask is 0x4, so
        // 0x4 & 0x44 is nonzero and the author text updates, while 0x4 & 0x50 is zero and the
        // listener is left as it is.
        if ((dirtyFlags & 0x50L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Only the URL is supplied; every other parameter of loadImage gets null.
            app.ui.utils.BindingAdaptersKt.loadImage(this.imageView, imageUrl, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, author);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, duration);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, date);
        }
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0x10 selects the listener step in executeBindings; observers of BR.onClick are
            // notified before the rebind is requested.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setAuthor(java.lang.String author) {
        this.mAuthor = author;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.trendingName);
        super.requestRebind();
    }

    @Override
    public void setDuration(java.lang.String duration) {
        this.mDuration = duration;
        synchronized(this) {
            // Uses bit 0x1, which only the duration text view tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trendingUser);
        super.requestRebind();
    }

    @Override
    public void setDate(java.lang.String date) {
        this.mDate = date;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.trendingViewCount);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(java.lang.String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.urlImage);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): duration
        flag 2 (0x4L): author
        flag 3 (0x8L): date
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): imageUrl
        flag 6 (0x40L): null
    flag mapping end*/
}
