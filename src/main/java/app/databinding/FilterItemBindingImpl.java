/*
 * Binds one filter item: an image loaded from a URL, a title, a favourite icon with its own click
 * listener, a container click listener, and a selection state that recolours the image background
 * and shows or hides an indicator. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings takes the accumulated bits under the lock and updates only the views
 * whose bits, or the invalidate-all bit 0x40, are set. Null Booleans are treated as false.
 */
package app.databinding;

import android.view.View;

import app.BR;
import app.R;
import androidx.appcompat.content.res.AppCompatResources;

public class FilterItemBindingImpl extends FilterItemBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is referenced only by id, so this map is null and all five slots come from binding
     * tags: container 0, image 1, title 2, favourite icon 3, indicator 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout container;
    private final android.widget.ImageView imageView;
    private final android.widget.TextView titleText;
    private final android.widget.ImageView favouriteIcon;
    private final android.view.View selectedIndicator;

    public FilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.container =  (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.imageView =  (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleText =  (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.favouriteIcon =  (android.widget.ImageView) bindings[3];
        this.favouriteIcon.setTag(null);
        this.selectedIndicator =  (android.view.View) bindings[4];
        this.selectedIndicator.setTag(null);
        setRootTag(root);
        // Bit 0x40 appears in every mask in executeBindings, so the first pass writes all six
        // values, nulls included.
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
            // Bit layout: 0x1 selected, 0x2 title, 0x4 favourite click listener, 0x8 click
            // listener, 0x10 image URL, 0x20 favourite, 0x40 everything.
            this.mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // BR ids are matched under names that differ from the setters, such as filterName for
        // setTitle and urlImage for setImageUrl. An unknown id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.filterName == variableId) {
            setTitle((String) variable);
        } else if (BR.onClickFavourite == variableId) {
            setFavouriteClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.onClick == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.urlImage == variableId) {
            setImageUrl((String) variable);
        } else if (BR.isFavourite == variableId) {
            setFavourite((Boolean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        // Every setter keeps this order: store the field, set its bit under the lock, notify
        // observers of its BR id, then request a rebind. This way the scheduled pass finds both
        // the value and the bit.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filterName);
        super.requestRebind();
    }
    @Override
    public void setSelected(java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setFavourite(java.lang.Boolean Favourite) {
        this.favourite = Favourite;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isFavourite);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(java.lang.String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.urlImage);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setFavouriteClickListener(android.view.View.OnClickListener FavouriteClickListener) {
        this.favouriteClickListener = FavouriteClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickFavourite);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs after this
            // point sets its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so that every block in this pass uses the same values.
        java.lang.Boolean Selected = this.selected;
        java.lang.String Title = this.title;
        android.view.View.OnClickListener FavouriteClickListener = this.favouriteClickListener;
        android.view.View.OnClickListener ClickListener = this.clickListener;
        java.lang.String ImageUrl = this.imageUrl;
        java.lang.Boolean Favourite = this.favourite;
        android.graphics.drawable.Drawable favouriteIconAndroidDrawableDrawableFavouriteIconContextGetDrawableDrawableFilterFavouriteOnFavouriteIconContextGetDrawableDrawableFilterFavouriteOff = null;

        boolean favouriteJavaLangBooleanFalse = false;
        int imageViewAndroidColorOrange050_imageViewAndroidColorSmoke = 0;

        // 0x41 is selected or invalidate-all; 0x60 is favourite or invalidate-all.
        long dirtyFlagsSelected = dirtyFlags & 0x41L;
        long dirtyFlagsFavourite = dirtyFlags & 0x60L;


        boolean SelectedJavaLangBooleanFalse = false;

        // Example: after setSelected(true) alone the bits are 0x1, so this block and its apply
        // step run, giving OrangeO50 and a visible indicator. The 0x48, 0x50, 0x42, 0x44 and 0x60
        // checks all fail.
        if ((dirtyFlagsSelected) != 0) {

                // A null value counts as false, giving the smoke colour and a hidden indicator.
                if (Selected == null) {
                    SelectedJavaLangBooleanFalse = false;
                } else {
                    SelectedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(Selected);
                }
            if ((dirtyFlagsSelected) != 0) {
                if (SelectedJavaLangBooleanFalse) {
                    // 0x400 and 0x200 mark the true and false branch on this local copy only. The
                    // copy stays nonzero either way, so the apply step below still runs.
                    dirtyFlagsSelected |= 0x400L;
                }
                else {
                    dirtyFlagsSelected |= 0x200L;
                }
            }

                // resolve the colour resource to a colour value
                imageViewAndroidColorOrange050_imageViewAndroidColorSmoke = getColorFromResource(this.imageView, SelectedJavaLangBooleanFalse ? app.R.color.OrangeO50 : app.R.color.smoke);
        }

        if ((dirtyFlagsFavourite) != 0) {

                if (Favourite == null) {
                    favouriteJavaLangBooleanFalse = false;
                } else {
                    favouriteJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(Favourite);
                }
            if ((dirtyFlagsFavourite) != 0) {
                if (favouriteJavaLangBooleanFalse) {
                    dirtyFlagsFavourite |= 0x100L;
                }
                else {
                    dirtyFlagsFavourite |= 0x80L;
                }
            }

                // A null favourite gives the off drawable; both drawables are resolved from the
                // icon's own context.
                favouriteIconAndroidDrawableDrawableFavouriteIconContextGetDrawableDrawableFilterFavouriteOnFavouriteIconContextGetDrawableDrawableFilterFavouriteOff = favouriteJavaLangBooleanFalse ? AppCompatResources.getDrawable(this.favouriteIcon.getContext(), R.drawable.ic_filter_favourite_on) : AppCompatResources.getDrawable(this.favouriteIcon.getContext(), R.drawable.ic_filter_favourite_off);
        }
        // batch finished
        if ((0x48L & dirtyFlags) != 0) {
                // The listener is reattached only on bits 0x8 or 0x40, so other changes leave the
                // container listener as it is.
                this.container.setOnClickListener(ClickListener);
        }
        if ((dirtyFlagsSelected) != 0) {
                // The colour and the indicator's visibility both follow the same unboxed selected
                // value.
                app.ui.utils.BindingAdaptersKt.setBackgroundColorValue(this.imageView, imageViewAndroidColorOrange050_imageViewAndroidColorSmoke);
                app.ui.utils.BindingAdaptersKt.setVisible(this.selectedIndicator, SelectedJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // Only the URL argument is filled here; the drawable slot stays null, unlike the
                // favourite icon call below.
                app.ui.utils.BindingAdaptersKt.loadImage(this.imageView, ImageUrl, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                // TextViewBindingAdapter.setText leaves the view alone when the new text equals
                // the current text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, Title);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                this.favouriteIcon.setOnClickListener(FavouriteClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                app.ui.utils.BindingAdaptersKt.loadImage(this.favouriteIcon, null, null, null, null, favouriteIconAndroidDrawableDrawableFavouriteIconContextGetDrawableDrawableFilterFavouriteOnFavouriteIconContextGetDrawableDrawableFilterFavouriteOff, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
