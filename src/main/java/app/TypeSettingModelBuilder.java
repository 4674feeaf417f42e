/*
 * Declares the chainable calls for building a SettingItemModel row: a version name, an icon, a
 * title, a TypeOption, a click listener, listener registrations for bind, unbind and visibility,
 * and id, span size and layout setters. Every method returns TypeSettingModelBuilder so calls can
 * be chained. The set-prefixed names cover the same kinds of call that the other builders in this
 * package name differently. EpoxyBuildScope marks the builder as a scope for Kotlin DSL use.
 */
package app;

import android.view.View;

import app.ui.setting.TypeOption;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link SettingItemModel}.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface TypeSettingModelBuilder {
  TypeSettingModelBuilder setVersionName(String versionName);

  TypeSettingModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<SettingItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Takes any number of Number values for the id, like the ids method in the other builders.
   */
  TypeSettingModelBuilder setNumbers(Number... ids);

  TypeSettingModelBuilder setIconRes(Integer iconRes);

  TypeSettingModelBuilder setOnUnbindListener(OnModelUnboundListener<SettingItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  TypeSettingModelBuilder setId(long id);

  TypeSettingModelBuilder setOnBindListener(OnModelBoundListener<SettingItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  TypeSettingModelBuilder setTextId(CharSequence title);

  /**
   * Varargs: callers may pass only the first text or any number of extra texts.
   */
  TypeSettingModelBuilder setTexts(CharSequence text, CharSequence... extraTexts);

  TypeSettingModelBuilder setIds(long first, long second);

  TypeSettingModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSize);

  TypeSettingModelBuilder setTextAndId(CharSequence text, long id);

  TypeSettingModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<SettingItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  TypeSettingModelBuilder setLayout(int position);

  /**
   * Overloaded with the View.OnClickListener form below, and Java picks one by the argument's
   * static type. A bare null argument matches both forms, so it must be cast to choose one.
   */
  TypeSettingModelBuilder setOnClickItem(OnModelClickListener<SettingItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Takes a plain Android click listener instead of the model-aware one above.
   */
  TypeSettingModelBuilder setOnClickItem(View.OnClickListener clickListener);

  TypeSettingModelBuilder setTitle(Integer title);

  /**
   * The option type comes from app.ui.setting.TypeOption.
   */
  TypeSettingModelBuilder setTypeOption(TypeOption type);
}
