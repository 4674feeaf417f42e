/*
 * Declares the binding type for the dialog_sale_iap layout, holding two ImageViews and three
 * TextViews. A subclass passes these views to the constructor, and they stay as public final
 * fields. Static inflate and bind methods obtain the binding for that layout. The overloads
 * without a component forward with DataBindingUtil's default component, and those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class SaleIapBinding extends ViewDataBinding {

    // views
    public final ImageView ivIconTop;
    public final ImageView ivIconBottom;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvPrice;

    protected SaleIapBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView ivIconTop
        ,ImageView ivIconBottom
        ,TextView tvTitle
        ,TextView tvSubtitle
        ,TextView tvPrice
        ) {
        // The parent constructor runs first, then the five views are stored in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIconTop = ivIconTop;
        this.ivIconBottom = ivIconBottom;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static SaleIapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SaleIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SaleIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through with their LayoutInflater meaning: with
        // attachToRoot true, the inflated view is added to root.
        return ((SaleIapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sale_iap, root, attachToRoot, component));
    }
    @NonNull
    @Deprecated
    public static SaleIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout params are not applied.
        return ((SaleIapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sale_iap, null, false, component));
    }
    public static SaleIapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SaleIapBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view that was already inflated from dialog_sale_iap.
        return (SaleIapBinding)ViewDataBinding.bind(component, view, R.layout.dialog_sale_iap);
    }
}
