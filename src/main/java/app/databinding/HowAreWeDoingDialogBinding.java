/*
 * Gives typed access to three views of dialog_how_are_we_doing (two text buttons and a close
 * icon), and static factories that inflate that layout or bind an existing view to it. Factories
 * without a component argument pass DataBindingUtil's default component to the versions that call
 * ViewDataBinding with the fixed layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HowAreWeDoingDialogBinding extends ViewDataBinding {

  public final TextView loveButton;

  public final TextView notGreatButton;

  public final ImageView closeIcon;

  /**
   * Views are assigned by position. btnLove and btnNotGreat have the same type, so swapping them
   * in a subclass call would compile and then cross the two fields.
   */
  protected HowAreWeDoingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnLove, TextView btnNotGreat, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loveButton = btnLove;
    this.notGreatButton = btnNotGreat;
    this.closeIcon = ivClose;
  }

  /**
   * With attachToRoot true, the view is added to root. With false, root only supplies layout
   * parameters.
   */
  public static HowAreWeDoingDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HowAreWeDoingDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<HowAreWeDoingDialogBinding>inflateInternal(inflater, app.R.layout.dialog_how_are_we_doing, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent view.
   */
  public static HowAreWeDoingDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HowAreWeDoingDialogBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HowAreWeDoingDialogBinding>inflateInternal(inflater, app.R.layout.dialog_how_are_we_doing, null, false, component);
  }

  public static HowAreWeDoingDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HowAreWeDoingDialogBinding bind(View view, Object component) {
    return (HowAreWeDoingDialogBinding)bind(component, view, app.R.layout.dialog_how_are_we_doing);
  }
}
