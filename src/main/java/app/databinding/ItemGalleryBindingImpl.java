/*
 * Concrete binding for a gallery item: it takes four views from the item layout and pushes the six
 * bindable values into them. Each setter stores its value, raises one bit in dirtyFlags under the
 * lock, notifies observers and requests a rebind. executeBindings then snapshots and clears the
 * flags and refreshes only the views whose masks match. Bit 64 marks a full invalidate and lies
 * inside every mask.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.R;

import androidx.appcompat.content.res.AppCompatResources;

import app.ui.utils.BindingAdaptersKt;

public class ItemGalleryBindingImpl extends ItemGalleryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final CardView rootCard;

    @NonNull
    private final ImageView thumbnailImage;

    @NonNull
    private final TextView titleText;

    @NonNull
    private final ImageView checkboxImage;

    /**
     * Dirty bits: 1 selected, 2 visible, 4 title, 8 long-click listener, 16 click listener, 32
     * image URL, 64 full invalidate. The all-ones start value matches every mask.
     */
    private long dirtyFlags = -1L;

    static {
        // No view is looked up through an id table; mapBindings fills slots 0 to 3 without one.
        sViewsWithIds = null;
    }

    public ItemGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.thumbnailImage = (ImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.checkboxImage = (ImageView) bindings[3];
        this.checkboxImage.setTag(null);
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
            // Replaces the flags instead of OR-ing them in, because bit 64 alone already selects
            // every binding.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes each BR id to a setter: isSelected to setSelected, isDeleteMode to setVisible,
        // duration to setTitle, onLongClick and onClick to the listener setters, and urlImage to
        // setImageUrl. Each cast assumes the matching type, and an unknown id returns false.
        boolean handled = true;
        if (BR.isSelected == variableId) {
            this.setSelected((Boolean)variable);
        } else if (BR.isDeleteMode == variableId) {
            this.setVisible((Boolean)variable);
        } else if (BR.duration == variableId) {
            this.setTitle((String)variable);
        } else if (BR.onLongClick == variableId) {
            this.setLongClickListener((OnLongClickListener)variable);
        } else if (BR.onClick == variableId) {
            this.setClickListener((OnClickListener)variable);
        } else if (BR.urlImage == variableId) {
            this.setImageUrl((String)variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int localFieldId) {
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            // Bit 4 is matched only by mask 68 in executeBindings, so setting a title rebinds just
            // the text.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs meanwhile
            // raises its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Drawable checkboxDrawable = null;
        final Boolean selected = this.selected;
        boolean visibleBooleanValue = false;
        final Boolean visible = this.visible;
        final String title = this.title;
        final OnLongClickListener longClickListener = this.longClickListener;
        final OnClickListener clickListener = this.clickListener;
        final String imageUrl = this.imageUrl;
        // Mask 65 is bit 1 plus the invalidate bit. Example: after setSelected(true) the flags are
        // 1, and 1 & 65 = 1, so the selected drawable is chosen. After only setTitle, 4 & 65 = 0
        // and the checkbox is left alone.
        long dirtyFlags2 = dirtyFlags & 65;
        if ((dirtyFlags2) != 0) {
            // safeUnbox turns null into false, so a null selection shows the empty checkbox.
            boolean selectedBooleanValue = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags2) != 0) {
                if (selectedBooleanValue) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if (selectedBooleanValue) {
                final ImageView imageView = this.checkboxImage;
                checkboxDrawable = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_gallery_checkbox_selected);
            } else {
                final ImageView imageView = this.checkboxImage;
                checkboxDrawable = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_gallery_checkbox_none);
            }
        }
        if ((dirtyFlags & 66) != 0) {
            visibleBooleanValue = ViewDataBinding.safeUnbox(visible);
        }
        if ((dirtyFlags & 68) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Mask 96 is bit 32 plus invalidate; the URL is the only non-null argument given to
        // loadImage.
        if ((dirtyFlags & 96) != 0) {
            final ImageView imageView2 = this.thumbnailImage;
            BindingAdaptersKt.loadImage(imageView2, imageUrl, null, null, null, null, null, null, null);
        }
        // Both listeners go on the root card, so they cover the whole item; a null listener is
        // passed through unchanged.
        if ((dirtyFlags & 72) != 0) {
            this.rootCard.setOnLongClickListener(longClickListener);
        }
        if ((dirtyFlags & 80) != 0) {
            this.rootCard.setOnClickListener(clickListener);
        }
        // Applies the value unboxed above under the same mask 66; a null visible counts as false.
        if ((dirtyFlags & 66) != 0) {
            final ImageView imageView2 = this.checkboxImage;
            BindingAdaptersKt.setVisible(imageView2, visibleBooleanValue);
        }
        // Runs after the visibility call and loads the drawable chosen under mask 65, passed as
        // the sixth loadImage argument with everything else null.
        if ((dirtyFlags & 65) != 0) {
            final ImageView imageView3 = this.checkboxImage;
            BindingAdaptersKt.loadImage(imageView3, null, null, null, null, checkboxDrawable, null, null, null);
        }
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            // Bit 2 feeds mask 66, which both unboxes visible and applies it to the checkbox.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.isDeleteMode);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            // Bit 1 feeds mask 65, which picks and loads the checkbox drawable.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 16 is tested only by mask 80, which sets the click listener.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLongClickListener(@Nullable OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
        synchronized(this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.onLongClick);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            // Bit 32 is tested only by mask 96, which reloads the thumbnail.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.urlImage);
        super.requestRebind();
    }
}
