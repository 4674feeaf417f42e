/*
 * Declares the binding type for R.layout.item_song. Besides its ProgressBar, it holds seven
 * @Bindable values: song and artist names, a position, a cover URL, a selection flag, a StateSong
 * and a click listener. Each value has a getter here that returns the stored field, and an
 * abstract setter left to the concrete subclass. Instances come from the static inflate or bind
 * overloads, which pass R.layout.item_song to ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.add_music.StateSong;

public abstract class ItemSongBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @Bindable
    protected String songName;

    @Bindable
    protected String artistName;

    /**
     * Position and selection are boxed types, so null is a possible value and the getters can
     * return it.
     */
    @Bindable
    protected Integer position;

    @Bindable
    protected String coverUrl;

    @Bindable
    protected Boolean selected;

    @Bindable
    protected StateSong state;

    /**
     * Kept as a variable rather than set on a view here; what it is attached to depends on the
     * subclass.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The ProgressBar is the only view exposed; the other values are reached through the bindable
     * fields.
     */
    protected ItemSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    @NonNull
    public static ItemSongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated row to root only when root is non-null and attachToRoot is true.
        return ((ItemSongBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_song, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ((ItemSongBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_song, null, false, component));
    }

    public static ItemSongBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSongBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the component may be null.
        return (ItemSongBinding) ViewDataBinding.bind(component, view, R.layout.item_song);
    }

    /**
     * Each getter returns the field as last written, with no copy or default.
     */
    @Nullable
    public String getCoverUrl() {
        return coverUrl;
    }

    /**
     * Each setter is abstract, so writing a value and refreshing the views both belong to the
     * subclass.
     */
    public abstract void setCoverUrl(@Nullable String coverUrl);

    @Nullable
    public Boolean getSelected() {
        return selected;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public String getSongName() {
        return songName;
    }

    public abstract void setSongName(@Nullable String songName);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public StateSong getState() {
        return state;
    }

    public abstract void setState(@Nullable StateSong state);

    @Nullable
    public String getArtistName() {
        return artistName;
    }

    public abstract void setArtistName(@Nullable String artistName);
}
