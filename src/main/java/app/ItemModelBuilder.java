/*
 * Declares the chainable builder for an Epoxy data-binding model of type ItemFilterModel; every
 * setter returns the builder. It sets the item's data (title, filter name, image URL, selected and
 * favourite flags), plain or Epoxy click listeners, id helpers, layout and span size, and bind,
 * unbind and visibility callbacks.
 */
package app;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ItemModelBuilder {
  ItemModelBuilder onClickFavourite(View.OnClickListener onClickFavourite);

  /**
   * Takes a boxed Boolean, like isSelected, so null can be passed.
   */
  ItemModelBuilder isFavourite(Boolean isFavourite);

  ItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemFilterModel, DataBindingHolder> listener);

  /**
   * Derives a single model id from all the given numbers, so the same sequence always yields the
   * same id.
   */
  ItemModelBuilder ids(Number... id);

  ItemModelBuilder onUnbind(OnModelUnboundListener<ItemFilterModel, DataBindingHolder> listener);

  ItemModelBuilder id(long id);

  /**
   * Overload taking an Epoxy listener, which also receives the model and its holder rather than
   * only the clicked view.
   */
  ItemModelBuilder onClickFavourite(OnModelClickListener<ItemFilterModel, DataBindingHolder> listener);

  ItemModelBuilder onBind(OnModelBoundListener<ItemFilterModel, DataBindingHolder> listener);

  ItemModelBuilder title(CharSequence title);

  ItemModelBuilder titleWithSpans(CharSequence title, CharSequence... spans);

  /**
   * Combines two longs into one model id.
   */
  ItemModelBuilder idPair(long leftId, long rightId);

  /**
   * Lets the model choose its own span count in a grid layout.
   */
  ItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ItemModelBuilder titleAndId(CharSequence title, long id);

  ItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemFilterModel, DataBindingHolder> listener);

  /**
   * Layout resource id the model inflates for its view.
   */
  ItemModelBuilder layout(int layoutRes);

  /**
   * Takes the same listener type as onClickFavourite.
   */
  ItemModelBuilder onClick(View.OnClickListener onClick);

  ItemModelBuilder filterName(String filterName);

  ItemModelBuilder urlImage(String urlImage);

  ItemModelBuilder onClick(OnModelClickListener<ItemFilterModel, DataBindingHolder> listener);

  ItemModelBuilder isSelected(Boolean isSelected);
}
