/*
 * Holds typed references to the five views of the dialog_remove_water_mark layout and offers
 * static entry points that inflate that layout or attach to a view tree already inflated from it.
 * Each inflate overload funnels into inflateInternal with the layout id, and the short forms fill
 * in DataBindingUtil's default component. View mapping and rebinding happen in a subclass such as
 * UrlItemBinding, which passes the located views to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class DialogRemoveWaterMarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final CardView cvUrl;

  @NonNull
  public final ImageView imvRemoveWaterMark;

  @NonNull
  public final ImageView imvUrl;

  /**
   * Subclasses pass the views positionally in this order: cancel, delete, card, watermark image,
   * url image. The fields are final, so these references stay fixed for the life of the binding.
   */
  protected DialogRemoveWaterMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnDelete, CardView cvUrl, ImageView imvRemoveWaterMark,
      ImageView imvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.cvUrl = cvUrl;
    this.imvRemoveWaterMark = imvRemoveWaterMark;
    this.imvUrl = imvUrl;
  }

  @NonNull
  public static DialogRemoveWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRemoveWaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoveWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogRemoveWaterMarkBinding>inflateInternal(inflater, R.layout.dialog_remove_water_mark, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRemoveWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRemoveWaterMarkBinding>inflateInternal(inflater, R.layout.dialog_remove_water_mark, null, false, component);
  }

  public static DialogRemoveWaterMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoveWaterMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for view, and the result is
    // cast to this type.
    return (DialogRemoveWaterMarkBinding)bind(component, view, R.layout.dialog_remove_water_mark);
  }
}
