/*
 * Holds the values for one trending-preview cell in an Epoxy list and copies them into a
 * data-binding layout. It is set up through chained setters, each guarded by onMutation, and then
 * added to a controller with addTo. At bind time it pushes hashCorePlay, thumb, filterName, cap
 * and likeCount either all at once or only where they differ from the model last bound to the
 * view. equals and hashCode compare these values by content and the four listeners only by
 * presence, and the base class uses that hash to detect changes after addTo. Stored bind, unbind
 * and visibility callbacks are invoked from the matching lifecycle hooks.
 */
package app;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

// @formatter:off

public class ItemTrendingPreviewModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, ItemTrendingPreviewModelBuilder {
    /**
     * Invoked from handlePostBind after the values are bound; null means no callback.
     */
    private OnModelBoundListener<ItemTrendingPreviewModel, DataBindingHolder> onBindListener;
    /**
     * Set by setOnAttachListener and invoked from unbind after the base class unbinds the holder.
     */
    private OnModelUnboundListener<ItemTrendingPreviewModel, DataBindingHolder> onAttachListener;
    /**
     * This and the next field are called from the visibility hooks before the base class handles
     * the same event.
     */
    private OnModelVisibilityStateChangedListener<ItemTrendingPreviewModel, DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<ItemTrendingPreviewModel, DataBindingHolder> visibilityListener;
    /**
     * Boxed so it can be null; it is compared with Integer.equals in equals and the diff bind, and
     * reset sets it to null.
     */
    private Integer hashCorePlay;
    /**
     * This and the next three strings are bound to layout variables of the same name and count by
     * value in equals and hashCode.
     */
    private String thumb;
    private String filterName;
    private String cap;
    private String likeCount;

    @Override
    public ItemTrendingPreviewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ItemTrendingPreviewModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ItemTrendingPreviewModel id(CharSequence key, long value) {
        super.id(key, value);
        return this;
    }

    @Override
    public ItemTrendingPreviewModel id(CharSequence primaryKey, CharSequence... furtherKeys) {
        super.id(primaryKey, furtherKeys);
        return this;
    }

    @Override
    public ItemTrendingPreviewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ItemTrendingPreviewModel layout(int viewType) {
        super.layout(viewType);
        return this;
    }

    @Override
    public ItemTrendingPreviewModel setLikeCount(String likeCount) {
        // onMutation runs before the write so the base class can check the change against the
        // model's added-to-controller state first.
        onMutation();
        this.likeCount = likeCount;
        return this;
    }

    public String getLikeCount() {
        return this.likeCount;
    }

    @Override
    public ItemTrendingPreviewModel setOnBindListener(OnModelBoundListener<ItemTrendingPreviewModel, DataBindingHolder> listener) {
        onMutation();
        onBindListener = listener;
        return this;
    }

    @Override
    public ItemTrendingPreviewModel setOnAttachListener(OnModelUnboundListener<ItemTrendingPreviewModel, DataBindingHolder> listener) {
        onMutation();
        onAttachListener = listener;
        return this;
    }

    @Override
    public ItemTrendingPreviewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ItemTrendingPreviewModel, DataBindingHolder> listener) {
        onMutation();
        visibilityListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder object) {
        OnModelVisibilityChangedListener<ItemTrendingPreviewModel, DataBindingHolder> listener = visibilityListener;
        if (listener != null)
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ItemTrendingPreviewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ItemTrendingPreviewModel, DataBindingHolder> listener) {
        onMutation();
        visibilityStateListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
        OnModelVisibilityStateChangedListener<ItemTrendingPreviewModel, DataBindingHolder> listener = visibilityStateListener;
        if (listener != null)
            listener.onVisibilityStateChanged(this, object, visibilityState);

        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ItemTrendingPreviewModel reset() {
        this.onBindListener = null;
        this.onAttachListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.hashCorePlay = null;
        this.thumb = null;
        this.filterName = null;
        this.cap = null;
        this.likeCount = null;
        super.reset();
        return this;
    }

    @Override
    public ItemTrendingPreviewModel show() {
        super.show();
        return this;
    }

    @Override
    public ItemTrendingPreviewModel show(boolean reset) {
        super.show(reset);
        return this;
    }

    @Override
    public ItemTrendingPreviewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ItemTrendingPreviewModel setThumb(String thumb) {
        onMutation();
        this.thumb = thumb;
        return this;
    }

    public String getThumb() {
        return this.thumb;
    }

    @Override
    public ItemTrendingPreviewModelBuilder setNumbersBuilder(Number[] ids) {
        return id(ids);
    }

    @Override
    public ItemTrendingPreviewModelBuilder idLong(long id) {
        return id(id);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ItemTrendingPreviewModel))
            return false;
        if (!super.equals(o))
            return false;
        ItemTrendingPreviewModel that = (ItemTrendingPreviewModel) o;
        if ((this.onBindListener == null) != (that.onBindListener == null))
            return false;
        if ((this.onAttachListener == null) != (that.onAttachListener == null))
            return false;
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null))
            return false;
        if ((this.visibilityListener == null) != (that.visibilityListener == null))
            return false;
        if (this.hashCorePlay != null ? !this.hashCorePlay.equals(that.hashCorePlay) : that.hashCorePlay != null)
            return false;
        if (this.thumb != null ? !this.thumb.equals(that.thumb) : that.thumb != null)
            return false;
        if (this.filterName != null ? !this.filterName.equals(that.filterName) : that.filterName != null)
            return false;
        if (this.cap != null ? !this.cap.equals(that.cap) : that.cap != null)
            return false;
        if (this.likeCount != null ? !this.likeCount.equals(that.likeCount) : that.likeCount != null)
            return false;
        return true;
    }

    @Override
    public ItemTrendingPreviewModelBuilder idCharSequence(CharSequence id) {
        return id(id);
    }

    @Override
    public ItemTrendingPreviewModelBuilder setTextIds(CharSequence primaryKey, CharSequence[] furtherKeys) {
        return id(primaryKey, furtherKeys);
    }

    @Override
    public ItemTrendingPreviewModelBuilder idLongRange(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onAttachListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (hashCorePlay != null ? hashCorePlay.hashCode() : 0);
        result = 31 * result + (thumb != null ? thumb.hashCode() : 0);
        result = 31 * result + (filterName != null ? filterName.hashCode() : 0);
        result = 31 * result + (cap != null ? cap.hashCode() : 0);
        result = 31 * result + (likeCount != null ? likeCount.hashCode() : 0);
        return result;
    }

    @Override
    public ItemTrendingPreviewModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }

    @Override
    public ItemTrendingPreviewModelBuilder idCharSequenceLong(CharSequence key, long value) {
        return id(key, value);
    }

    @Override
    public ItemTrendingPreviewModelBuilder idInt(int viewType) {
        return layout(viewType);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(BR.hashCorePlay, hashCorePlay)) {
            throw new IllegalStateException("The attribute hashCorePlay was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.thumb, thumb)) {
            throw new IllegalStateException("The attribute thumb was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.filterName, filterName)) {
            throw new IllegalStateException("The attribute filterName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.cap, cap)) {
            throw new IllegalStateException("The attribute cap was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.likeCount, likeCount)) {
            throw new IllegalStateException("The attribute likeCount was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel lastModel) {
        if (!(lastModel instanceof ItemTrendingPreviewModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ItemTrendingPreviewModel that = (ItemTrendingPreviewModel) lastModel;
        if (this.hashCorePlay != null ? !this.hashCorePlay.equals(that.hashCorePlay) : that.hashCorePlay != null) {
            binding.setVariable(BR.hashCorePlay, this.hashCorePlay);
        }
        if (this.thumb != null ? !this.thumb.equals(that.thumb) : that.thumb != null) {
            binding.setVariable(BR.thumb, this.thumb);
        }
        if (this.filterName != null ? !this.filterName.equals(that.filterName) : that.filterName != null) {
            binding.setVariable(BR.filterName, this.filterName);
        }
        if (this.cap != null ? !this.cap.equals(that.cap) : that.cap != null) {
            binding.setVariable(BR.cap, this.cap);
        }
        if (this.likeCount != null ? !this.likeCount.equals(that.likeCount) : that.likeCount != null) {
            binding.setVariable(BR.likeCount, this.likeCount);
        }
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<ItemTrendingPreviewModel, DataBindingHolder> listener = onAttachListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public ItemTrendingPreviewModel setCap(String cap) {
        onMutation();
        this.cap = cap;
        return this;
    }

    public String getCap() {
        return this.cap;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_trending_preview;
    }

    @Override
    public ItemTrendingPreviewModel setFilterName(String filterName) {
        onMutation();
        this.filterName = filterName;
        return this;
    }

    public String getFilterName() {
        return this.filterName;
    }

    @Override
    public String toString() {
        return "ItemTrendingPreviewBindingModel_{"
                + "hashCorePlay=" + hashCorePlay
                + ", thumb=" + thumb
                + ", filterName=" + filterName
                + ", cap=" + cap
                + ", likeCount=" + likeCount
                + "}" + super.toString();
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        OnModelBoundListener<ItemTrendingPreviewModel, DataBindingHolder> listener = onBindListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder diffInfo, DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ItemTrendingPreviewModel setHashCorePlay(Integer hashCorePlay) {
        onMutation();
        this.hashCorePlay = hashCorePlay;
        return this;
    }

    public Integer getHashCorePlay() {
        return this.hashCorePlay;
    }

    @Override
    public ItemTrendingPreviewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ItemTrendingPreviewModel id(long id) {
        super.id(id);
        return this;
    }
}
