/*
 * Describes one onboarding list row for an Epoxy controller. It holds an image path, a content
 * string and a description, pushes them into the item_onboarding data-binding layout, and passes
 * bind, unbind and visibility events to optional listeners. Every setter and listener registration
 * calls onMutation before writing. addTo records the model's state, and handlePreBind and
 * handlePostBind later check that state is unchanged. equals and hashCode compare the three
 * strings by value but the listeners only by whether each is set, and the two-argument
 * setDataBindingVariables uses the same string comparisons to push only what differs from the
 * previously bound model.
 */
package app;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class OnboardingItemModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, OnboardingModelBuilder {
  /**
   * The four listener fields belong to this model instance, are cleared by reset, and count in
   * equals and hashCode only as null or non-null.
   */
  private OnModelBoundListener<OnboardingItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<OnboardingItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> detachedListener;

  private OnModelVisibilityStateChangedListener<OnboardingItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<OnboardingItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  /**
   * The three strings feed the pathImage, content and description layout variables; null is
   * allowed and is passed to the binding unchanged.
   */
  private String pathImage;

  private String content;

  private String description;

  /**
   * Each id overload delegates to the base EpoxyModel id method and returns this typed as
   * OnboardingItemModel, so chained calls keep the concrete type.
   */
  @Override
  public OnboardingItemModel id(CharSequence value, long startIndex) {
    super.id(value, startIndex);
    return this;
  }

  @Override
  public OnboardingItemModel id(CharSequence value, CharSequence... rest) {
    super.id(value, rest);
    return this;
  }

  @Override
  public OnboardingItemModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Sets the layout resource that replaces getDefaultLayout for this model.
   */
  @Override
  public OnboardingItemModel layout(int position) {
    super.layout(position);
    return this;
  }

  @Override
  public OnboardingItemModel onBound(
      OnModelBoundListener<OnboardingItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the field is written, so Epoxy can report a change to a model already
    // added to a controller.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public OnboardingItemModel onDetached(
      OnModelUnboundListener<OnboardingItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.detachedListener = listener;
    return this;
  }

  @Override
  public OnboardingItemModel onVisibilityChanged(
      OnModelVisibilityChangedListener<OnboardingItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible,
      int totalWidthVisible, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The caller's listener runs first and the base handling second; with no listener only the
    // base handling runs.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  @Override
  public OnboardingItemModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OnboardingItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // Same order as onVisibilityChanged: the optional listener gets the state, then the base class
    // handles it.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public OnboardingItemModel setPathImage(String pathImage) {
    onMutation();
    this.pathImage = pathImage;
    return this;
  }

  public String getPathImage(
      ) {
    return pathImage;
  }

  /**
   * Clears every listener and all three strings before the base reset, so no value set earlier
   * survives on the model.
   */
  @Override
  public OnboardingItemModel reset() {
    boundListener = null;
    detachedListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    this.pathImage = null;
    this.content = null;
    this.description = null;
    super.reset();
    return this;
  }

  @Override
  public OnboardingItemModel show() {
    super.show();
    return this;
  }

  @Override
  public OnboardingItemModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OnboardingItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Builder-typed alias for id(Number...), so the id comes from all the numbers given.
   */
  @Override
  public OnboardingModelBuilder ids(Number[] ids) {
    return id(ids);
  }

  /**
   * Builder-typed alias for id(long).
   */
  @Override
  public OnboardingModelBuilder withId(long id) {
    return id(id);
  }

  /**
   * Used by Epoxy diffing to decide whether a row changed. Two models holding different non-null
   * bound listeners still compare equal, so a new listener object alone does not mark the row as
   * changed.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OnboardingItemModel)) {
      return false;
    }
    // The base model's own state must match before any field here is compared.
    if (!super.equals(o)) {
      return false;
    }
    OnboardingItemModel that = (OnboardingItemModel) o;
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
    // Null-safe string comparison: null equals only null, otherwise String.equals decides.
    if (pathImage != null ? !pathImage.equals(that.pathImage) : that.pathImage != null) {
      return false;
    }
    if (content != null ? !content.equals(that.content) : that.content != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    return true;
  }

  /**
   * Sets only the model id from the text through id(CharSequence); no layout variable is touched.
   */
  @Override
  public OnboardingModelBuilder setTitleText(CharSequence title) {
    return id(title);
  }

  @Override
  public OnboardingModelBuilder setTexts(CharSequence text,
      CharSequence[] extraTexts) {
    // Forwards the first text and the extra texts to id(CharSequence, CharSequence...), so the id
    // is built from all of them together.
    return id(text, extraTexts);
  }

  @Override
  public OnboardingModelBuilder setIds(long first, long second) {
    // Builds the id from the two longs through id(long, long).
    return id(first, second);
  }

  /**
   * Kept consistent with equals: each listener adds 1 when set and 0 when null. For example, with
   * base hash h and only boundListener set, the first step gives 31*h+1, and each later step
   * multiplies by 31 and adds 0 or the string's hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (detachedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (pathImage != null ? pathImage.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    return result;
  }

  @Override
  public OnboardingModelBuilder withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride(spanSizeOverride);
  }

  /**
   * Forwards to id(CharSequence, long), so the text and the number together form the id.
   */
  @Override
  public OnboardingModelBuilder setTextAndId(CharSequence text, long id) {
    return id(text, id);
  }

  /**
   * Passes the int unchanged to layout(int), which sets the layout resource.
   */
  @Override
  public OnboardingModelBuilder setPosition(int position) {
    return layout(position);
  }

  /**
   * After the base add, addWithDebugValidation records this model's state so the later
   * validateStateHasNotChangedSinceAdded calls have something to compare against.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  /**
   * Full bind. setVariable returns false when the layout declares no variable with that id, and
   * that case becomes an IllegalStateException. The order is pathImage, content, description, so
   * the first missing variable is the one reported.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.pathImage, pathImage)) {
      throw new IllegalStateException("The attribute pathImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.content, content)) {
      throw new IllegalStateException("The attribute content was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.description, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial bind against the model previously shown in the view. A previous model of another type
   * gets a full bind. Otherwise only the strings that differ are set: an equal pathImage with new
   * content sets only content. The setVariable results are not checked on this path.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof OnboardingItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    OnboardingItemModel that = (OnboardingItemModel) previousModel;
    if (pathImage != null ? !pathImage.equals(that.pathImage) : that.pathImage != null) {
      binding.setVariable(BR.pathImage, pathImage);
    }
    if (content != null ? !content.equals(that.content) : that.content != null) {
      binding.setVariable(BR.content, content);
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      binding.setVariable(BR.description, description);
    }
  }

  /**
   * Base unbind runs first, then the detached listener is told the model was unbound.
   */
  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (detachedListener != null) {
      detachedListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public OnboardingItemModel setContent(String content) {
    onMutation();
      this.content = content;
    return this;
  }

  public String getContent(
   ) {
    return content;
  }

  /**
   * item_onboarding is the layout used unless layout(int) chose another.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_onboarding;
  }

  @Override
  public OnboardingItemModel setDescription(String description) {
    onMutation();
      this.description = description;
    return this;
  }

  public String getDescription(
   ) {
    return description;
  }

  @Override
  public String toString() {
    return "ItemOnboardingBindingModel_{"
      + "pathImage=" + pathImage
      + ", content=" + content
      + ", description=" + description
      + "}"
      + super.toString();
  }

  /**
   * Runs the bound listener with the adapter position, then checks the model against the state
   * recorded in addTo, so a listener that mutates the model is reported with the during-bind
   * message.
   */
  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Checked before binding, so a change made after addTo but before the bind is caught with its
    // own message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OnboardingItemModel hide() {
    super.hide();
    return this;
  }

  /**
   * The long, two-long and CharSequence id overloads delegate to the base id and return this for
   * chaining.
   */
  @Override
  public OnboardingItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OnboardingItemModel id(long first, long second) {
    super.id(first, second);
    return this;
  }

  @Override
  public OnboardingItemModel id(CharSequence title) {
    super.id(title);
    return this;
  }
}
