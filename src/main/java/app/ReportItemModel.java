/*
 * Describes one report list row for an Epoxy controller. It holds a title as an Integer, a checked
 * flag and a click listener, binds them into the item_report data-binding layout, and passes bind,
 * unbind and visibility events to optional listeners. Each setter calls onMutation before writing.
 * addTo records state that handlePreBind and handlePostBind verify. equals, hashCode and the
 * partial bind compare title and checked by value, but the click listener and other listeners only
 * by whether they are set.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class ReportItemModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ReportModelBuilder {
  /**
   * The listener fields are cleared by reset and count in equals and hashCode only as null or
   * non-null.
   */
  private OnModelBoundListener<ReportItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<ReportItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> detachedListener;

  private OnModelVisibilityStateChangedListener<ReportItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ReportItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  /**
   * Bound to the layout variable title; null is passed through as is.
   */
  private Integer title;

  /**
   * Bound to the layout variable named isChecked, not checked; null is passed to the binding as
   * is.
   */
  private Boolean checked;

  /**
   * Holds either the plain listener from setClickListener or the wrapper built by onClickItem.
   * Both methods write this one field, so the later call replaces the earlier one.
   */
  private View.OnClickListener onClickItem;

  public Boolean getChecked() {
    return checked;
  }

  @Override
  public ReportItemModel layout(int position) {
    super.layout(position);
    return this;
  }

  @Override
  public ReportItemModel onBound(
      OnModelBoundListener<ReportItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  public View.OnClickListener getClickListener() {
    return onClickItem;
  }

  /**
   * Stores the View.OnClickListener as given and calls onMutation before the write, like every
   * setter.
   */
  @Override
  public ReportItemModel setClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.onClickItem = clickListener;
    return this;
  }

  /**
   * A null listener clears the field. Otherwise the model-aware listener is wrapped in
   * WrappedEpoxyModelClickListener, which the layout can use as a plain View.OnClickListener.
   */
  @Override
  public ReportItemModel onClickItem(
      OnModelClickListener<ReportItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    if (listener == null) {
      this.onClickItem = null;
    } else {
      this.onClickItem = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ReportItemModel onDetached(
      OnModelUnboundListener<ReportItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.detachedListener = listener;
    return this;
  }

  @Override
  public ReportItemModel onVisibilityChanged(
      OnModelVisibilityChangedListener<ReportItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible,
      int totalWidthVisible, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The optional listener runs before the base handling; with none set only super runs.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  @Override
  public ReportItemModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReportItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The optional state listener runs first, then the base class records the state.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Nulls every listener, the title, the checked flag and the click listener before the base
   * reset.
   */
  @Override
  public ReportItemModel reset() {
    boundListener = null;
    detachedListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    this.title = null;
    this.checked = null;
    this.onClickItem = null;
    super.reset();
    return this;
  }

  @Override
  public ReportItemModel show() {
    super.show();
    return this;
  }

  @Override
  public ReportItemModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReportItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ReportItemModel setTitle(Integer title) {
    onMutation();
      this.title = title;
    return this;
  }

  public Integer getTitle(
   ) {
    return title;
  }

  /**
   * Builder-typed aliases that forward to the id overloads, so ids(...) and withId(...) give the
   * same ids as id(...).
   */
  @Override
  public ReportModelBuilder ids(Number[] ids) {
    return id(ids);
  }

  @Override
  public ReportModelBuilder withId(long id) {
    return id(id);
  }

  /**
   * Epoxy diffing uses this to decide whether the row changed. The click listener counts only by
   * presence, so a freshly created listener on each build still leaves two models equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReportItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReportItemModel that = (ReportItemModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((detachedListener == null) != (that.detachedListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Integer and Boolean compare by value through equals; null equals only null.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (checked != null ? !checked.equals(that.checked) : that.checked != null) {
      return false;
    }
    if ((onClickItem == null) != (that.onClickItem == null)) {
      return false;
    }
    return true;
  }

  /**
   * Sets only the model id from the text; no layout variable changes.
   */
  @Override
  public ReportModelBuilder setTitleText(CharSequence title) {
    return id(title);
  }

  /**
   * The id is built from the first text and all extra texts through id(CharSequence,
   * CharSequence...).
   */
  @Override
  public ReportModelBuilder setTexts(CharSequence text,
      CharSequence[] extraTexts) {
    return id(text, extraTexts);
  }

  @Override
  public ReportModelBuilder setIds(long first, long second) {
    return id(first, second);
  }

  /**
   * Matches equals: listeners and onClickItem add 1 when set and 0 when null. With base hash h,
   * title 5 and nothing else set, the steps give 31^4*h, then 31^5*h+5, then two more
   * multiplications by 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (detachedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (checked != null ? checked.hashCode() : 0);
    result = 31 * result + (onClickItem != null ? 1 : 0);
    return result;
  }

  @Override
  public ReportModelBuilder withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride(spanSizeOverride);
  }

  /**
   * Forwards to id(CharSequence, long), combining the text and number into one id.
   */
  @Override
  public ReportModelBuilder setTextAndId(CharSequence text, long id) {
    return id(text, id);
  }

  /**
   * The int goes to layout(int) unchanged and is used as the layout resource.
   */
  @Override
  public ReportModelBuilder setPosition(int position) {
    return layout(position);
  }

  /**
   * addWithDebugValidation stores the state that the pre-bind and post-bind checks compare
   * against.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  /**
   * Full bind: a false result from setVariable means the layout lacks that variable and raises
   * IllegalStateException. The checks run in the order title, isChecked, onClickItem.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isChecked, checked)) {
      throw new IllegalStateException("The attribute isChecked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClickItem, onClickItem)) {
      throw new IllegalStateException("The attribute onClickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial bind against the previously shown model. Title and checked are set only when their
   * values differ. The click listener is set only when it moves between null and non-null, so a
   * different non-null listener is not pushed on this path.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof ReportItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ReportItemModel that = (ReportItemModel) previousModel;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(BR.title, title);
    }
    if (checked != null ? !checked.equals(that.checked) : that.checked != null) {
      binding.setVariable(BR.isChecked, checked);
    }
    if ((onClickItem == null) != (that.onClickItem == null)) {
      binding.setVariable(BR.onClickItem, onClickItem);
    }
  }

  /**
   * The detached listener is told only after the base unbind has run.
   */
  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (detachedListener != null) {
      detachedListener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    // item_report is used unless layout(int) picked a different resource.
    return R.layout.item_report;
  }

  /**
   * The bound listener gets the position first, then the model is checked against the state
   * recorded in addTo, so a mutation inside the listener is reported.
   */
  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Catches changes made between addTo and the start of the bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ReportItemModel hide() {
    super.hide();
    return this;
  }

  /**
   * The id overloads from here down each delegate to the base id and return this typed as
   * ReportItemModel.
   */
  @Override
  public ReportItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public String toString() {
    return "ItemReportBindingModel_{"
      + "title=" + title
      + ", isChecked=" + checked
      + ", onClickItem=" + onClickItem
      + "}"
      + super.toString();
  }

  @Override
  public ReportItemModel id(long first, long second) {
    super.id(first, second);
    return this;
  }

  @Override
  public ReportItemModel id(CharSequence title) {
    super.id(title);
    return this;
  }

  @Override
  public ReportItemModel id(CharSequence value, long startIndex) {
    super.id(value, startIndex);
    return this;
  }

  @Override
  public ReportItemModel id(CharSequence value, CharSequence... rest) {
    super.id(value, rest);
    return this;
  }

  @Override
  public ReportItemModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Stores the flag that the binding exposes as isChecked, after onMutation.
   */
  @Override
  public ReportItemModel setChecked(Boolean checked) {
    onMutation();
      this.checked = checked;
    return this;
  }
}
