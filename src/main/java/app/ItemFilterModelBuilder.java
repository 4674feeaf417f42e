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
public interface ItemFilterModelBuilder {
    ItemFilterModelBuilder setIsDeleteMode(Boolean deleteMode);

    ItemFilterModelBuilder setLongClickListener(View.OnLongClickListener longClickListener);

    /**
     * The listener setters here are typed on ItemGalleryBindingModel, so their callbacks receive
     * that model type.
     */
    ItemFilterModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ItemGalleryBindingModel, DataBindingHolder> listener);

    /**
     * Both ids and titleWithSpans take varargs, so they may be called with no extra arguments.
     */
    ItemFilterModelBuilder ids(Number... ids);

    ItemFilterModelBuilder setOnUnbindListener(OnModelUnboundListener<ItemGalleryBindingModel, DataBindingHolder> listener);

    ItemFilterModelBuilder id(long id);

    ItemFilterModelBuilder setOnBindListener(OnModelBoundListener<ItemGalleryBindingModel, DataBindingHolder> listener);

    ItemFilterModelBuilder title(CharSequence title);

    ItemFilterModelBuilder titleWithSpans(CharSequence title, CharSequence... spans);

    ItemFilterModelBuilder idPair(long id1, long id2);

    ItemFilterModelBuilder setOnLongClickListener(OnModelLongClickListener<ItemGalleryBindingModel, DataBindingHolder> listener);

    ItemFilterModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ItemFilterModelBuilder titleAndId(CharSequence title, long id);

    ItemFilterModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ItemGalleryBindingModel, DataBindingHolder> listener);

    ItemFilterModelBuilder layout(int layoutRes);

    ItemFilterModelBuilder setClickListener(View.OnClickListener clickListener);

    ItemFilterModelBuilder setImageUrl(String imageUrl);

    ItemFilterModelBuilder setOnClickListener(OnModelClickListener<ItemGalleryBindingModel, DataBindingHolder> listener);

    ItemFilterModelBuilder setIsSelected(Boolean selected);

    ItemFilterModelBuilder setDuration(String duration);
}
