/*
 * Abstract data-binding type for the dialog_update_iap layout, exposing two linear layouts, a
 * close icon and a title text as final fields. The static bind and inflate overloads are its
 * factories. Each ends in ViewDataBinding.bind or inflateInternal with that layout id and casts
 * the result to this type. A missing component is filled with DataBindingUtil.getDefaultComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class DialogUpdateIapBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes layoutTop before layoutBottom, the reverse of the field declarations. Both are
     * LinearLayout, so a subclass passing them swapped would compile and bind the wrong container.
     */
    protected DialogUpdateIapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutTop, LinearLayout layoutBottom, ImageView ivClose, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogUpdateIapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUpdateIapBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogUpdateIapBinding)ViewDataBinding.bind(component, view, R.layout.dialog_update_iap);
    }

    @NonNull
    public static DialogUpdateIapBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the component overload, which inflates detached: no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpdateIapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUpdateIapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A given parent supplies layout parameters for the inflated root; attachToRoot decides
        // whether the root is also added to it.
        return (DialogUpdateIapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_iap, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogUpdateIapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogUpdateIapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_iap, null, false, component);
    }
}
