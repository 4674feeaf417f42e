/*
 * Holds the data for one song row and binds it to the item_song data-binding layout as Epoxy model
 * items. Setters store seven values (name, time, progress, artist, selection flag, song state,
 * click listener), and four optional lifecycle listeners, calling onMutation first. After addTo
 * records the model with the controller, handlePreBind and handlePostBind check that nothing
 * changed since. Binding either pushes every value to the layout or, given a previous model of
 * this type, only the values that differ. equals and hashCode compare values fully but compare
 * listeners only by whether they are null.
 */
package app;

import android.view.View;

import app.ui.add_music.StateSong;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Data binding Epoxy model for the item_song layout.
 */
public class ItemSongBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SettingItemModelSetters {
    /**
     * Each value is set by one setter whose name may not match the field (setSummary sets
     * nameSong, setIconResId sets progress, setSubtitle sets time, setDescription sets artist,
     * setSong sets stateSong, setEnabled sets isSelect). Each goes to the layout variable of the
     * same name, starts null, and is set back to null by reset().
     */
    private String nameSong;
    private Integer progress;
    private Boolean isSelect;
    private View.OnClickListener onClickItem;
    private String time;
    private StateSong stateSong;
    private String artist;

    /**
     * Only whether each of these four listeners is null enters equals and hashCode, so swapping
     * one non-null listener for another does not make two models differ.
     */
    private OnModelBoundListener<ItemSongBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ItemSongBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ItemSongBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ItemSongBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Runs the bound listener first and the state check second, so a listener that mutates this
     * model during bind is caught by the check.
     */
    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
      if (onModelBoundListener_epoxyGeneratedModel != null) {
        onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
      }
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder  object) {
      // The base unbind runs before the unbind listener is told, so the listener sees the holder
      // after the base class has handled it.
      super.unbind(object);
      if (onUnbindListener_epoxyGeneratedModel != null) {
        onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
      }
    }

    @Override
    public void onVisibilityStateChanged(int position, DataBindingEpoxyModel.DataBindingHolder object) {
      // The listener is notified before the base class handles the same visibility state change.
      if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
        onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, position);
      }
      super.onVisibilityStateChanged(position, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
      if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
        onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }


    /**
     * Like the other id overloads below, this only forwards to the base id and returns this with
     * its own type, so calls can be chained.
     */
    @Override
    public ItemSongBindingModel id(Number... spanSizes) {
      super.id(spanSizes);
        return this;
    }

    @Override
    public ItemSongBindingModel setEnabled(Boolean isSelect) {
    // Despite the setter name, this stores isSelect, which is bound as the layout's isSelect
    // variable. Every setter here calls onMutation() before assigning, so keep that order in new setters.
    onMutation();
    this.isSelect = isSelect;
    return this;
    }


    public Boolean getIsSelect() {
        return this.isSelect;
    }

    @Override
    public ItemSongBindingModel layout(int position) {
      super.layout(position);
        return this;
    }

    @Override
    public ItemSongBindingModel setSummary(String nameSong) {
    // Stores the song name, which is bound as the layout's nameSong variable.
    onMutation();
    this.nameSong = nameSong;
    return this;
    }


    public String getNameSong() {
        return this.nameSong;
    }

    @Override
    public ItemSongBindingModel setOnModelBoundListener(OnModelBoundListener<ItemSongBindingModel, DataBindingEpoxyModel.DataBindingHolder>listener) {
      // Listener setters also go through onMutation, so replacing a listener after the model was
      // added trips the same validation as a value change.
      onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }


    public View.OnClickListener getOnClickItem() {
        return this.onClickItem;
    }

    @Override
    public ItemSongBindingModel setOnClickItem(View.OnClickListener onClickItem) {
    onMutation();
    this.onClickItem = onClickItem;
    return this;
    }


    /**
     * Listener will be automatically wrapped in a {@link WrappedEpoxyModelClickListener}; a null listener clears the click listener.
     */
    @Override
    public ItemSongBindingModel setOnClickItemWrapper(OnModelClickListener<ItemSongBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
            onMutation();
             // Because equals compares onClickItem only by nullness, changing from one wrapped
             // listener to another does not count as a model change.
             this.onClickItem = listener == null ? null : new WrappedEpoxyModelClickListener<>(listener);
        return this;
    }


    @Override
    public ItemSongBindingModel setOnUnbindListener(OnModelUnboundListener<ItemSongBindingModel, DataBindingEpoxyModel.DataBindingHolder>listener) {
      onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ItemSongBindingModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ItemSongBindingModel, DataBindingEpoxyModel.DataBindingHolder>listener) {
      onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ItemSongBindingModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ItemSongBindingModel, DataBindingEpoxyModel.DataBindingHolder>listener) {
      onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }


    @Override
    public ItemSongBindingModel setIconResId(Integer progress) {
    onMutation();
    this.progress = progress;
    return this;
    }


    public Integer getProgress() {
        return this.progress;
    }

    @Override
    public ItemSongBindingModel reset() {
      this.onModelBoundListener_epoxyGeneratedModel = null;
      this.onUnbindListener_epoxyGeneratedModel = null;
      this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
      this.onVisibilityChangedListener_epoxyGeneratedModel = null;
      this.nameSong = null;
      this.time = null;
      this.progress = null;
      this.artist = null;
      this.isSelect = null;
      this.stateSong = null;
      this.onClickItem = null;
      super.reset();
        return this;
    }

    @Override
    public ItemSongBindingModel show() {
      super.show();
        return this;
    }

    @Override
    public ItemSongBindingModel show(boolean show) {
      super.show(show);
        return this;
    }

    @Override
    public ItemSongBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
      super.spanSizeOverride(spanSizeOverride);
        return this;
    }


    @Override
    public ItemSongBindingModel setSong(StateSong stateSong) {
    onMutation();
    this.stateSong = stateSong;
    return this;
    }


    public StateSong getStateSong() {
        return this.stateSong;
    }

    @Override
    public ItemSongBindingModel setSubtitle(String time) {
    onMutation();
    this.time = time;
    return this;
    }


    public String getTime() {
        return this.time;
    }

    @Override
    public SettingItemModelSetters setNumbers(Number[] spanSizes) {
        return id(spanSizes);
    }

    @Override
    public SettingItemModelSetters setId(long id) {
        return id(id);
    }


    @Override
    public boolean equals(Object o) {
    if (o == this) {
        return true;
    }
    if (!(o instanceof ItemSongBindingModel)) {
        return false;
    }
    if (!super.equals(o)) {
        return false;
    }
      ItemSongBindingModel that = (ItemSongBindingModel) o;
      // The listener comparison is by presence only: a null and a non-null listener differ, but
      // two different non-null listeners match.
      if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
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
      // Null-safe value comparison: both null counts as equal, one null counts as different,
      // otherwise String.equals decides; the same pattern holds for the five values below.
      if (nameSong != null ? !nameSong.equals(that.nameSong) : that.nameSong != null) {
    return false;
    }
      if (time != null ? !time.equals(that.time) : that.time != null) {
    return false;
    }
      if (progress != null ? !progress.equals(that.progress) : that.progress != null) {
    return false;
    }
      if (artist != null ? !artist.equals(that.artist) : that.artist != null) {
    return false;
    }
      if (isSelect != null ? !isSelect.equals(that.isSelect) : that.isSelect != null) {
    return false;
    }
      if (stateSong != null ? !stateSong.equals(that.stateSong) : that.stateSong != null) {
    return false;
    }
      // The click listener is compared by presence only, like the lifecycle listeners.
      if ((onClickItem == null) != (that.onClickItem == null)) {
    return false;
    }

    return true;
    }

    @Override
    public SettingItemModelSetters setTitleText(CharSequence charSequence) {
        // Uses the text as the model id key.
        return id(charSequence);
    }

    @Override
    public SettingItemModelSetters setTexts(CharSequence charSequence, CharSequence[] textArray) {
        // Builds the id from one key plus any further key parts.
        return id(charSequence, textArray);
    }

    @Override
    public SettingItemModelSetters setIds(long id1, long id2) {
        // Builds the id from two longs.
        return id(id1, id2);
    }


    @Override
    public int hashCode() {
      int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (nameSong != null ? nameSong.hashCode() : 0);
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (progress != null ? progress.hashCode() : 0);
        result = 31 * result + (artist != null ? artist.hashCode() : 0);
        result = 31 * result + (isSelect != null ? isSelect.hashCode() : 0);
        result = 31 * result + (stateSong != null ? stateSong.hashCode() : 0);
        result = 31 * result + (onClickItem == null ? 0 : 1);
    return result;
    }

    @Override
    public SettingItemModelSetters setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Forwards the span size callback to the base model.
        return spanSizeOverride(spanSizeOverride);
    }

    @Override
    public SettingItemModelSetters setTextAndId(CharSequence charSequence, long id) {
        // Uses the text and the long together as the id.
        return id(charSequence, id);
    }

    @Override
    public SettingItemModelSetters setPosition(int layoutPosition) {
        // The value goes straight to layout(int), whatever the parameter name suggests.
        return layout(layoutPosition);
    }


    @Override
    public void addTo(EpoxyController parent) {
        super.addTo(parent);
        addWithDebugValidation(parent);
    }

    @Override
        protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
                if (!binding.setVariable(BR.nameSong,this.nameSong)) {
                throw new IllegalStateException("The attribute nameSong was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                }
                if (!binding.setVariable(BR.time,this.time)) {
                throw new IllegalStateException("The attribute time was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                }
                if (!binding.setVariable(BR.progress,this.progress)) {
                throw new IllegalStateException("The attribute progress was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                }
                if (!binding.setVariable(BR.artist,this.artist)) {
                throw new IllegalStateException("The attribute artist was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                }
                if (!binding.setVariable(BR.isSelect,this.isSelect)) {
                throw new IllegalStateException("The attribute isSelect was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                }
                if (!binding.setVariable(BR.stateSong,this.stateSong)) {
                throw new IllegalStateException("The attribute stateSong was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                }
                if (!binding.setVariable(BR.onClickItem,this.onClickItem)) {
                throw new IllegalStateException("The attribute onClickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                }
        }

        @Override
        protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, EpoxyModel previousModel) {
            // A previous model of another type gives no basis for comparison, so it falls back to
            // the full bind and returns.
            if (!(previousModel instanceof ItemSongBindingModel)) {
                setDataBindingVariables(binding);
        return;
        }
      ItemSongBindingModel that = (ItemSongBindingModel)previousModel;
                // Only values that differ from the previous model are pushed. If time changes from
                // "3:05" to "3:10" and nothing else changes, only BR.time is set. The false return
                // of setVariable is not checked on this path.
                if (nameSong != null ? !nameSong.equals(that.nameSong) : that.nameSong != null) {
                binding.setVariable(BR.nameSong,nameSong);
                }
                if (time != null ? !time.equals(that.time) : that.time != null) {
                binding.setVariable(BR.time,time);
                }
                if (progress != null ? !progress.equals(that.progress) : that.progress != null) {
                binding.setVariable(BR.progress,progress);
                }
                if (artist != null ? !artist.equals(that.artist) : that.artist != null) {
                binding.setVariable(BR.artist,artist);
                }
                if (isSelect != null ? !isSelect.equals(that.isSelect) : that.isSelect != null) {
                binding.setVariable(BR.isSelect,isSelect);
                }
                if (stateSong != null ? !stateSong.equals(that.stateSong) : that.stateSong != null) {
                binding.setVariable(BR.stateSong,stateSong);
                }
                // onClickItem is pushed only when its nullness changes, so a new non-null listener
                // replacing an old non-null one is not set on this path.
                if ((onClickItem == null) != (that.onClickItem == null)) {
                binding.setVariable(BR.onClickItem,onClickItem);
                }
        }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
      // Compares the model with the state recorded at addTo and fails with this message if a
      // setter ran in between.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ItemSongBindingModel setDescription(String artist) {
    onMutation();
    this.artist = artist;
    return this;
    }


    public String getArtist() {
        return this.artist;
    }

    @Override
    protected int getDefaultLayout() {
        // Inflates item_song unless a layout was set through layout(int).
        return R.layout.item_song;
    }


    @Override
    public String toString() {
    // Lists the bound values, not the lifecycle listeners, and appends the base model's own
    // string.
    return "ItemSongBindingModel_{" +
    "nameSong=" + nameSong +
    ", time=" + time +
    ", progress=" + progress +
    ", artist=" + artist +
    ", isSelect=" + isSelect +
    ", stateSong=" + stateSong +
    ", onClickItem=" + onClickItem +
    "}" + super.toString();
    }

    @Override
    public ItemSongBindingModel hide() {
      // Hides the row through the base model and returns this for chaining.
      super.hide();
        return this;
    }

    @Override
    public ItemSongBindingModel id(long id) {
      super.id(id);
        return this;
    }

    @Override
    public ItemSongBindingModel id(long id1, long id2) {
      super.id(id1, id2);
        return this;
    }

    @Override
    public ItemSongBindingModel id(CharSequence key) {
      super.id(key);
        return this;
    }

    @Override
    public ItemSongBindingModel id(CharSequence key, long id) {
      super.id(key, id);
        return this;
    }

    @Override
    public ItemSongBindingModel id(CharSequence key, CharSequence... otherKeyParts) {
      super.id(key, otherKeyParts);
        return this;
    }

}
