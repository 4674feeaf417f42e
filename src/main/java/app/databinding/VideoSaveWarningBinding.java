/*
 * Exposes the lose-it, no and save controls of dialog_video_save_warning as final fields, and
 * offers static factories to inflate that layout or bind an existing view. Each inflate overload
 * ends in ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, both
 * with R.layout.dialog_video_save_warning. DataBindingUtil.getDefaultComponent() is used when no
 * component is given. The lose-it and save controls are LinearLayouts, while the no control is a
 * TextView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class VideoSaveWarningBinding extends ViewDataBinding {

  public final LinearLayout loseItButton;

  public final TextView noButton;

  public final LinearLayout saveButton;

  /**
   * The constructor takes its views in the order lose-it, no, save, and a subclass must pass them
   * in that order.
   */
  protected VideoSaveWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loseItButton, TextView noButton, LinearLayout saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loseItButton = loseItButton;
    this.noButton = noButton;
    this.saveButton = saveButton;
  }

  @NonNull
  public static VideoSaveWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoSaveWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSaveWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_save_warning, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoSaveWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_save_warning, null, false, component);
  }

  public static VideoSaveWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoSaveWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (VideoSaveWarningBinding)ViewDataBinding.bind(component, view, R.layout.dialog_video_save_warning);
  }
}
