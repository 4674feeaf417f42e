/*
 * Abstract data-binding type for the item_gallery layout that exposes no views. Its state is six
 * nullable bindable values: an image URL, a title, two Booleans, and click and long-click
 * listeners, each kept in a protected field. The setters are left abstract for subclasses, while
 * the getters here return the fields directly. The static bind and inflate overloads reach
 * ViewDataBinding.bind or inflateInternal with this layout id and cast the result back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ItemGalleryBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected String imageUrl;

    @Nullable
    @Bindable
    protected String title;

    @Nullable
    @Bindable
    protected Boolean visible;

    @Nullable
    @Bindable
    protected Boolean selected;

    @Nullable
    @Bindable
    protected OnLongClickListener longClickListener;

    @Nullable
    @Bindable
    protected OnClickListener clickListener;

    /**
     * Only the library arguments are passed up; this type declares no view fields, so there are no
     * views to receive.
     */
    protected ItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGalleryBinding)ViewDataBinding.bind(component, view, R.layout.item_gallery);
    }

    @NonNull
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gallery, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, without a parent.
        return (ItemGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gallery, null, false, component);
    }

    /**
     * Setters are abstract so a subclass can pair storing each value with marking it dirty; the
     * getters below simply return the stored fields.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setClickListener(@Nullable OnClickListener clickListener);

    public abstract void setLongClickListener(@Nullable OnLongClickListener longClickListener);

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getTitle() {
        // Returns the stored field without running pending bindings, so it reflects the last
        // setter call even before the views update.
        return title;
    }

    @Nullable
    public Boolean getVisible() {
        return visible;
    }

    @Nullable
    public Boolean getSelected() {
        return selected;
    }

    @Nullable
    public OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public OnLongClickListener getLongClickListener() {
        return longClickListener;
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }
}
