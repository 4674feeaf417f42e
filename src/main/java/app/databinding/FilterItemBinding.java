/*
 * Holds a typed reference to the EpoxyRecyclerView of the fragment_filter_item layout and offers
 * static factories that produce the binding. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the result.
 * rvFilter is assigned once, in the constructor, by the subclass that maps the layout's views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.R;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class FilterItemBinding extends ViewDataBinding {
  public final EpoxyRecyclerView rvFilter;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the only view arrives already
   * resolved by the subclass.
   */
  protected FilterItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final EpoxyRecyclerView rvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilter = rvFilter;
  }

  /**
   * Reaches the overload that inflates with a null parent and attachToRoot false, so the caller
   * must add the root view itself.
   */
  public static FilterItemBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FilterItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter_item, root, attachToRoot, component);
  }

  @Deprecated
  public static FilterItemBinding inflate(final LayoutInflater inflater,
      final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter_item, null, false, component);
  }

  public static FilterItemBinding bind(final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemBinding bind(final View view, final Object component) {
    return (FilterItemBinding)ViewDataBinding.bind(component, view, R.layout.fragment_filter_item);
  }
}
