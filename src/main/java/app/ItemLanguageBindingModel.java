/*
 * Carries one language row's state (two Integer values named idResFlag and idResString, selected
 * and default flags, and an item click listener) into the item_language data binding layout when
 * Epoxy binds the row. Callers configure it through the chainable ItemLanguageBindingModelBuilder
 * methods. Each setter calls onMutation() first, and the stored values reach the layout only
 * during bind. addTo records the model's state, and the pre-bind and post-bind hooks confirm
 * nothing changed afterward. Equality, hashing and partial rebinding share one rule: data fields
 * count by value, listeners only by presence.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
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

/**
 * Data binding Epoxy model for the language item layout.
 */
public class ItemLanguageBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemLanguageBindingModelBuilder {
  /**
   * Optional lifecycle callbacks, null until set and cleared by reset. They are compared and
   * hashed only by whether they are set.
   */
  private OnModelBoundListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Passed to layout variables of the same names. Being boxed, null is allowed and is passed
   * through.
   */
  private Integer idResFlag;
  private Integer idResString;
  /**
   * Bound to the layout variable isSelect. isDefault keeps its own name in the layout.
   */
  private Boolean select;
  private Boolean isDefault;
  /**
   * Bound to onClickItem. Both click setters write here, so the later call wins.
   */
  private View.OnClickListener clickItemListener;

  public Integer getIdResFlag() {
    return idResFlag;
  }

  /**
   * Each setter calls onMutation() before writing, so Epoxy can catch edits made after the model
   * was added to a controller.
   */
  @Override
  public ItemLanguageBindingModel setIdResString(Integer idResString) {
    onMutation();
    this.idResString = idResString;

    return this;
  }

  public Integer getIdResString() {
    return idResString;
  }

  @Override
  public ItemLanguageBindingModel setIsDefault(Boolean isDefault) {
    onMutation();
    this.isDefault = isDefault;

    return this;
  }

  public Boolean getDefault() {
    return isDefault;
  }

  @Override
  public ItemLanguageBindingModel setSelect(Boolean select) {
    onMutation();
    this.select = select;

    return this;
  }

  public Boolean getSelect() {
    return select;
  }

  /** A fixed span size, through Epoxy's span size override. */
  public ItemLanguageBindingModel spanSize(int spanSize) {
    // For example, spanSize(1) makes this row take a single span whatever the grid's total,
    // position or item count.
    super.spanSizeOverride((totalSpanCount, position, itemCount) -> spanSize);
    return this;
  }

  /**
   * Only stored. The listener runs from handlePostBind after the variables are set.
   */
  @Override
  public ItemLanguageBindingModel setOnBindListener(
      OnModelBoundListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBindListener;
    return this;
  }


  public View.OnClickListener getClickItemListener() {
    return clickItemListener;
  }

  @Override
  public ItemLanguageBindingModel setClickItemListener(View.OnClickListener onClick) {
    onMutation();
    this.clickItemListener = onClick;

    return this;
  }

  /**
   * The model-aware callback is wrapped into a plain View.OnClickListener so the layout's single
   * onClickItem variable can take it. Null clears the field.
   */
  @Override
  public ItemLanguageBindingModel setOnClickItemListener(
      OnModelClickListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickItemListener = null;
    } else {
      this.clickItemListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ItemLanguageBindingModel setOnUnbindListener(
      OnModelUnboundListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbindListener;
    return this;
  }

  @Override
  public ItemLanguageBindingModel setOnVisibilityChangedListener(
      OnModelVisibilityChangedListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChangedListener;
    return this;
  }

  /**
   * The visibility listener hears first, with this model and the holder, and the base class
   * afterward.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    OnModelVisibilityChangedListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.onVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object,  percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemLanguageBindingModel setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChangedListener;
    return this;
  }

  /**
   * Same order as the other visibility hook: listener first, then the base class.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    OnModelVisibilityStateChangedListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Nulls all nine fields of this class before the base reset, leaving every layout variable null
   * at the next bind.
   */
  @Override
  public ItemLanguageBindingModel reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    idResFlag = null;
    idResString = null;
    select = null;
    isDefault = null;
    clickItemListener = null;
    super.reset();
    return this;
  }

  @Override
  public ItemLanguageBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public ItemLanguageBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemLanguageBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Builder entry points forward to the matching id overload and return the same instance.
   */
  @Override
  public ItemLanguageBindingModelBuilder setIds(Number[] id) {
    return id(id);
  }

  @Override
  public ItemLanguageBindingModelBuilder setId(long id) {
    return id(id);
  }

  /**
   * After the base comparison, the four listeners and clickItemListener count only by presence.
   * idResFlag, idResString, select and isDefault count by value, with null equal only to null. Two
   * rows that differ only in which non-null click listener they hold compare equal, and Epoxy
   * treats them as unchanged.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemLanguageBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemLanguageBindingModel that = (ItemLanguageBindingModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (idResFlag != null ? !idResFlag.equals(that.idResFlag) : that.idResFlag != null) {
      return false;
    }
    if (idResString != null ? !idResString.equals(that.idResString) : that.idResString != null) {
      return false;
    }
    if (select != null ? !select.equals(that.select) : that.select != null) {
      return false;
    }
    if (isDefault != null ? !isDefault.equals(that.isDefault) : that.isDefault != null) {
      return false;
    }
    if ((clickItemListener == null) != (that.clickItemListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public ItemLanguageBindingModelBuilder setIdString(CharSequence s) {
    return id(s);
  }

  @Override
  public ItemLanguageBindingModelBuilder setIdStrings(CharSequence s, CharSequence[] extraStrings) {
    return id(s, extraStrings);
  }

  @Override
  public ItemLanguageBindingModelBuilder setIdPair(long id1, long id2) {
    return id(id1, id2);
  }

  /**
   * Mirrors equals field by field with the factor 31. Listeners contribute 1 or 0. If select
   * changes from TRUE to FALSE, its term moves from 1231 to 1237, which shifts the result and
   * trips the post-add check.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (idResFlag != null ? idResFlag.hashCode() : 0);
    result = 31 * result + (idResString != null ? idResString.hashCode() : 0);
    result = 31 * result + (select != null ? select.hashCode() : 0);
    result = 31 * result + (isDefault != null ? isDefault.hashCode() : 0);
    result = 31 * result + (clickItemListener != null ? 1 : 0);
    return result;
  }

  @Override
  public ItemLanguageBindingModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride(spanSizeOverride);
  }

  @Override
  public ItemLanguageBindingModelBuilder setIdStringLong(CharSequence key, long value) {
    return id(key, value);
  }

  @Override
  public ItemLanguageBindingModelBuilder setSpanSize(int spanSize) {
    return spanSize(spanSize);
  }

  /**
   * Adds the model to the controller, then records its state for the pre-bind and post-bind
   * checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Full bind that sets all five variables. setVariable returns false when the layout lacks a
   * variable, and that becomes an IllegalStateException naming it.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    if (!binding.setVariable(BR.idResFlag, idResFlag)) {
      throw new IllegalStateException("The attribute idResFlag was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.idResString, idResString)) {
      throw new IllegalStateException("The attribute idResString was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isSelect, select)) {
      throw new IllegalStateException("The attribute isSelect was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isDefault, isDefault)) {
      throw new IllegalStateException("The attribute isDefault was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClickItem, clickItemListener)) {
      throw new IllegalStateException("The attribute onClickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Only variables that differ from the previously bound model are set again.
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff, so everything goes through
    // the full bind.
    if (!(previousModel instanceof ItemLanguageBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    // Only values that differ from the previous model are pushed. A listener is re-set only when
    // one model has it and the other doesn't. setVariable results are not checked on this path.
    ItemLanguageBindingModel that = (ItemLanguageBindingModel) previousModel;

    if (idResFlag != null ? !idResFlag.equals(that.idResFlag) : that.idResFlag != null) {
      binding.setVariable(BR.idResFlag, idResFlag);
    }
    if (idResString != null ? !idResString.equals(that.idResString) : that.idResString != null) {
      binding.setVariable(BR.idResString, idResString);
    }
    if (select != null ? !select.equals(that.select) : that.select != null) {
      binding.setVariable(BR.isSelect, select);
    }
    if (isDefault != null ? !isDefault.equals(that.isDefault) : that.isDefault != null) {
      binding.setVariable(BR.isDefault, isDefault);
    }
    if ((clickItemListener == null) != (that.clickItemListener == null)) {
      binding.setVariable(BR.onClickItem, clickItemListener);
    }
  }

  /**
   * Base unbind first, then the unbind listener if one is set.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    OnModelUnboundListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  /**
   * The bound listener runs before the check, so any change made while it runs is reported as
   * happening during the bind call.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    OnModelBoundListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object,  position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Confirms, before binding, that the model still matches the state addTo recorded.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The layout must declare idResFlag, idResString, isSelect, isDefault and onClickItem, or the
   * full bind throws.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_language;
  }

  @Override
  public ItemLanguageBindingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ItemLanguageBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Fields are labelled by their layout variable names, so select appears as isSelect.
   */
  @Override
  public String toString() {
    return "ItemLanguageBindingModel_{"
        + "idResFlag=" + idResFlag
        + ", idResString=" + idResString
        + ", isSelect=" + select
        + ", isDefault=" + isDefault
        + ", onClickItem=" + clickItemListener
        + "}"
        + super.toString();
  }

  @Override
  public ItemLanguageBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemLanguageBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemLanguageBindingModel id(CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public ItemLanguageBindingModel id(CharSequence key1, CharSequence... keyN) {
    super.id(key1, keyN);
    return this;
  }

  @Override
  public ItemLanguageBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Like the other setters, it writes only after onMutation(). The value reaches the layout at the
   * next bind.
   */
  @Override
  public ItemLanguageBindingModel setIdResFlag(Integer idResFlag) {
    onMutation();
    this.idResFlag = idResFlag;

    return this;
  }

}
