/*
 * Binding base for fragment_policy that declares no views or variables, only typed factories.
 * Those factories inflate the layout, with or without a parent, or bind an existing view.
 * Factories without a component argument use DataBindingUtil's default component and forward to
 * the versions that call ViewDataBinding with the fixed layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PolicyFragmentBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding; there are no fields to fill.
   */
  protected PolicyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true, the view joins root. With false, root only lends layout parameters.
   */
  public static PolicyFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PolicyFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<PolicyFragmentBinding>inflateInternal(inflater, app.R.layout.fragment_policy, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent view.
   */
  public static PolicyFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PolicyFragmentBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<PolicyFragmentBinding>inflateInternal(inflater, app.R.layout.fragment_policy, null, false, component);
  }

  public static PolicyFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PolicyFragmentBinding bind(View view, Object component) {
    return (PolicyFragmentBinding)bind(component, view, app.R.layout.fragment_policy);
  }
}
