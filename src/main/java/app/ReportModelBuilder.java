/*
 * Declares the chainable calls used to fill a report row: the title and checked setters, two ways
 * to set the click listener, four listener registrations, and several ways to set the id, span
 * size and layout. Every method returns the builder. ReportItemModel implements the interface; in
 * that class both click calls write one field, so whichever runs last wins. EpoxyBuildScope marks
 * the builder as a scope for Kotlin DSL use.
 */
package app;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link app.ReportItemModel}.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface ReportModelBuilder {
  ReportModelBuilder setChecked(Boolean checked);

  ReportModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReportItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  ReportModelBuilder ids(Number... ids);

  ReportModelBuilder onDetached(OnModelUnboundListener<ReportItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  ReportModelBuilder withId(long id);

  ReportModelBuilder onBound(OnModelBoundListener<ReportItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  ReportModelBuilder setTitleText(CharSequence title);

  ReportModelBuilder setTexts(CharSequence text, CharSequence... extraTexts);

  ReportModelBuilder setIds(long first, long second);

  ReportModelBuilder withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSize);

  ReportModelBuilder setTextAndId(CharSequence text, long id);

  ReportModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReportItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  ReportModelBuilder setPosition(int position);

  /**
   * Takes a listener that receives the model and holder. ReportItemModel wraps it as a
   * View.OnClickListener, and a null argument clears the listener.
   */
  ReportModelBuilder onClickItem(OnModelClickListener<ReportItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  ReportModelBuilder setClickListener(View.OnClickListener clickListener);

  /**
   * The Integer is bound to the layout variable title in ReportItemModel.
   */
  ReportModelBuilder setTitle(Integer title);
}
