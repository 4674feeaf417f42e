package app;

import android.view.View;

import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.k1_2;
import com.airbnb.epoxy.n1_2;
import com.airbnb.epoxy.p1_2;
import com.airbnb.epoxy.q1_2;
import com.airbnb.epoxy.r1_2;

/**
 * A builder interface for creating {@link ItemTrendingModel}.
 */
@com.airbnb.epoxy.u
public interface ItemSongBindingModelBuilder {

    /**
     * Every method returns the builder so calls can be chained.
     */
    ItemSongBindingModelBuilder setArtist(String artist);

    ItemSongBindingModelBuilder setTrendingUser(String user);

    ItemSongBindingModelBuilder setTrendingViewCount(String viewCount);

    /**
     * The listener parameters in this interface are typed on ItemTrendingModel. Listeners written
     * for ItemSongBindingModel's own setters, which take ItemSongBindingModel, do not fit them.
     */
    ItemSongBindingModelBuilder setOnVisibilityStateChangedListener(
        q1_2<ItemTrendingModel, com.airbnb.epoxy.n_2.a_2> onVisibilityStateChanged);

    /**
     * spanSizes is varargs here, while ItemSongBindingModel.setNumbers takes a Number[] array.
     */
    ItemSongBindingModelBuilder setNumbers(Number... spanSizes);

    ItemSongBindingModelBuilder setOnUnbindListener(
        p1_2<ItemTrendingModel, com.airbnb.epoxy.n_2.a_2> onUnbind);

    ItemSongBindingModelBuilder setId(long id);

    ItemSongBindingModelBuilder setOnModelBoundListener(
        k1_2<ItemTrendingModel, com.airbnb.epoxy.n_2.a_2> onModelBoundListener);

    ItemSongBindingModelBuilder setTitleText(CharSequence charSequence);

    ItemSongBindingModelBuilder setTexts(CharSequence charSequence, CharSequence... textArray);

    ItemSongBindingModelBuilder setIds(long id1, long id2);

    ItemSongBindingModelBuilder setSpanSizeOverride(d0_2.c_2 spanSizeOverride);

    ItemSongBindingModelBuilder setTextAndId(CharSequence charSequence, long id);

    ItemSongBindingModelBuilder setOnVisibilityChangedListener(
        r1_2<ItemTrendingModel, com.airbnb.epoxy.n_2.a_2> onVisibilityChanged);

    ItemSongBindingModelBuilder setPosition(int layoutPosition);

    ItemSongBindingModelBuilder setOnClickItem(View.OnClickListener onClickItem);

    ItemSongBindingModelBuilder setNameSong(String nameSong);

    ItemSongBindingModelBuilder setTime(String time);

    /**
     * The parameter is named onClickItem but takes a model click listener, not a
     * View.OnClickListener.
     */
    ItemSongBindingModelBuilder setOnClickItemWrapper(
        n1_2<ItemTrendingModel, com.airbnb.epoxy.n_2.a_2> onClickItem);
}
