/*
 * An Epoxy data-binding model for one filter row in the item_filter layout. Chained setters store
 * an image URL, a filter name, two nullable Boolean flags and two click listeners, and
 * setDataBindingVariables copies these into the layout's binding variables. Epoxy drives the rest:
 * handlePreBind checks the model before binding, the variables are bound, handlePostBind calls the
 * bind listener and checks again, and unbind calls the unbind listener. equals and hashCode
 * compare data fields by value but listeners only by whether they are set. The partial rebind uses
 * that same rule.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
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
 * Implements GeneratedModel, whose pre-bind and post-bind hooks are defined below, and
 * ItemModelBuilder. Its builder methods return either this class or ItemModelBuilder, but every
 * one of them returns this same instance.
 */
public class ItemFilterModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, ItemModelBuilder {
    /**
     * Set through onBind and called by handlePostBind with the holder and the adapter position
     * once the variables are bound; equals and hashCode only see whether it is null.
     */
    private OnModelBoundListener<ItemFilterModel, DataBindingHolder> bindListener;
    /**
     * Holds the listener set through onUnbind. unbind calls it with onModelUnbound.
     */
    private OnModelUnboundListener<ItemFilterModel, DataBindingHolder> unbindListener;
    /**
     * Holds the listener set through onVisibilityStateChanged(listener). onVisibilityStateChanged(int, holder) calls it.
     */
    private OnModelVisibilityStateChangedListener<ItemFilterModel, DataBindingHolder> visibilityStateListener;
    /**
     * Set through onVisibilityChanged(listener); the five-argument onVisibilityChanged tells it
     * before calling super.
     */
    private OnModelVisibilityChangedListener<ItemFilterModel, DataBindingHolder> visibilityChangedListener;
    /**
     * Each of the six data fields below maps onto the layout variable of the same name in
     * setDataBindingVariables, and reset sets each back to null.
     */
    private String urlImage;
    private String filterName;
    /**
     * Boxed Boolean, so null is a third value besides true and false; it goes to the layout as is,
     * and equals treats two nulls as equal but null and false as different.
     */
    private Boolean isFavourite;
    private Boolean isSelected;
    /**
     * onClick and onClickFavourite can each be written by two setters: one takes a plain View
     * listener, the other takes a model listener and wraps it.
     */
    private View.OnClickListener onClick;
    private View.OnClickListener onClickFavourite;

    @Override
    public ItemFilterModel id(Number... numbers) {
        // super.id sets the id; the override only narrows the return type so chained calls keep
        // this class.
        super.id(numbers);
        return this;
    }

    @Override
    public ItemFilterModel isFavourite(Boolean selected) {
        // onMutation is called before the write, as in every setter here, so the library's
        // mutation hook runs while the old value is still in place.
        this.onMutation();
        this.isFavourite = selected;
        return this;
    }

    /**
     * Returns null when isFavourite was never set or after reset.
     */
    public Boolean getIsFavourite() {
        return isFavourite;
    }

    @Override
    public ItemFilterModel isSelected(Boolean enabled) {
        this.onMutation();
        isSelected = enabled;
        return this;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    @Override
    public ItemFilterModel layout(int i) {
        // A layout set here takes the place of getDefaultLayout's item_filter.
        super.layout(i);
        return this;
    }

    @Override
    public ItemFilterModel onBind(OnModelBoundListener<ItemFilterModel, DataBindingHolder> listener) {
        this.onMutation();
        // Passing null removes the bind listener, and handlePostBind then skips the call.
        this.bindListener = listener;
        return this;
    }

    public View.OnClickListener getOnClick() {
        return onClick;
    }

    @Override
    public ItemFilterModel onClick(View.OnClickListener onClickListener) {
        this.onMutation();
        this.onClick = onClickListener;
        return this;
    }

    /**
     * Writes onClick, the same field onClick(View.OnClickListener) writes, so the last call wins. Null clears
     * it. Otherwise the model listener is wrapped so that a plain View click reaches it.
     */
    @Override
    public ItemFilterModel onClick(OnModelClickListener<ItemFilterModel, DataBindingHolder> clickListener) {
        this.onMutation();
        if (clickListener == null) {
            this.onClick = null;
        } else {
            this.onClick = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    public View.OnClickListener getOnClickFavourite() {
        return onClickFavourite;
    }


    @Override
    public ItemFilterModel onClickFavourite(View.OnClickListener onClickListener) {
        this.onMutation();
        this.onClickFavourite = onClickListener;
        return this;
    }

    /**
     * Writes onClickFavourite, the same field onClickFavourite(View.OnClickListener) writes, so the last call wins. Null clears
     * it; a non-null listener is wrapped.
     */
    @Override
    public ItemFilterModel onClickFavourite(OnModelClickListener<ItemFilterModel, DataBindingHolder> clickListener) {
        this.onMutation();
        if (clickListener == null) {
            this.onClickFavourite = null;
        } else {
            this.onClickFavourite = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public ItemFilterModel onUnbind(OnModelUnboundListener<ItemFilterModel, DataBindingHolder> listener) {
        // Passing null removes the listener, and unbind then skips it.
        this.onMutation();
        this.unbindListener = listener;
        return this;
    }


    @Override
    public ItemFilterModel onVisibilityChanged(OnModelVisibilityChangedListener<ItemFilterModel, DataBindingHolder> listener) {
        this.onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder object) {
        // Read into a local once, so the null check and the call use the same reference.
        OnModelVisibilityChangedListener<ItemFilterModel, DataBindingHolder> listener = this.visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        // super runs after the listener whether or not one is set.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ItemFilterModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemFilterModel, DataBindingHolder> listener) {
        this.onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * The listener set through onVisibilityStateChanged(listener) is told first, and super runs after it.
     */
    @Override
    public void onVisibilityStateChanged(int position, DataBindingHolder object) {
        OnModelVisibilityStateChangedListener<ItemFilterModel, DataBindingHolder> listener = this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, position);
        }

        super.onVisibilityStateChanged(position, object);
    }

    @Override
    public ItemFilterModel reset() {
        // Listeners and data fields are cleared before super.reset, so afterwards every field of
        // this class is null.
        this.bindListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityChangedListener = null;
        this.urlImage = null;
        this.filterName = null;
        this.isFavourite = null;
        this.isSelected = null;
        this.onClick = null;
        this.onClickFavourite = null;
        super.reset();
        return this;
    }

    @Override
    public ItemFilterModel show() {
        // show, show(boolean) and hide only delegate to super and return this for chaining.
        super.show();
        return this;
    }

    @Override
    public ItemFilterModel show(boolean z) {
        super.show(z);
        return this;
    }

    /**
     * Delegates to super and returns this, like the other base-class setters.
     */
    @Override
    public ItemFilterModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ItemFilterModel urlImage(String urlImage) {
        this.onMutation();
        this.urlImage = urlImage;
        return this;
    }

    public String getUrlImage() {
        return this.urlImage;
    }

    @Override
    public ItemModelBuilder ids(Number[] numbers) {
        // Forwards the array to id(Number...), so ids(new Number[]{1, 2}) gives the same id as
        // id(1, 2).
        return this.id(numbers);
    }

    @Override
    public boolean equals(Object object) {
        // The order is same instance, then type, then base-class state through super.equals, then
        // this class's fields in declaration order.
        if (object == this) {
            return true;
        } else if (!(object instanceof ItemFilterModel)) {
            return false;
        } else if (!super.equals(object)) {
            return false;
        } else {
            ItemFilterModel that = (ItemFilterModel) object;
            // Listeners are compared only by being set or not. Two models holding different
            // non-null listeners are equal, so replacing one non-null listener with another does
            // not count as a change.
            if ((this.bindListener == null) != (that.bindListener == null)) {
                return false;
            } else if ((this.unbindListener == null) != (that.unbindListener == null)) {
                return false;
            } else if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else {
                String tmpUrlImage = this.urlImage;
                // Null-aware comparison: null matches only null, otherwise String.equals decides.
                // The same pattern is used for filterName and both Booleans.
                if (tmpUrlImage != null ? !tmpUrlImage.equals(that.urlImage) : that.urlImage != null) {
                    return false;
                } else {
                    String tmpName = this.filterName;
                    if (tmpName != null ? !tmpName.equals(that.filterName) : that.filterName != null) {
                        return false;
                    } else {
                        Boolean tmpIsFavourite = this.isFavourite;
                        if (tmpIsFavourite != null ? !tmpIsFavourite.equals(that.isFavourite) : that.isFavourite != null) {
                            return false;
                        } else {
                            Boolean tmpIsSelected = this.isSelected;
                            if (tmpIsSelected != null ? !tmpIsSelected.equals(that.isSelected) : that.isSelected != null) {
                                return false;
                            } else if ((this.onClick == null) != (that.onClick == null)) {
                                return false;
                            } else {
                                return (this.onClickFavourite == null) == (that.onClickFavourite == null);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public ItemFilterModel title(CharSequence title) {
        // The CharSequence becomes the id and is stored nowhere else; filterName is not touched.
        return this.id(title);
    }

    @Override
    public ItemModelBuilder titleWithSpans(CharSequence title, CharSequence[] spans) {
        // The title and spans together form one id through id(CharSequence, CharSequence...).
        return this.id(title, spans);
    }

    @Override
    public ItemModelBuilder idPair(long id1, long id2) {
        // Both longs form a single id through id(long, long).
        return this.id(id1, id2);
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds each field in as result * 31 + part. A listener adds
        // 1 if set and 0 if not, and a data field adds its own hash, or 0 for null. Example: with
        // super.hashCode() = 1 and every field here null, the result is 31^10, which wraps in int
        // arithmetic. Fields that are equal under equals give the same parts, so equal models hash
        // alike.
        int result = super.hashCode();
        result = 31 * result + (this.bindListener != null ? 1 : 0);
        result = 31 * result + (this.unbindListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        String imgUrl = this.urlImage;
        result = 31 * result + (imgUrl != null ? imgUrl.hashCode() : 0);
        String tmpFilterName = this.filterName;
        result = 31 * result + (tmpFilterName != null ? tmpFilterName.hashCode() : 0);
        Boolean tmpIsFav = this.isFavourite;
        result = 31 * result + (tmpIsFav != null ? tmpIsFav.hashCode() : 0);
        Boolean tmpIsSelected = this.isSelected;
        result = 31 * result + (tmpIsSelected != null ? tmpIsSelected.hashCode() : 0);
        result = 31 * result + (this.onClick != null ? 1 : 0);
        // The test is written the other way round, but it yields the same 1 when set and 0 when
        // null as the lines above.
        result = 31 * result + (this.onClickFavourite == null ? 0 : 1);
        return result;
    }

    @Override
    public ItemModelBuilder titleAndId(CharSequence title, long id) {
        // The title and the long form one id through id(CharSequence, long).
        return this.id(title, id);
    }


    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo runs first, then addWithDebugValidation with the same controller.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable for that id, and that is
        // turned into an IllegalStateException. The checks run in field order and stop at the
        // first missing variable, so the variables after it are left unset.
        if (!binding.setVariable(BR.urlImage, this.urlImage)) {
            throw new IllegalStateException("The attribute urlImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(BR.filterName, this.filterName)) {
            throw new IllegalStateException("The attribute filterName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(BR.isFavourite, this.isFavourite)) {
            throw new IllegalStateException("The attribute isFavourite was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(BR.isSelected, this.isSelected)) {
            throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(BR.onClick, this.onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(BR.onClickFavourite, this.onClickFavourite)) {
            throw new IllegalStateException("The attribute onClickFavourite was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    // Only rebinds the variables that differ from the previously bound model.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBoundModel) {
        // A previous model of another type, or null, fails instanceof and gets the full bind
        // through the one-argument overload.
        if (!(previouslyBoundModel instanceof ItemFilterModel)) {
            this.setDataBindingVariables(binding);
        } else {
            ItemFilterModel that = (ItemFilterModel) previouslyBoundModel;
            String tmpUrl = this.urlImage;
            // Each data field is written only when it differs by the null-aware test from equals.
            // For example, filterName "A" over "A" skips the write, while "A" over null writes it.
            // Here the result of setVariable is not checked, unlike in the full bind.
            if (tmpUrl != null ? !tmpUrl.equals(that.urlImage) : that.urlImage != null) {
                binding.setVariable(BR.urlImage, this.urlImage);
            }

            String name = this.filterName;
            if (name != null ? !name.equals(that.filterName) : that.filterName != null) {
                binding.setVariable(BR.filterName, this.filterName);
            }

            Boolean favorite = this.isFavourite;
            if (favorite != null ? !favorite.equals(that.isFavourite) : that.isFavourite != null) {
                binding.setVariable(BR.isFavourite, this.isFavourite);
            }

            Boolean selected = this.isSelected;
            if (selected != null ? !selected.equals(that.isSelected) : that.isSelected != null) {
                binding.setVariable(BR.isSelected, this.isSelected);
            }

            // Click listeners are rewritten only when one side is null and the other is not. A new
            // non-null listener over an old non-null one therefore leaves the binding holding the
            // old one.
            boolean tmpClick1 = this.onClick == null;
            boolean tmpClick2 = that.onClick == null;
            if (tmpClick1 != tmpClick2) {
                binding.setVariable(BR.onClick, this.onClick);
            }

            boolean tmpClickFav1 = this.onClickFavourite == null;
            boolean tmpClickFav2 = that.onClickFavourite == null;
            if (tmpClickFav1 != tmpClickFav2) {
                binding.setVariable(BR.onClickFavourite, this.onClickFavourite);
            }

        }
    }

    /**
     * super runs first, then the listener held in unbindListener.
     */
    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<ItemFilterModel, DataBindingHolder> listener = this.unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }

    }

    @Override
    public ItemFilterModel filterName(String text) {
        this.onMutation();
        this.filterName = text;
        return this;
    }

    public String getFilterName() {
        return this.filterName;
    }

    @Override
    protected int getDefaultLayout() {
        // Used when no layout was set through layout(int).
        return R.layout.item_filter;
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        // The listener runs before the check, so a listener that changes this model triggers the
        // "during the bind call" message.
        OnModelBoundListener<ItemFilterModel, DataBindingHolder> bind = this.bindListener;
        if (bind != null) {
            bind.onModelBound(this, holder, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
        // Runs before the variables are bound, so a setter called between adding the model and
        // binding it triggers this message.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        // Lists the six data fields and then appends super.toString(); listeners print through
        // their own toString.
        return "ItemFilterBindingModel_{urlImage=" + this.urlImage + ", filterName=" + this.filterName + ", isFavourite=" + this.isFavourite + ", isSelected=" + this.isSelected + ", onClick=" + this.onClick + ", onClickFavourite=" + this.onClickFavourite + "}" + super.toString();
    }

    @Override
    public ItemFilterModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ItemFilterModel id(long id) {
        // Each id overload here forwards to super and returns this so chaining keeps this class.
        super.id(id);
        return this;
    }

    @Override
    public ItemFilterModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ItemFilterModel id(CharSequence title) {
        super.id(title);
        return this;
    }

    @Override
    public ItemFilterModel id(CharSequence title, long id) {
        super.id(title, id);
        return this;
    }

    @Override
    public ItemFilterModel id(CharSequence title, CharSequence... spans) {
        super.id(title, spans);
        return this;
    }
}
