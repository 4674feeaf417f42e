/*
 * Declares a chainable builder interface for a settings-row Epoxy model: content setters, a click
 * listener, id overloads, position, span size and lifecycle listeners. Every method returns the
 * interface so calls can be chained in an `@EpoxyBuildScope` block.
 */
package app;

import android.view.View;

import app.ui.add_music.StateSong;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface SettingItemModelSetters {

	/**
	 * The content setters take nullable boxed or reference types, so an implementation can accept
	 * null for any of them.
	 */
	SettingItemModelSetters setIconResId(Integer value);
	SettingItemModelSetters setTitleText(CharSequence value);
	SettingItemModelSetters setSong(StateSong value);
	SettingItemModelSetters setDescription(String value);
	SettingItemModelSetters setSummary(String value);
	SettingItemModelSetters setSubtitle(String value);
	SettingItemModelSetters setOnClickItem(View.OnClickListener value);
	SettingItemModelSetters setEnabled(Boolean value);



	// region setOn etc.
	SettingItemModelSetters setId(long id);
	SettingItemModelSetters setIds(long id1, long id2);
	SettingItemModelSetters setNumbers(Number... ids);
	SettingItemModelSetters setTextAndId(CharSequence text, long id);
	SettingItemModelSetters setTexts(CharSequence text, CharSequence... textN);

	SettingItemModelSetters setPosition(int position);

	/**
	 * The lifecycle listeners are typed to `ItemSongBindingModel`, so an implementation's
	 * callbacks receive that model type along with the data-binding holder.
	 */
	SettingItemModelSetters setOnModelBoundListener(OnModelBoundListener<ItemSongBindingModel, DataBindingHolder>
													  listener);
	SettingItemModelSetters setOnUnbindListener(OnModelUnboundListener<ItemSongBindingModel, DataBindingHolder>
														listener);
	SettingItemModelSetters setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ItemSongBindingModel, DataBindingHolder>
																   listener);
	SettingItemModelSetters setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ItemSongBindingModel, DataBindingHolder>
																		listener);

	/**
	 * This is the model-aware counterpart of `setOnClickItem`, which takes a plain
	 * `View.OnClickListener` instead.
	 */
	SettingItemModelSetters setOnClickItemWrapper(OnModelClickListener<
			ItemSongBindingModel,
			DataBindingHolder> clickListener);

	SettingItemModelSetters setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
	// endregion
}
