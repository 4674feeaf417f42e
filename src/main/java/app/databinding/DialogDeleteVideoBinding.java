/*
 * Abstract data-binding type for the dialog_delete_video layout that exposes its cancel and delete
 * text views as final fields. Callers get an instance either by binding an already inflated view
 * or by inflating the layout. Every overload ends in one of two library calls,
 * ViewDataBinding.bind or inflateInternal, always with that same layout id, and casts the result
 * back to this type. The overloads that take no component argument fill it in from
 * DataBindingUtil.getDefaultComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class DialogDeleteVideoBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnDelete;

    /**
     * Receives the two views a subclass has already looked up; both are stored once and never
     * reassigned.
     */
    protected DialogDeleteVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCancel, TextView btnDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
    }

    @NonNull
    public static DialogDeleteVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeleteVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDeleteVideoBinding)ViewDataBinding.bind(component, view, R.layout.dialog_delete_video);
    }

    @NonNull
    public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with a null parent and
        // attachToRoot false, so the returned root is not added to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogDeleteVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_video, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogDeleteVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_video, null, false, component);
    }
}
