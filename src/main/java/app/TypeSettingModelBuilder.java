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
  /**
   * Each method returns TypeSettingModelBuilder so calls chain. Listener callbacks are typed to
   * SettingItemModel, the model this builder is for.
   */
  TypeSettingModelBuilder setSubtitle2(String subtitle2);

  TypeSettingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  TypeSettingModelBuilder ids(Number... ids);

  /**
   * order is a boxed Integer, so null can be passed.
   */
  TypeSettingModelBuilder setOrder(Integer order);

  TypeSettingModelBuilder onDetached(OnModelUnboundListener<SettingItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  TypeSettingModelBuilder withId(long id);

  TypeSettingModelBuilder onBound(OnModelBoundListener<SettingItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  TypeSettingModelBuilder setTitleText(CharSequence title);

  TypeSettingModelBuilder setTexts(CharSequence text, CharSequence... extraTexts);

  TypeSettingModelBuilder setIds(long first, long second);

  TypeSettingModelBuilder withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSize);

  TypeSettingModelBuilder setTextAndId(CharSequence text, long id);

  TypeSettingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  TypeSettingModelBuilder setPosition(int position);

  /**
   * Two ways to give a click handler. This one takes a model listener that receives the model and
   * its holder, and setClickListener takes a plain View.OnClickListener.
   */
  TypeSettingModelBuilder onClickItem(OnModelClickListener<SettingItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  TypeSettingModelBuilder setClickListener(View.OnClickListener clickListener);

  TypeSettingModelBuilder setTitle(Integer title);

  /**
   * type takes a TypeOption from app.ui.setting.
   */
  TypeSettingModelBuilder setType(TypeOption type);
}
