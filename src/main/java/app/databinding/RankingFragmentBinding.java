/*
 * Gives typed access to the EpoxyRecyclerView of fragment_ranking, and static factories that
 * inflate that layout or bind a view already inflated from it. Factories without a component
 * argument pass DataBindingUtil's default component to the versions that call ViewDataBinding with
 * the fixed layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RankingFragmentBinding extends ViewDataBinding {

  public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;

  /**
   * Stores the list view it is passed. The subclass that maps the layout chooses which view that
   * is.
   */
  protected RankingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.airbnb.epoxy.EpoxyRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = rvList;
  }

  /**
   * With attachToRoot true, the view is added to root. With false, root only supplies layout
   * parameters.
   */
  public static RankingFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RankingFragmentBinding>inflateInternal(inflater, app.R.layout.fragment_ranking, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static RankingFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingFragmentBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<RankingFragmentBinding>inflateInternal(inflater, app.R.layout.fragment_ranking, null, false, component);
  }

  /**
   * Expects the root of a view inflated from fragment_ranking.
   */
  public static RankingFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingFragmentBinding bind(View view, Object component) {
    return (RankingFragmentBinding)bind(component, view, app.R.layout.fragment_ranking);
  }
}
