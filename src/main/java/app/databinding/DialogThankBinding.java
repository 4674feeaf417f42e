/*
 * Declares the binding for the dialog_thank layout, holding its OK button container and title text
 * view as public final fields set once by the protected constructor. Every inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogThankBinding extends ViewDataBinding {

  public final LinearLayout btnOk;

  public final TextView title;

  /**
   * _localFieldCount sizes the base class's tracking of observable fields; the concrete subclass
   * passes 0.
   */
  protected DialogThankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnOk, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.title = title;
  }

  public static DialogThankBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThankBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((DialogThankBinding)ViewDataBinding.inflateInternal(inflater, app.R.layout.dialog_thank, root, attachToRoot, component));
  }

  public static DialogThankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThankBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return ((DialogThankBinding)ViewDataBinding.inflateInternal(inflater, app.R.layout.dialog_thank, null, false, component));
  }

  public static DialogThankBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThankBinding bind(View view, Object component) {
    return ((DialogThankBinding)ViewDataBinding.bind(component, view, app.R.layout.dialog_thank));
  }
}
