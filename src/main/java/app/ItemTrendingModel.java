/*
 * Holds the values for one trending row in an Epoxy list and pushes them into a data-binding
 * layout. Callers chain setters, each of which calls onMutation before writing, and then pass the
 * model to addTo on a controller. At bind time the strings and the click listener are copied into
 * layout variables, either all at once or only those that differ from the model last bound to the
 * same view. equals and hashCode compare the strings by value and the listeners only by whether
 * they are set. The base class uses that hash to detect changes made after the model was added.
 * Optional bind, unbind and visibility callbacks are stored here and invoked from the matching
 * lifecycle hooks.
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

// @formatter:off
public class ItemTrendingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, ItemTrendingModelBuilder {
    /**
     * Invoked from handlePostBind once the view is bound; null means no callback.
     */
    private OnModelBoundListener<ItemTrendingModel, DataBindingHolder> onBindListener;
    /**
     * Set by setOnUnbindListener and invoked from unbind after the base class has unbound the
     * holder.
     */
    private OnModelUnboundListener<ItemTrendingModel, DataBindingHolder> onAttachListener;
    /**
     * This and the next field are invoked from the visibility hooks, each before the base class
     * handles the same event.
     */
    private OnModelVisibilityStateChangedListener<ItemTrendingModel, DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<ItemTrendingModel, DataBindingHolder> visibilityListener;
    /**
     * This and the next four strings are bound to layout variables of the same name and count by
     * value in equals and hashCode, so a change made after addTo is seen by the base class checks.
     */
    private String urlImage;
    private String filterName;
    private String trendingName;
    private String trendingUser;
    private String trendingViewCount;
    /**
     * Bound to the layout's onClick variable; it is shared by setOnClick and setOnModelClick, so
     * whichever runs last wins.
     */
    private View.OnClickListener onClickListener;

    @Override
    public ItemTrendingModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ItemTrendingModel layout(int viewType) {
        super.layout(viewType);
        return this;
    }

    @Override
    public ItemTrendingModel setOnBindListener(OnModelBoundListener<ItemTrendingModel, DataBindingHolder> listener) {
        // onMutation runs before the write so the base class can check the change against the
        // model's added-to-controller state before the field is altered.
        onMutation();
        onBindListener = listener;
        return this;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    @Override
    public ItemTrendingModel setOnClick(View.OnClickListener onClick) {
        onMutation();
        onClickListener = onClick;
        return this;
    }

    @Override
    public ItemTrendingModel setOnModelClick(OnModelClickListener<ItemTrendingModel, DataBindingHolder> onClick) {
        onMutation();
        if (onClick == null) {
            onClickListener = null;
        } else {
            onClickListener = new WrappedEpoxyModelClickListener<ItemTrendingModel, DataBindingHolder>(onClick);
        }
        return this;
    }

    @Override
    public ItemTrendingModel setOnUnbindListener(OnModelUnboundListener<ItemTrendingModel, DataBindingHolder> listener) {
        onMutation();
        onAttachListener = listener;
        return this;
    }

    @Override
    public ItemTrendingModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ItemTrendingModel, DataBindingHolder> listener) {
        onMutation();
        visibilityListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        OnModelVisibilityChangedListener<ItemTrendingModel, DataBindingHolder> listener = visibilityListener;
        if (listener != null)
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public ItemTrendingModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ItemTrendingModel, DataBindingHolder> listener) {
        onMutation();
        visibilityStateListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        OnModelVisibilityStateChangedListener<ItemTrendingModel, DataBindingHolder> listener = visibilityStateListener;
        if (listener != null)
            listener.onVisibilityStateChanged(this, holder, visibilityState);

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public ItemTrendingModel reset() {
        this.onBindListener = null;
        this.onAttachListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.urlImage = null;
        this.filterName = null;
        this.trendingName = null;
        this.trendingUser = null;
        this.trendingViewCount = null;
        this.onClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public ItemTrendingModel show() {
        super.show();
        return this;
    }

    @Override
    public ItemTrendingModel show(boolean reset) {
        super.show(reset);
        return this;
    }

    @Override
    public ItemTrendingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ItemTrendingModel setTrendingName(String trendingName) {
        onMutation();
        this.trendingName = trendingName;
        return this;
    }

    public String getTrendingName() {
        return this.trendingName;
    }

    @Override
    public ItemTrendingModel setTrendingUser(String trendingUser) {
        onMutation();
        this.trendingUser = trendingUser;
        return this;
    }

    public String getTrendingUser() {
        return this.trendingUser;
    }

    @Override
    public ItemTrendingModel setTrendingViewCount(String trendingViewCount) {
        onMutation();
        this.trendingViewCount = trendingViewCount;
        return this;
    }

    public String getTrendingViewCount() {
        return this.trendingViewCount;
    }

    @Override
    public ItemTrendingModel setUrlImage(String urlImage) {
        onMutation();
        this.urlImage = urlImage;
        return this;
    }

    public String getUrlImage() {
        return this.urlImage;
    }

    @Override
    public ItemTrendingModelBuilder idNumbers(Number[] ids) {
        return id(ids);
    }

    @Override
    public ItemTrendingModelBuilder idLong(long id) {
        return id(id);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ItemTrendingModel))
            return false;
        if (!super.equals(o))
            return false;
        ItemTrendingModel that = (ItemTrendingModel)o;
        if ((this.onBindListener == null) != (that.onBindListener == null))
            return false;
        if ((this.onAttachListener == null) != (that.onAttachListener == null))
            return false;
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null))
            return false;
        if ((this.visibilityListener == null) != (that.visibilityListener == null))
            return false;
        if (this.urlImage != null ? !this.urlImage.equals(that.urlImage) : that.urlImage != null)
            return false;
        if (this.filterName != null ? !this.filterName.equals(that.filterName) : that.filterName != null)
            return false;
        if (this.trendingName != null ? !this.trendingName.equals(that.trendingName) : that.trendingName != null)
            return false;
        if (this.trendingUser != null ? !this.trendingUser.equals(that.trendingUser) : that.trendingUser != null)
            return false;
        if (this.trendingViewCount != null ? !this.trendingViewCount.equals(that.trendingViewCount) : that.trendingViewCount != null)
            return false;
        if ((this.onClickListener== null) != (that.onClickListener== null))
            return false;
        return true;
    }

    @Override
    public ItemTrendingModelBuilder idCharSequence(CharSequence id) {
        return id(id);
    }

    @Override
    public ItemTrendingModelBuilder idCharSequences(CharSequence primaryKey, CharSequence[] furtherKeys) {
        return id(primaryKey, furtherKeys);
    }

    @Override
    public ItemTrendingModelBuilder idLongPair(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onAttachListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (urlImage != null ? urlImage.hashCode() : 0);
        result = 31 * result + (filterName != null ? filterName.hashCode() : 0);
        result = 31 * result + (trendingName != null ? trendingName.hashCode() : 0);
        result = 31 * result + (trendingUser != null ? trendingUser.hashCode() : 0);
        result = 31 * result + (trendingViewCount != null ? trendingViewCount.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public ItemTrendingModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }

    @Override
    public ItemTrendingModelBuilder idCharSequenceLong(CharSequence key, long value) {
        return id(key, value);
    }

    @Override
    public ItemTrendingModelBuilder setLayout(int viewType) {
        return layout(viewType);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(BR.urlImage, urlImage)) {
            throw new IllegalStateException("The attribute urlImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.filterName, filterName)) {
            throw new IllegalStateException("The attribute filterName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.trendingName, trendingName)) {
            throw new IllegalStateException("The attribute trendingName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.trendingUser, trendingUser)) {
            throw new IllegalStateException("The attribute trendingUser was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.trendingViewCount, trendingViewCount)) {
            throw new IllegalStateException("The attribute trendingViewCount was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.onClick, onClickListener)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel lastModel) {
        if (!(lastModel instanceof ItemTrendingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ItemTrendingModel that = (ItemTrendingModel) lastModel;
        if (this.urlImage != null ? !this.urlImage.equals(that.urlImage) : that.urlImage != null) {
            binding.setVariable(BR.urlImage, this.urlImage);
        }
        if (this.filterName != null ? !this.filterName.equals(that.filterName) : that.filterName != null) {
            binding.setVariable(BR.filterName, this.filterName);
        }
        if (this.trendingName != null ? !this.trendingName.equals(that.trendingName) : that.trendingName != null) {
            binding.setVariable(BR.trendingName, this.trendingName);
        }
        if (this.trendingUser != null ? !this.trendingUser.equals(that.trendingUser) : that.trendingUser != null) {
            binding.setVariable(BR.trendingUser, this.trendingUser);
        }
        if (this.trendingViewCount != null ? !this.trendingViewCount.equals(that.trendingViewCount) : that.trendingViewCount != null) {
            binding.setVariable(BR.trendingViewCount, this.trendingViewCount);
        }
        // The click listener is rebound only when it goes from absent to present or back, which is
        // the same presence test equals uses.
        if ((this.onClickListener== null) != (that.onClickListener== null)) {
            binding.setVariable(BR.onClick, this.onClickListener);
        }
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // The base unbind runs before the callback, so the listener receives the holder after the
        // base class has finished with it.
        super.unbind(holder);
        OnModelUnboundListener<ItemTrendingModel, DataBindingHolder> listener = onAttachListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public ItemTrendingModel setFilterName(String filterName) {
        onMutation();
        this.filterName = filterName;
        return this;
    }

    public String getFilterName() {
        return this.filterName;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_trending;
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        OnModelBoundListener<ItemTrendingModel, DataBindingHolder> listener = onBindListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder diffInfo, DataBindingHolder holder, int position) {
        // Checks, before anything is bound, that the model has not changed since addTo. diffInfo
        // and holder are not used.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        // Prints the bound values and the click listener, but not the other listeners, followed by
        // the base class text.
        return "ItemTrendingBindingModel_{"
                + "urlImage=" + urlImage
                + ", filterName=" + filterName
                + ", trendingName=" + trendingName
                + ", trendingUser=" + trendingUser
                + ", trendingViewCount=" + trendingViewCount
                + ", onClick=" + onClickListener
                + "}" + super.toString();
    }

    @Override
    public ItemTrendingModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ItemTrendingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ItemTrendingModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ItemTrendingModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ItemTrendingModel id(CharSequence key, long value) {
        super.id(key, value);
        return this;
    }

    @Override
    public ItemTrendingModel id(CharSequence primaryKey, CharSequence... furtherKeys) {
        super.id(primaryKey, furtherKeys);
        return this;
    }
}
