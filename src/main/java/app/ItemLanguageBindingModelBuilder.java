/*
 * Declares the chainable setters for configuring a language row. ItemLanguageBindingModel
 * implements each one and returns itself, so a chain yields a model ready to add to a controller.
 * @EpoxyBuildScope marks the type for Epoxy's Kotlin build-scope control.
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
 * Builder for the language item data binding model.
 */
@EpoxyBuildScope
public interface ItemLanguageBindingModelBuilder {

  ItemLanguageBindingModelBuilder setIdResString(Integer idResString);
  ItemLanguageBindingModelBuilder setIdResFlag(Integer idResFlag);
  ItemLanguageBindingModelBuilder setIsDefault(Boolean isDefault);
  ItemLanguageBindingModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);
  /**
   * Declared as varargs here. The model implements it with an array parameter, which Java treats
   * as the same signature.
   */
  ItemLanguageBindingModelBuilder setIds(Number... ids);
  ItemLanguageBindingModelBuilder setOnUnbindListener(OnModelUnboundListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);
  ItemLanguageBindingModelBuilder setId(long id);
  ItemLanguageBindingModelBuilder setOnBindListener(OnModelBoundListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);
  ItemLanguageBindingModelBuilder setIdString(CharSequence key);
  ItemLanguageBindingModelBuilder setIdStrings(CharSequence key1, CharSequence... keyN);
  ItemLanguageBindingModelBuilder setIdPair(long id1, long id2);
  ItemLanguageBindingModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
  ItemLanguageBindingModelBuilder setIdStringLong(CharSequence key, long value);
  ItemLanguageBindingModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);
  /**
   * Sets a constant span size. setSpanSizeOverride takes a callback instead, and whichever is
   * called last wins.
   */
  ItemLanguageBindingModelBuilder setSpanSize(int spanSize);
  /**
   * Both click setters fill the same listener. This one wraps a model-aware callback, while the
   * next takes a plain View.OnClickListener.
   */
  ItemLanguageBindingModelBuilder setOnClickItemListener(OnModelClickListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);
  ItemLanguageBindingModelBuilder setClickItemListener(View.OnClickListener listener);
  /**
   * The parameter is named after the layout variable isSelect, while the model stores the value in
   * its select field.
   */
  ItemLanguageBindingModelBuilder setSelect(Boolean isSelect);

}
