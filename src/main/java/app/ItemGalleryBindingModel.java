/*
 * Holds the state of one gallery row (image URL, duration text, delete-mode and selected flags,
 * and click and long-click listeners) and pushes it into the item_gallery data binding layout when
 * Epoxy binds the row. Each chainable setter calls onMutation() before storing its value. addTo
 * records the model's state, and handlePreBind and handlePostBind check that it has not changed
 * since. equals and hashCode compare data fields by value but listeners only by whether they are
 * set. The two-argument setDataBindingVariables uses the same rule to re-set only changed
 * variables when a view is rebound from an earlier model. Bound, unbound and visibility callbacks
 * are optional and run from the matching lifecycle overrides.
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
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Data binding Epoxy model for the gallery item layout.
 */
public class ItemGalleryBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        ItemGalleryBindingModelBuilder {
  /**
   * Optional lifecycle callbacks. Each is null until set and is cleared by reset. equals and
   * hashCode look only at whether each one is set, never at which instance it is.
   */
  private OnModelBoundListener<ItemGalleryBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemGalleryBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemGalleryBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemGalleryBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bound to the layout variable urlImage, not imageUrl. duration, isDeleteMode and isSelected go
   * to variables of their own names.
   */
  private String imageUrl;
  private String duration;
  /**
   * Boxed, so null is a legal unset value. It is handed to the layout as is and counts as equal
   * only to another null.
   */
  private Boolean isDeleteMode;
  private Boolean isSelected;
  /**
   * Bound to onLongClick and onClick. Each field has two setters, and whichever runs last decides
   * the stored listener.
   */
  private View.OnLongClickListener longClickListener;
  private View.OnClickListener clickListener;

  /**
   * Every id overload calls the base and returns this typed as the concrete model, so chains keep
   * the model's own setters in reach.
   */
  @Override
  public ItemGalleryBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * onMutation() runs before the write so Epoxy can flag a change made after the model was added
   * to a controller. Every setter here keeps that order.
   */
  @Override
  public ItemGalleryBindingModel setIsDeleteMode(Boolean isDeleteMode) {
    onMutation();
    this.isDeleteMode = isDeleteMode;

    return this;
  }

  public Boolean getDeleteMode() {
    return isDeleteMode;
  }

  @Override
  public ItemGalleryBindingModel setIsSelected(Boolean isSelected) {
    onMutation();
    this.isSelected = isSelected;

    return this;
  }

  public Boolean getSelected() {
    return isSelected;
  }

  /**
   * Installs a callback that ignores the total span count, position and item count and always
   * returns the given value. For example, spanSize(2) asks for two spans in a three-span grid. It
   * replaces any override set earlier.
   */
  public ItemGalleryBindingModel spanSize(int spanSize) {
    super.spanSizeOverride((totalSpanCount, position, itemCount) -> spanSize);
    return this;
  }

  /**
   * Only stored here. The listener fires from handlePostBind, after the layout variables have been
   * set.
   */
  @Override
  public ItemGalleryBindingModel setOnBindListener(
      OnModelBoundListener<ItemGalleryBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBindListener;
    return this;
  }


  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Override
  public ItemGalleryBindingModel setClickListener(View.OnClickListener onClick) {
    onMutation();
    this.clickListener = onClick;

    return this;
  }

  /**
   * Wraps the model-aware callback in a WrappedEpoxyModelClickListener, which is itself a
   * View.OnClickListener, so both click setters feed one field and one layout variable. Null
   * clears the field instead of being wrapped.
   */
  @Override
  public ItemGalleryBindingModel setOnClickListener(
      OnModelClickListener<ItemGalleryBindingModel, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  public View.OnLongClickListener getLongClickListener() {
    return longClickListener;
  }

  @Override
  public ItemGalleryBindingModel setLongClickListener(View.OnLongClickListener onLongClick) {
    onMutation();
    this.longClickListener = onLongClick;

    return this;
  }

  /**
   * Same wrapping as the click variant, stored in the long-click field. Null clears it.
   */
  @Override
  public ItemGalleryBindingModel setOnLongClickListener(
      OnModelLongClickListener<ItemGalleryBindingModel, DataBindingEpoxyModel.DataBindingHolder> longClickListener) {
    onMutation();
    if (longClickListener == null) {
      this.longClickListener = null;
    } else {
      this.longClickListener = new WrappedEpoxyModelClickListener<>(longClickListener);
    }
    return this;
  }

  @Override
  public ItemGalleryBindingModel setOnUnbindListener(
      OnModelUnboundListener<ItemGalleryBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbindListener;
    return this;
  }

  @Override
  public ItemGalleryBindingModel setOnVisibilityChangedListener(
      OnModelVisibilityChangedListener<ItemGalleryBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChangedListener;
    return this;
  }

  /**
   * The listener, if set, is told first and receives this model, the holder, the visible
   * percentages and the visible pixel sizes. The base class is told afterward.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    OnModelVisibilityChangedListener<ItemGalleryBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.onVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object,  percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemGalleryBindingModel setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<ItemGalleryBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChangedListener;
    return this;
  }

  /**
   * The listener runs before the base class, and gets the state code unchanged.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    OnModelVisibilityStateChangedListener<ItemGalleryBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Nulls every field of this class, then lets the base reset its own state. A bind after reset
   * passes null to all six layout variables.
   */
  @Override
  public ItemGalleryBindingModel reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    imageUrl = null;
    duration = null;
    isDeleteMode = null;
    isSelected = null;
    longClickListener = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public ItemGalleryBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public ItemGalleryBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Returns this as the concrete type. spanSize and setSpanSize both end up in the base override
   * too, so the last of these calls wins.
   */
  @Override
  public ItemGalleryBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ItemGalleryBindingModel setImageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;

    return this;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  /**
   * Builder-interface entry points like this one forward to the matching id overload. The array
   * goes straight into id(Number...).
   */
  @Override
  public ItemGalleryBindingModelBuilder setIds(Number[] id) {
    return id(id);
  }

  @Override
  public ItemGalleryBindingModelBuilder setId(long id) {
    return id(id);
  }

  /**
   * Epoxy uses this to decide whether a row changed. After the base comparison, listeners match
   * when both are set or both are null, while strings and Booleans match by value, with null equal
   * only to null. Two models that differ only in which non-null click listener they hold are
   * therefore equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemGalleryBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemGalleryBindingModel that = (ItemGalleryBindingModel) o;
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
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (duration != null ? !duration.equals(that.duration) : that.duration != null) {
      return false;
    }
    if (isDeleteMode != null ? !isDeleteMode.equals(that.isDeleteMode) : that.isDeleteMode != null) {
      return false;
    }
    if (isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null) {
      return false;
    }
    if ((longClickListener == null) != (that.longClickListener == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public ItemGalleryBindingModelBuilder setIdString(CharSequence s) {
    return id(s);
  }

  @Override
  public ItemGalleryBindingModelBuilder setIdStrings(CharSequence s, CharSequence[] extraStrings) {
    return id(s, extraStrings);
  }

  @Override
  public ItemGalleryBindingModelBuilder setIdPair(long id1, long id2) {
    return id(id1, id2);
  }

  /**
   * Folds the fields in the same order as equals, using the factor 31. Each listener adds 1 if set
   * and 0 if not, so swapping one non-null click listener for another leaves the hash unchanged.
   * Flipping isSelected from TRUE to FALSE does change it, since Boolean.hashCode gives 1231 and
   * 1237.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (duration != null ? duration.hashCode() : 0);
    result = 31 * result + (isDeleteMode != null ? isDeleteMode.hashCode() : 0);
    result = 31 * result + (isSelected != null ? isSelected.hashCode() : 0);
    result = 31 * result + (longClickListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public ItemGalleryBindingModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride(spanSizeOverride);
  }

  @Override
  public ItemGalleryBindingModelBuilder setIdStringLong(CharSequence key, long value) {
    return id(key, value);
  }

  @Override
  public ItemGalleryBindingModelBuilder setSpanSize(int spanSize) {
    return spanSize(spanSize);
  }

  /**
   * Adds the model to the controller, then records its current state so the pre-bind and post-bind
   * checks can detect later changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Full bind that sets all six variables. ViewDataBinding.setVariable returns false when the
   * layout declares no such variable, and each false becomes an IllegalStateException. Renaming a
   * variable in item_gallery without changing this method therefore fails at the first bind.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    if (!binding.setVariable(BR.urlImage, imageUrl)) {
      throw new IllegalStateException("The attribute urlImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.duration, duration)) {
      throw new IllegalStateException("The attribute duration was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isDeleteMode, isDeleteMode)) {
      throw new IllegalStateException("The attribute isDeleteMode was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isSelected, isSelected)) {
      throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onLongClick, longClickListener)) {
      throw new IllegalStateException("The attribute onLongClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClick, clickListener)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Only variables that differ from the previously bound model are set again.
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every variable goes
    // through the full path.
    if (!(previousModel instanceof ItemGalleryBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    // Values are compared as in equals, and a listener is re-set only when one model has it and
    // the other doesn't. Unlike the full path, setVariable's result is not checked here.
    ItemGalleryBindingModel that = (ItemGalleryBindingModel) previousModel;

    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      binding.setVariable(BR.urlImage, imageUrl);
    }
    if (duration != null ? !duration.equals(that.duration) : that.duration != null) {
      binding.setVariable(BR.duration, duration);
    }
    if (isDeleteMode != null ? !isDeleteMode.equals(that.isDeleteMode) : that.isDeleteMode != null) {
      binding.setVariable(BR.isDeleteMode, isDeleteMode);
    }
    if (isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null) {
      binding.setVariable(BR.isSelected, isSelected);
    }
    if ((longClickListener == null) != (that.longClickListener == null)) {
      binding.setVariable(BR.onLongClick, longClickListener);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BR.onClick, clickListener);
    }
  }

  /**
   * The base unbind runs first, then the unbind listener if one is set.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    OnModelUnboundListener<ItemGalleryBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public ItemGalleryBindingModel setDuration(String duration) {
    onMutation();
    this.duration = duration;

    return this;
  }

  public String getDuration() {
    return duration;
  }

  /**
   * The layout whose variables setDataBindingVariables fills. Its variable names must match the BR
   * constants used there.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_gallery;
  }

  /**
   * The bound listener runs before the check, so a change made to this model during the listener
   * is reported with the "during the bind call" message for this position.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    OnModelBoundListener<ItemGalleryBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object,  position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks, before any variable is set, that the model still matches what addTo recorded.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Labels fields by their layout variable names, then appends the base description.
   */
  @Override
  public String toString() {
    return "ItemGalleryBindingModel_{"
        + "urlImage=" + imageUrl
        + ", duration=" + duration
        + ", isDeleteMode=" + isDeleteMode
        + ", isSelected=" + isSelected
        + ", onLongClick=" + longClickListener
        + ", onClick=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public ItemGalleryBindingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ItemGalleryBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemGalleryBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemGalleryBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemGalleryBindingModel id(CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public ItemGalleryBindingModel id(CharSequence key1, CharSequence... keyN) {
    super.id(key1, keyN);
    return this;
  }

}
