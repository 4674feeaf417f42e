package app;

import android.view.View;

import app.ui.add_music.StateSong;

import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.k1_2;
import com.airbnb.epoxy.n1_2;
import com.airbnb.epoxy.p0_2;
import com.airbnb.epoxy.p1_2;
import com.airbnb.epoxy.q1_2;
import com.airbnb.epoxy.r1_2;
import com.airbnb.epoxy.t0_2;

/**
 * Data binding Epoxy model for the item_song layout.
 */
public class ItemSongBindingModel extends com.airbnb.epoxy.n_2 implements t0_2<com.airbnb.epoxy.n_2.a_2>, SettingItemModelSetters {
    /**
     * These seven values are bound to the layout. Each one must also appear in m1, n1, equals,
     * hashCode, toString and Q0, with the same integer key in m1 and n1.
     */
    private String nameSong;
    private Integer progress;
    private Boolean isSelect;
    private View.OnClickListener onClickItem;
    private String time;
    private StateSong stateSong;
    private String artist;

    /**
     * Listener fields are cleared by Q0. They affect equals and hashCode only through whether they
     * are null.
     */
    private k1_2<ItemSongBindingModel, com.airbnb.epoxy.n_2.a_2> onModelBoundListener_epoxyGeneratedModel;
    private p1_2<ItemSongBindingModel, com.airbnb.epoxy.n_2.a_2> onUnbindListener_epoxyGeneratedModel;
    private r1_2<ItemSongBindingModel, com.airbnb.epoxy.n_2.a_2> onVisibilityChangedListener_epoxyGeneratedModel;
    private q1_2<ItemSongBindingModel, com.airbnb.epoxy.n_2.a_2> onVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * The bound listener runs before X0 so that any change it makes to the model is covered by X0,
     * which is passed the "changed during the bind call" message.
     */
    @Override
    public void y(com.airbnb.epoxy.n_2.a_2 dataBindingHolder, int position) {
      if (onModelBoundListener_epoxyGeneratedModel != null) {
        onModelBoundListener_epoxyGeneratedModel.a(this, dataBindingHolder, position);
      }
      X0("The model was changed during the bind call.", position);
    }

    @Override
    public void W0(com.airbnb.epoxy.n_2.a_2  object) {
      // Base unbind work runs before the unbind listener. The two visibility callbacks below do
      // the reverse and call their listener before the base method.
      super.W0(object);
      if (onUnbindListener_epoxyGeneratedModel != null) {
        onUnbindListener_epoxyGeneratedModel.a(this, object);
      }
    }

    @Override
    public void O0(int position, com.airbnb.epoxy.n_2.a_2 object) {
      if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
        onVisibilityChangedListener_epoxyGeneratedModel.a(this, object, position);
      }
      super.O0(position, object);
    }

    @Override
    public void N0(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.n_2.a_2 object) {
      if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
        onVisibilityStateChangedListener_epoxyGeneratedModel.a(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }
      super.N0(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }


    @Override
    public ItemSongBindingModel F0(Number... spanSizes) {
      super.F0(spanSizes);
        return this;
    }

    @Override
    public ItemSongBindingModel setEnabled(Boolean isSelect) {
    // Despite the setter name, this stores isSelect, which is bound as the layout's isSelect
    // variable. Every setter here calls K0() before assigning, so keep that order in new setters.
    K0();
    this.isSelect = isSelect;
    return this;
    }


    public Boolean getIsSelect() {
        return this.isSelect;
    }

    @Override
    public ItemSongBindingModel I0(int position) {
      super.I0(position);
        return this;
    }

    @Override
    public ItemSongBindingModel setSummary(String nameSong) {
    K0();
    this.nameSong = nameSong;
    return this;
    }


    public String getNameSong() {
        return this.nameSong;
    }

    @Override
    public ItemSongBindingModel setOnModelBoundListener(k1_2<ItemSongBindingModel, com.airbnb.epoxy.n_2.a_2>listener) {
      K0();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }


    public View.OnClickListener getOnClickItem() {
        return this.onClickItem;
    }

    @Override
    public ItemSongBindingModel setOnClickItem(View.OnClickListener onClickItem) {
    K0();
    this.onClickItem = onClickItem;
    return this;
    }


    /**
     * Listener will be automatically wrapped in a {@link WrappedEpoxyModelClickListener}; a null listener clears the click listener.
     */
    @Override
    public ItemSongBindingModel setOnClickItemWrapper(n1_2<ItemSongBindingModel, com.airbnb.epoxy.n_2.a_2> listener) {
            K0();
             this.onClickItem = listener == null ? null : new WrappedEpoxyModelClickListener<>(listener);
        return this;
    }


    @Override
    public ItemSongBindingModel setOnUnbindListener(p1_2<ItemSongBindingModel, com.airbnb.epoxy.n_2.a_2>listener) {
      K0();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ItemSongBindingModel setOnVisibilityStateChangedListener(q1_2<ItemSongBindingModel, com.airbnb.epoxy.n_2.a_2>listener) {
      K0();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ItemSongBindingModel setOnVisibilityChangedListener(r1_2<ItemSongBindingModel, com.airbnb.epoxy.n_2.a_2>listener) {
      K0();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }


    @Override
    public ItemSongBindingModel setIconResId(Integer progress) {
    K0();
    this.progress = progress;
    return this;
    }


    public Integer getProgress() {
        return this.progress;
    }

    /**
     * Clears every field this class adds, including all four listeners, before the base reset. A
     * new field must be nulled here too, or it survives the reset.
     */
    @Override
    public ItemSongBindingModel Q0() {
      this.onModelBoundListener_epoxyGeneratedModel = null;
      this.onUnbindListener_epoxyGeneratedModel = null;
      this.onVisibilityChangedListener_epoxyGeneratedModel = null;
      this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
      this.nameSong = null;
      this.time = null;
      this.progress = null;
      this.artist = null;
      this.isSelect = null;
      this.stateSong = null;
      this.onClickItem = null;
      super.Q0();
        return this;
    }

    @Override
    public ItemSongBindingModel S0() {
      super.S0();
        return this;
    }

    @Override
    public ItemSongBindingModel T0(boolean show) {
      super.T0(show);
        return this;
    }

    @Override
    public ItemSongBindingModel V0(d0_2.c_2 spanSizeOverride) {
      super.V0(spanSizeOverride);
        return this;
    }


    @Override
    public ItemSongBindingModel setSong(StateSong stateSong) {
    K0();
    this.stateSong = stateSong;
    return this;
    }


    public StateSong getStateSong() {
        return this.stateSong;
    }

    @Override
    public ItemSongBindingModel setSubtitle(String time) {
    K0();
    this.time = time;
    return this;
    }


    public String getTime() {
        return this.time;
    }

    @Override
    public SettingItemModelSetters setNumbers(Number[] spanSizes) {
        return F0(spanSizes);
    }

    @Override
    public SettingItemModelSetters setId(long id) {
        return A0(id);
    }


    @Override
    public boolean equals(Object o) {
    if (o == this) {
        return true;
    }
    if (!(o instanceof ItemSongBindingModel)) {
        return false;
    }
    // Base state is compared first, so models that differ there are unequal whatever their own
    // fields hold.
    if (!super.equals(o)) {
        return false;
    }
      ItemSongBindingModel that = (ItemSongBindingModel) o;
      // Listeners count only as set or unset. Two models with different non-null listeners of the
      // same kind are equal.
      if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
    return false;
    }
      if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
    return false;
    }
      if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
    return false;
    }
      if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
    return false;
    }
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
      // The same null-only rule applies to onClickItem, so swapping one click listener for another
      // keeps the models equal.
      if ((onClickItem == null) != (that.onClickItem == null)) {
    return false;
    }

    return true;
    }

    @Override
    public SettingItemModelSetters setTitleText(CharSequence charSequence) {
        return C0(charSequence);
    }

    @Override
    public SettingItemModelSetters setTexts(CharSequence charSequence, CharSequence[] textArray) {
        return E0(charSequence, textArray);
    }

    @Override
    public SettingItemModelSetters setIds(long id1, long id2) {
        return B0(id1, id2);
    }


    @Override
    public int hashCode() {
      // Each listener adds 1 or 0 before the next multiply by 31. Two models that differ only in
      // whether onClickItem is set get results 1 apart, which stays consistent with equals.
      int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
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
    public SettingItemModelSetters setSpanSizeOverride(d0_2.c_2 spanSizeOverride) {
        return V0(spanSizeOverride);
    }

    @Override
    public SettingItemModelSetters setTextAndId(CharSequence charSequence, long id) {
        return D0(charSequence, id);
    }

    @Override
    public SettingItemModelSetters setPosition(int layoutPosition) {
        return I0(layoutPosition);
    }


    /**
     * The base work runs first, then n0 with the same parent.
     */
    @Override
    public void m0(com.airbnb.epoxy.v_2 parent) {
        super.m0(parent);
        n0(parent);
    }

    /**
     * Full bind of every value. It throws IllegalStateException at the first key the binding
     * rejects, and values pushed before that key stay set.
     */
    @Override
        protected void m1(androidx.databinding.c0_2 binding) {
                // Each integer key pairs with one field and must match the key used for that field
                // in n1.
                if (!binding.R0(24,this.nameSong)) {
                throw new IllegalStateException("The attribute nameSong was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                }
                if (!binding.R0(33,this.time)) {
                throw new IllegalStateException("The attribute time was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                }
                if (!binding.R0(30,this.progress)) {
                throw new IllegalStateException("The attribute progress was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                }
                if (!binding.R0(1,this.artist)) {
                throw new IllegalStateException("The attribute artist was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                }
                if (!binding.R0(17,this.isSelect)) {
                throw new IllegalStateException("The attribute isSelect was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                }
                if (!binding.R0(31,this.stateSong)) {
                throw new IllegalStateException("The attribute stateSong was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                }
                if (!binding.R0(27,this.onClickItem)) {
                throw new IllegalStateException("The attribute onClickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                }
        }

        @Override
        protected void n1(androidx.databinding.c0_2 binding, d0_2 previousModel) {
            // A previous model of another type gives nothing to compare against, so every value is
            // bound in full.
            if (!(previousModel instanceof ItemSongBindingModel)) {
                m1(binding);
        return;
        }
      ItemSongBindingModel that = (ItemSongBindingModel)previousModel;
                // Only fields that differ from the previous model are pushed. Unlike m1, a
                // rejected key is ignored here.
                if (nameSong != null ? !nameSong.equals(that.nameSong) : that.nameSong != null) {
                binding.R0(24,nameSong);
                }
                if (time != null ? !time.equals(that.time) : that.time != null) {
                binding.R0(33,time);
                }
                if (progress != null ? !progress.equals(that.progress) : that.progress != null) {
                binding.R0(30,progress);
                }
                if (artist != null ? !artist.equals(that.artist) : that.artist != null) {
                binding.R0(1,artist);
                }
                if (isSelect != null ? !isSelect.equals(that.isSelect) : that.isSelect != null) {
                binding.R0(17,isSelect);
                }
                if (stateSong != null ? !stateSong.equals(that.stateSong) : that.stateSong != null) {
                binding.R0(31,stateSong);
                }
                // onClickItem is rebound only when it changes between set and unset. A new
                // non-null listener that replaces an old one is not pushed.
                if ((onClickItem == null) != (that.onClickItem == null)) {
                binding.R0(27,onClickItem);
                }
        }

    @Override
    public void g0(p0_2 holder, com.airbnb.epoxy.n_2.a_2 object, int position) {
      // Passes the "changed between being added to the controller and being bound" message along
      // with the position.
      X0("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ItemSongBindingModel setDescription(String artist) {
    K0();
    this.artist = artist;
    return this;
    }


    public String getArtist() {
        return this.artist;
    }

    @Override
    protected int s0() {
        return R.layout.item_song;
    }


    @Override
    public String toString() {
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
    public ItemSongBindingModel y0() {
      super.y0();
        return this;
    }

    @Override
    public ItemSongBindingModel A0(long id) {
      super.A0(id);
        return this;
    }

    @Override
    public ItemSongBindingModel B0(long id1, long id2) {
      super.B0(id1, id2);
        return this;
    }

    @Override
    public ItemSongBindingModel C0(CharSequence key) {
      super.C0(key);
        return this;
    }

    @Override
    public ItemSongBindingModel D0(CharSequence key, long id) {
      super.D0(key, id);
        return this;
    }

    @Override
    public ItemSongBindingModel E0(CharSequence key, CharSequence... otherKeyParts) {
      super.E0(key, otherKeyParts);
        return this;
    }

}
