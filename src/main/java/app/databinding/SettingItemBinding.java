/*
 * Declares five bindable values for item_setting (title and icon resources, a subtitle string, a
 * TypeOption and a click listener) with factories that inflate the layout or bind an existing
 * view. Each value lives in a protected field that its getter returns. Each setter is abstract, so
 * a concrete subclass decides how storing the value updates the views. Factories without a
 * component argument pass DataBindingUtil's default component to the versions that call
 * ViewDataBinding with the fixed layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.setting.TypeOption;

public abstract class SettingItemBinding extends ViewDataBinding {

  /**
   * Boxed, so it reads as null until a setter stores a value.
   */
  @Bindable
  protected Integer titleRes;
  @Bindable
  protected Integer iconRes;
  @Bindable
  protected String subtitle;
  /**
   * Held exactly as passed; this class does no checking.
   */
  @Bindable
  protected TypeOption option;
  @Bindable
  protected View.OnClickListener clickListener;

  protected SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true, the view is added to root. With false, root only supplies layout
   * parameters.
   */
  public static SettingItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<SettingItemBinding>inflateInternal(inflater, app.R.layout.item_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view.
   */
  public static SettingItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<SettingItemBinding>inflateInternal(inflater, app.R.layout.item_setting, null, false, component);
  }

  public static SettingItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingItemBinding bind(View view, Object component) {
    return (SettingItemBinding)bind(component, view, app.R.layout.item_setting);
  }

  /**
   * The getter below returns only what the subclass stored in titleRes, so a subclass that skips
   * storing it leaves the getter returning null.
   */
  public abstract void setTitleRes(Integer titleRes);

  public Integer getTitleRes() {
    return titleRes;
  }

  public abstract void setIconRes(Integer iconRes);

  public Integer getIconRes() {
    return iconRes;
  }

  /**
   * The subtitle is a plain String rather than a resource id, unlike titleRes and iconRes.
   */
  public abstract void setSubtitle(String subtitle);

  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setOption(TypeOption option);

  public TypeOption getOption() {
    return option;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return clickListener;
  }
}
