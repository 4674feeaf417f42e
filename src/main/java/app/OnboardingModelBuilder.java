/*
 * Declares the chainable calls used to fill an onboarding row: three string setters, four listener
 * registrations, and several ways to set the id, span size and layout. Every method returns the
 * builder. OnboardingItemModel implements the interface; in that class the id-style calls forward
 * to EpoxyModel id overloads and setPosition forwards to layout. EpoxyBuildScope marks the builder
 * as a scope for Kotlin DSL use.
 */
package app;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link app.OnboardingItemModel}.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface OnboardingModelBuilder {
  OnboardingModelBuilder setContent(String content);

  OnboardingModelBuilder setDescription(String description);

  OnboardingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OnboardingItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  OnboardingModelBuilder ids(Number... ids);

  OnboardingModelBuilder onDetached(OnModelUnboundListener<OnboardingItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  OnboardingModelBuilder setPathImage(String pathImage);

  OnboardingModelBuilder withId(long id);

  OnboardingModelBuilder onBound(OnModelBoundListener<OnboardingItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  OnboardingModelBuilder setTitleText(CharSequence title);

  /**
   * Varargs here and an array parameter in OnboardingItemModel's override count as the same
   * signature in Java.
   */
  OnboardingModelBuilder setTexts(CharSequence text, CharSequence... extraTexts);

  OnboardingModelBuilder setIds(long first, long second);

  OnboardingModelBuilder withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSize);

  OnboardingModelBuilder setTextAndId(CharSequence text, long id);

  OnboardingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OnboardingItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The int reaches OnboardingItemModel.layout, which treats it as a layout resource.
   */
  OnboardingModelBuilder setPosition(int position);
}
