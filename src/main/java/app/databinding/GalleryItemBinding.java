/*
 * Declares the binding type for the fragment_gallery_item layout, exposing its EpoxyRecyclerView,
 * and provides static ways to obtain one. The inflate overloads without a component fill in
 * DataBindingUtil's default component and forward to the overloads that take one. Those inflate
 * the layout through ViewDataBinding.inflateInternal and cast the result, and the bind pair does
 * the same for a view that is already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class GalleryItemBinding extends ViewDataBinding {

    // views
    public final com.airbnb.epoxy.EpoxyRecyclerView rvGallery;

    protected GalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,com.airbnb.epoxy.EpoxyRecyclerView rvGallery
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes the view it found for the rvGallery id.
        this.rvGallery = rvGallery;
    }

    @NonNull
    public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast expects the binding created for fragment_gallery_item to extend this type. root
        // and attachToRoot behave as they do in LayoutInflater.
        return ((GalleryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gallery_item, root, attachToRoot, component));
    }
    @NonNull
    @Deprecated
    public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root view is detached.
        return ((GalleryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gallery_item, null, false, component));
    }
    public static GalleryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree that must come from fragment_gallery_item.
        return (GalleryItemBinding)ViewDataBinding.bind(component, view, R.layout.fragment_gallery_item);
    }
}
