/*
 * Declares the setters that configure an ItemGalleryBindingModel before it is added to an Epoxy
 * controller: its id, span, listeners and the item's values (image URL, duration, and the selected
 * and delete-mode flags). The Epoxy build-scope annotation marks it for use as a receiver in
 * Kotlin model-building lambdas.
 */
package app;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chained builder for filter items. Every method returns the builder, so calls can be strung
 * together.
 */
@EpoxyBuildScope
public interface ItemGalleryBindingModelBuilder {
    /**
     * Takes a boxed Boolean, so null can be passed as well as true or false.
     */
    ItemGalleryBindingModelBuilder setIsDeleteMode(Boolean deleteMode);

    /**
     * Plain view listeners receive only the view that was tapped, unlike the model-typed
     * setOn...Listener setters.
     */
    ItemGalleryBindingModelBuilder setLongClickListener(View.OnLongClickListener longClickListener);

    /**
     * The listener setters here are typed on ItemGalleryBindingModel, so their callbacks receive
     * that model type.
     */
    ItemGalleryBindingModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ItemGalleryBindingModel, DataBindingHolder> listener);

    /**
     * Both ids and titleWithSpans take varargs, so they may be called with no extra arguments.
     */
    ItemGalleryBindingModelBuilder setIds(Number... ids);

    ItemGalleryBindingModelBuilder setOnUnbindListener(OnModelUnboundListener<ItemGalleryBindingModel, DataBindingHolder> listener);

    /**
     * The id setters are alternatives to one another. Each gives the model its id from a different
     * kind of key, and two models built with the same key get the same id.
     */
    ItemGalleryBindingModelBuilder setId(long id);

    ItemGalleryBindingModelBuilder setOnBindListener(OnModelBoundListener<ItemGalleryBindingModel, DataBindingHolder> listener);

    ItemGalleryBindingModelBuilder setIdString(CharSequence title);

    ItemGalleryBindingModelBuilder setIdStrings(CharSequence title, CharSequence... spans);

    ItemGalleryBindingModelBuilder setIdPair(long id1, long id2);

    ItemGalleryBindingModelBuilder setOnLongClickListener(OnModelLongClickListener<ItemGalleryBindingModel, DataBindingHolder> listener);

    /**
     * In Epoxy a span-size override callback, when set, decides the span in place of the fixed
     * size given to setSpanSize.
     */
    ItemGalleryBindingModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ItemGalleryBindingModelBuilder setIdStringLong(CharSequence title, long id);

    ItemGalleryBindingModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ItemGalleryBindingModel, DataBindingHolder> listener);

    ItemGalleryBindingModelBuilder setSpanSize(int spanSize);

    ItemGalleryBindingModelBuilder setClickListener(View.OnClickListener clickListener);

    ItemGalleryBindingModelBuilder setImageUrl(String imageUrl);

    ItemGalleryBindingModelBuilder setOnClickListener(OnModelClickListener<ItemGalleryBindingModel, DataBindingHolder> listener);

    ItemGalleryBindingModelBuilder setIsSelected(Boolean selected);

    ItemGalleryBindingModelBuilder setDuration(String duration);
}
