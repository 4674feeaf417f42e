/*
 * Holds typed references to the two views of the dialog_loading_reward layout and provides the
 * static factories that produce the binding. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the result.
 * Both fields are assigned once, by the constructor, from views that the subclass maps.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class LoadingRewardDialogBinding extends ViewDataBinding {
  public final TextView tvContent;

  public final ImageView tvTitle;

  /**
   * Receives tvContent before tvTitle; the subclass must pass them in this order from its bindings
   * array.
   */
  protected LoadingRewardDialogBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final TextView tvContent,
      final ImageView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent and attachToRoot false through the two-argument overload, so the
   * caller attaches the root itself.
   */
  public static LoadingRewardDialogBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LoadingRewardDialogBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingRewardDialogBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading_reward, root, attachToRoot, component);
  }

  @Deprecated
  public static LoadingRewardDialogBinding inflate(final LayoutInflater inflater,
      final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading_reward, null, false, component);
  }

  public static LoadingRewardDialogBinding bind(final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingRewardDialogBinding bind(final View view,
      final Object component) {
    return (LoadingRewardDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_loading_reward);
  }
}
