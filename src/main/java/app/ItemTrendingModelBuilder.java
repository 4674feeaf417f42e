/*
 * Declares the chained setters for an ItemTrendingModel: its id, layout, span override, lifecycle
 * and click listeners, and the strings the trending item shows. Unlike the gallery builder, its id
 * methods have distinct names and take arrays instead of varargs.
 */
package app;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/** What builds an item_trending model: its ids, layout and the trending item's values. */
public interface ItemTrendingModelBuilder {
  /**
   * Takes an array, not varargs, so callers build the Number[] themselves.
   */
  ItemTrendingModelBuilder idNumbers(Number[] ids);

  ItemTrendingModelBuilder idLong(long id);

  ItemTrendingModelBuilder idCharSequence(CharSequence id);

  ItemTrendingModelBuilder idCharSequences(CharSequence primaryKey, CharSequence[] furtherKeys);

  ItemTrendingModelBuilder idLongPair(long id1, long id2);

  ItemTrendingModelBuilder idCharSequenceLong(CharSequence key, long value);

  /**
   * Takes a layout resource id. Epoxy uses a model's layout as its default view type, so models
   * with different layouts do not share recycled views.
   */
  ItemTrendingModelBuilder setLayout(int viewType);

  ItemTrendingModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ItemTrendingModelBuilder setOnBindListener(OnModelBoundListener<ItemTrendingModel, DataBindingHolder> listener);

  ItemTrendingModelBuilder setOnUnbindListener(OnModelUnboundListener<ItemTrendingModel, DataBindingHolder> listener);

  ItemTrendingModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ItemTrendingModel, DataBindingHolder> listener);

  ItemTrendingModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ItemTrendingModel, DataBindingHolder> listener);

  ItemTrendingModelBuilder setOnClick(View.OnClickListener onClick);

  ItemTrendingModelBuilder setOnModelClick(OnModelClickListener<ItemTrendingModel, DataBindingHolder> onClick);

  ItemTrendingModelBuilder setTrendingName(String trendingName);

  ItemTrendingModelBuilder setTrendingUser(String trendingUser);

  /**
   * The view count arrives as a String, so the caller does any number formatting.
   */
  ItemTrendingModelBuilder setTrendingViewCount(String trendingViewCount);

  ItemTrendingModelBuilder setUrlImage(String urlImage);

  ItemTrendingModelBuilder setFilterName(String filterName);
}
