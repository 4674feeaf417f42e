/*
 * Declares the chainable setters that ItemTrendingPreviewModel implements, each returning the
 * builder so calls can be strung together before the model is added to a controller. The id forms,
 * listener setters and value setters all map to single methods on that class.
 */
package app;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setters of {@link ItemTrendingPreviewModel}.
 */
@EpoxyBuildScope
public interface ItemTrendingPreviewModelBuilder {
    ItemTrendingPreviewModelBuilder setCap(String cap);

    ItemTrendingPreviewModelBuilder setThumb(String thumb);

    ItemTrendingPreviewModelBuilder setHashCorePlay(Integer hashCorePlay);

    ItemTrendingPreviewModelBuilder setLikeCount(String likeCount);

    ItemTrendingPreviewModelBuilder setOnVisibilityChangedListener(
            OnModelVisibilityChangedListener<ItemTrendingPreviewModel, DataBindingHolder> onVisibilityStateChanged);

    /**
     * Declared as varargs; the implementation overrides it with an array parameter and forwards
     * the values to id(Number...).
     */
    ItemTrendingPreviewModelBuilder setNumbersBuilder(Number... numbers);

    /**
     * The implementation stores this listener and calls it from unbind, after the base class has
     * unbound the holder.
     */
    ItemTrendingPreviewModelBuilder setOnAttachListener(OnModelUnboundListener<ItemTrendingPreviewModel, DataBindingHolder> onModelAttached);

    ItemTrendingPreviewModelBuilder idLong(long id);

    ItemTrendingPreviewModelBuilder setOnBindListener(
            OnModelBoundListener<ItemTrendingPreviewModel, DataBindingHolder> onModelBoundListener);

    ItemTrendingPreviewModelBuilder idCharSequence(CharSequence id);

    /**
     * Forwards to id(CharSequence, CharSequence...), and idLongRange forwards to id(long, long).
     */
    ItemTrendingPreviewModelBuilder setTextIds(CharSequence primaryKey, CharSequence... furtherKeys);

    ItemTrendingPreviewModelBuilder idLongRange(long startId, long endId);

    ItemTrendingPreviewModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ItemTrendingPreviewModelBuilder idCharSequenceLong(CharSequence key, long value);

    ItemTrendingPreviewModelBuilder setOnVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<ItemTrendingPreviewModel, DataBindingHolder> onVisibilityStateChanged);

    /**
     * The implementation passes this value to layout(int), so it sets the view type for the cell.
     */
    ItemTrendingPreviewModelBuilder idInt(int id);

    ItemTrendingPreviewModelBuilder setFilterName(String filterName);
}
