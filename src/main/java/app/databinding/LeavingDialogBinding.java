/*
 * Exposes the message TextView and the root LinearLayout of dialog_leaving, with static factories
 * that inflate that layout or bind a view already inflated from it. Factories without a component
 * argument pass DataBindingUtil's default component to the versions that call ViewDataBinding with
 * the fixed layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LeavingDialogBinding extends ViewDataBinding {

  public final TextView leavingText;

  public final LinearLayout rootLayout;

  /**
   * Stores the two views exactly as passed. The subclass that maps the layout supplies them.
   */
  protected LeavingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLeaving, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leavingText = tvLeaving;
    this.rootLayout = llRoot;
  }

  /**
   * With attachToRoot true, the view is added to root. With false, root only supplies layout
   * parameters and the caller attaches it later.
   */
  public static LeavingDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeavingDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LeavingDialogBinding>inflateInternal(inflater, app.R.layout.dialog_leaving, root, attachToRoot, component);
  }

  public static LeavingDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeavingDialogBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<LeavingDialogBinding>inflateInternal(inflater, app.R.layout.dialog_leaving, null, false, component);
  }

  /**
   * Expects the root of a view inflated from dialog_leaving.
   */
  public static LeavingDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeavingDialogBinding bind(View view, Object component) {
    return (LeavingDialogBinding)bind(component, view, app.R.layout.dialog_leaving);
  }
}
