/*
 * Declares the chainable setters for building a song row model, each returning the builder so
 * calls can be chained. They cover the bound values, ids, layout, span size and the click and
 * lifecycle listeners. The EpoxyBuildScope annotation marks the interface for Epoxy's builder DSL
 * scope.
 */
package app;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link ItemTrendingModel}.
 */
@EpoxyBuildScope
public interface ItemSongBindingModelBuilder {

    ItemSongBindingModelBuilder setArtist(String artist);

    ItemSongBindingModelBuilder setTrendingUser(String user);

    ItemSongBindingModelBuilder setTrendingViewCount(String viewCount);

    ItemSongBindingModelBuilder setOnVisibilityStateChangedListener(
        OnModelVisibilityChangedListener<ItemTrendingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChanged);

    /**
     * Takes span sizes as varargs, so a caller may pass any number of values or an array.
     */
    ItemSongBindingModelBuilder setNumbers(Number... spanSizes);

    ItemSongBindingModelBuilder setOnUnbindListener(
        OnModelUnboundListener<ItemTrendingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbind);

    ItemSongBindingModelBuilder setId(long id);

    ItemSongBindingModelBuilder setOnModelBoundListener(
        OnModelBoundListener<ItemTrendingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    ItemSongBindingModelBuilder setTitleText(CharSequence charSequence);

    /**
     * Takes one key plus any number of further text parts.
     */
    ItemSongBindingModelBuilder setTexts(CharSequence charSequence, CharSequence... textArray);

    ItemSongBindingModelBuilder setIds(long id1, long id2);

    ItemSongBindingModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ItemSongBindingModelBuilder setTextAndId(CharSequence charSequence, long id);

    ItemSongBindingModelBuilder setOnVisibilityChangedListener(
        OnModelVisibilityStateChangedListener<ItemTrendingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChanged);

    ItemSongBindingModelBuilder setPosition(int layoutPosition);

    ItemSongBindingModelBuilder setOnClickItem(View.OnClickListener onClickItem);

    ItemSongBindingModelBuilder setNameSong(String nameSong);

    ItemSongBindingModelBuilder setTime(String time);

    /**
     * Takes an Epoxy model click listener, which receives the model and its holder rather than
     * only the clicked View.
     */
    ItemSongBindingModelBuilder setOnClickItemWrapper(
        OnModelClickListener<ItemTrendingModel, DataBindingEpoxyModel.DataBindingHolder> onClickItem);
}
