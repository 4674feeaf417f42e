/*
 * Binding base for frag_onboarding_1 with no view fields and no variables. Its content is the
 * typed static factories, which inflate the layout or bind an existing view. Factories without a
 * component argument use DataBindingUtil's default component and forward to the versions that call
 * ViewDataBinding with the fixed layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingFragmentBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding, because there are no fields to fill.
   */
  protected OnboardingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true, the view is added to root. With false, root only supplies layout
   * parameters.
   */
  public static OnboardingFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<OnboardingFragmentBinding>inflateInternal(inflater, app.R.layout.frag_onboarding_1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent.
   */
  public static OnboardingFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingFragmentBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<OnboardingFragmentBinding>inflateInternal(inflater, app.R.layout.frag_onboarding_1, null, false, component);
  }

  public static OnboardingFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingFragmentBinding bind(View view, Object component) {
    return (OnboardingFragmentBinding)bind(component, view, app.R.layout.frag_onboarding_1);
  }
}
