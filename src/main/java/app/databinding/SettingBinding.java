/*
 * Holds typed references to the four views of the fragment_setting layout, a ConstraintLayout, an
 * EpoxyRecyclerView, an ImageView and a TextView, and provides static factories that produce the
 * binding. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_setting. The fields are assigned once, in the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class SettingBinding extends ViewDataBinding {
  public final ImageView backIcon;

  public final EpoxyRecyclerView settingList;

  public final ConstraintLayout settingRoot;

  public final TextView titleView;

  /**
   * The parameter order, settingRoot, settingList, backIcon, titleView, differs from the field
   * order, and subclasses must follow it because the views are matched by position.
   */
  protected SettingBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout settingRoot,
      final EpoxyRecyclerView settingList, final ImageView backIcon,
      final TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.settingList = settingList;
    this.settingRoot = settingRoot;
    this.titleView = titleView;
  }

  /**
   * Inflates with no parent and attachToRoot false through the two-argument overload.
   */
  public static SettingBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SettingBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @Deprecated
  public static SettingBinding inflate(final LayoutInflater inflater,
      final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static SettingBinding bind(final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBinding bind(final View view, final Object component) {
    // Casts the result of ViewDataBinding.bind, which wraps a view already inflated from this
    // layout instead of inflating a new one.
    return (SettingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_setting);
  }
}
