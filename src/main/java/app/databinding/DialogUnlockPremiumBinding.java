/*
 * Abstract data-binding type for the dialog_unlock_premium_content layout, holding its two option
 * buttons, close icon and policy text as final fields. Instances come from the static bind and
 * inflate overloads. Each of these ends in ViewDataBinding.bind or inflateInternal with that
 * layout id and casts the result back. Overloads with no component argument supply
 * DataBindingUtil.getDefaultComponent.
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

public abstract class DialogUnlockPremiumBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnMngOption;

    @NonNull
    public final TextView btnThatOk;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvPolicy;

    /**
     * Subclasses must pass the four views in exactly this order; three of them share the TextView
     * type, so a mix-up would still compile and bind the wrong view.
     */
    protected DialogUnlockPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnMngOption, TextView btnThatOk, ImageView ivClose, TextView tvPolicy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMngOption = btnMngOption;
        this.btnThatOk = btnThatOk;
        this.ivClose = ivClose;
        this.tvPolicy = tvPolicy;
    }

    @NonNull
    public static DialogUnlockPremiumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUnlockPremiumBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogUnlockPremiumBinding)ViewDataBinding.bind(component, view, R.layout.dialog_unlock_premium_content);
    }

    @NonNull
    public static DialogUnlockPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUnlockPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent given and attachToRoot false, the parent only supplies layout parameters;
        // with attachToRoot true the root is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUnlockPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogUnlockPremiumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unlock_premium_content, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogUnlockPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return (DialogUnlockPremiumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unlock_premium_content, null, false, component);
    }
}
