/*
 * Declares the binding type for the dialog_request_permission layout: an inner ConstraintLayout,
 * camera and close images, a SwitchButton and two TextViews. A subclass supplies the six views
 * through the constructor, and they stay as public final fields. Static inflate and bind methods
 * obtain the binding; the overloads without a component forward using DataBindingUtil's default
 * component.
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

public abstract class RequestPermissionBinding extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * RequestPermissionBindingImpl fills this field from the view with id imgCamera, and fills
     * ivClose from imgClose, so these two field names differ from their layout ids.
     */
    public final android.widget.ImageView ivCamera;
    public final android.widget.ImageView ivClose;
    public final com.suke.widget.SwitchButton swEnable;
    public final android.widget.TextView tvAllowApp;
    public final android.widget.TextView tvDescription;

    protected RequestPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.constraintlayout.widget.ConstraintLayout clRoot
        ,android.widget.ImageView ivCamera
        ,android.widget.ImageView ivClose
        ,com.suke.widget.SwitchButton swEnable
        ,android.widget.TextView tvAllowApp
        ,android.widget.TextView tvDescription
        ) {
        // Stores each view in the order passed. The subclass decides which slot feeds each
        // parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivCamera = ivCamera;
        this.ivClose = ivClose;
        this.swEnable = swEnable;
        this.tvAllowApp = tvAllowApp;
        this.tvDescription = tvDescription;
    }

    @NonNull
    public static RequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RequestPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RequestPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast expects the binding created for dialog_request_permission to extend this type.
        return ((RequestPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_request_permission, root, attachToRoot, component));
    }
    @NonNull
    @Deprecated
    public static RequestPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attach, the inflated view is returned unattached.
        return ((RequestPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_request_permission, null, false, component));
    }
    public static RequestPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RequestPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from dialog_request_permission.
        return (RequestPermissionBinding)ViewDataBinding.bind(component, view, R.layout.dialog_request_permission);
    }
}
