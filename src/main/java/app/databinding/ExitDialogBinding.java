/*
 * Exposes the button row and the root layout of the dialog_exit layout as final LinearLayout
 * fields, and supplies static factories to inflate that layout or wrap an existing view. The
 * inflate overloads funnel into ViewDataBinding.inflateInternal with R.layout.dialog_exit, and the
 * bind overloads funnel into ViewDataBinding.bind. Both substitute
 * DataBindingUtil.getDefaultComponent() when no component is given. Unlike the dialog_download
 * binding, the layout's root is held in a public field here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ExitDialogBinding extends ViewDataBinding {

  public final LinearLayout buttonLayout;

  public final LinearLayout rootLayout;

  protected ExitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result is detached and the caller
    // decides where it goes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exit, null, false, component);
  }

  public static ExitDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExitDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_exit inflation, because the result is cast to this
    // type.
    return (ExitDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_exit);
  }
}
