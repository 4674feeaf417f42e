/*
 * Holds the content TextView and title ImageView of the dialog_save_video layout and offers static
 * factories for it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones. Those give R.layout.dialog_save_video to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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

public abstract class SaveVideoDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvContent;
  @NonNull
  public final ImageView imgTitle;

  /**
   * Stores both views as given. SaveVideoDialogBindingImpl passes the tvContent view first and
   * imgTitle second, matching this parameter order.
   */
  protected SaveVideoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, ImageView imgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.imgTitle = imgTitle;
  }

  @NonNull
  public static SaveVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same result as the deprecated component overload with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SaveVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaveVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_save_video, root, attachToRoot, component);
  }

  @NonNull
  public static SaveVideoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaveVideoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view belongs to, and the result is
    // cast to this type.
    return (SaveVideoDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_save_video);
  }

  @Deprecated
  public static SaveVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_save_video, null, false, component);
  }
}
