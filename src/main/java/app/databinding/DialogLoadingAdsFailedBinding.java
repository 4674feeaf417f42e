/*
 * Declares the binding type for R.layout.dialog_loading_ads_failed and exposes its message
 * TextView and icon ImageView as final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and casts the
 * result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the one that takes it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class DialogLoadingAdsFailedBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final ImageView imgIcon;

    /**
     * Views arrive already found by the subclass and are stored once; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected DialogLoadingAdsFailedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvMessage, ImageView imgIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
        this.imgIcon = imgIcon;
    }

    @NonNull
    public static DialogLoadingAdsFailedBinding inflate(@NonNull LayoutInflater inflater) {
        // This goes through the component overload, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoadingAdsFailedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoadingAdsFailedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the new view is added to root; otherwise
        // root is only used to read layout parameters, as with LayoutInflater.
        return ((DialogLoadingAdsFailedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading_ads_failed, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static DialogLoadingAdsFailedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ((DialogLoadingAdsFailedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading_ads_failed, null, false, component));
    }

    public static DialogLoadingAdsFailedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLoadingAdsFailedBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view that is already inflated instead of creating one; the component picks the
        // binding adapters and may be null.
        return (DialogLoadingAdsFailedBinding) ViewDataBinding.bind(component, view, R.layout.dialog_loading_ads_failed);
    }
}
