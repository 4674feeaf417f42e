/*
 * Holds typed references to the two views of the fragment_filter_favourite layout, a LinearLayout
 * and an EpoxyRecyclerView, and offers static factories that produce the binding. The inflate and
 * bind overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id and return the result. The constructor only stores the view references that a
 * subclass looks up, so both fields are set once and never change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.R;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class FilterFavouriteBinding extends ViewDataBinding {
  public final LinearLayout groupEmptyItem;

  public final EpoxyRecyclerView rvFilter;

  /**
   * Takes the views by position, so a subclass must pass them in this parameter order;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FilterFavouriteBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LinearLayout groupEmptyItem,
      final EpoxyRecyclerView rvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEmptyItem = groupEmptyItem;
    this.rvFilter = rvFilter;
  }

  /**
   * Inflates with no parent and without attaching, because the two-argument overload it reaches
   * passes null and false.
   */
  public static FilterFavouriteBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FilterFavouriteBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterFavouriteBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter_favourite, root, attachToRoot, component);
  }

  @Deprecated
  public static FilterFavouriteBinding inflate(final LayoutInflater inflater,
      final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter_favourite, null, false, component);
  }

  public static FilterFavouriteBinding bind(final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterFavouriteBinding bind(final View view,
      final Object component) {
    return (FilterFavouriteBinding)ViewDataBinding.bind(component, view, R.layout.fragment_filter_favourite);
  }
}
