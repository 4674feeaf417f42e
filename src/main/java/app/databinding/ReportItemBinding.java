/*
 * Declares the three bindable values of item_report (a title resource, a checked state and a click
 * listener) together with factories that inflate the layout or bind an existing view. Each value
 * is kept in a protected field that its getter returns. The setters are abstract, so a concrete
 * subclass stores the value and schedules the view update. Factories without a component argument
 * use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReportItemBinding extends ViewDataBinding {

  /**
   * Boxed, so it may be null. ReportItemBindingImpl unboxes null to 0.
   */
  @Bindable
  protected Integer titleRes;
  /**
   * ReportItemBindingImpl reads null as false and then shows the unchecked icon.
   */
  @Bindable
  protected Boolean checked;
  @Bindable
  protected View.OnClickListener clickListener;

  protected ReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ReportItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ReportItemBinding>inflateInternal(inflater, app.R.layout.item_report, root, attachToRoot, component);
  }

  public static ReportItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ReportItemBinding>inflateInternal(inflater, app.R.layout.item_report, null, false, component);
  }

  public static ReportItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportItemBinding bind(View view, Object component) {
    return (ReportItemBinding)bind(component, view, app.R.layout.item_report);
  }

  /**
   * ReportItemBindingImpl stores the value, marks its title bit dirty and requests a rebind.
   */
  public abstract void setTitleRes(Integer titleRes);

  /**
   * Returns the last stored value, which may be null.
   */
  public Integer getTitleRes() {
    return titleRes;
  }

  public abstract void setChecked(Boolean checked);

  public Boolean getChecked() {
    return checked;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return clickListener;
  }
}
