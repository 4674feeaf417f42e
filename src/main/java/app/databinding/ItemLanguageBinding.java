/*
 * Abstract data-binding type for the item_language layout with no view fields. Its state is five
 * nullable bindable values kept in protected fields: a checked flag, an enabled flag, two Integer
 * values and a click listener. The setters are left abstract for subclasses, while each getter
 * returns its field directly. The static bind and inflate overloads end in ViewDataBinding.bind or
 * inflateInternal with this layout id, casting the result back and filling a missing component
 * with DataBindingUtil.getDefaultComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ItemLanguageBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected Boolean checked;

    @Nullable
    @Bindable
    protected OnClickListener clickListener;

    @Nullable
    @Bindable
    protected Boolean enabled;

    /**
     * Boxed, so the field can be null until it is set; code that unboxes it must handle that case.
     */
    @Nullable
    @Bindable
    protected Integer flagRes;

    @Nullable
    @Bindable
    protected Integer nameRes;

    /**
     * Receives only the library arguments; this type holds no views.
     */
    protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLanguageBinding)ViewDataBinding.bind(component, view, R.layout.item_language);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through the default component. A given parent supplies layout parameters, and
        // attachToRoot true also adds the root to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_language, null, false, component);
    }

    /**
     * Each setter is implemented by a subclass, which decides whether storing the value also
     * requests a rebind.
     */
    public abstract void setFlagRes(@Nullable Integer flagRes);

    public abstract void setNameRes(@Nullable Integer nameRes);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setChecked(@Nullable Boolean checked);

    public abstract void setClickListener(@Nullable OnClickListener clickListener);

    @Nullable
    public Integer getFlagRes() {
        return flagRes;
    }

    @Nullable
    public Integer getNameRes() {
        return nameRes;
    }

    @Nullable
    public Boolean getEnabled() {
        return enabled;
    }

    @Nullable
    public Boolean getChecked() {
        return checked;
    }

    @Nullable
    public OnClickListener getClickListener() {
        return clickListener;
    }
}
