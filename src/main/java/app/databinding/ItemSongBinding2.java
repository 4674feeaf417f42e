/*
 * Binds one song row from seven nullable values that arrive through setVariable or the setters.
 * Each setter stores its value, ORs its own bit (0x1 to 0x40) into mDirtyFlags, notifies observers
 * and requests a rebind; invalidateAll sets 0x80, which every mask in executeBindings includes.
 * executeBindings snapshots and clears the bits, then writes only the views whose inputs changed.
 * The view a value lands in is decided in executeBindings, not by the setter's name.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.BR;
import app.R;
import app.ui.add_music.StateSong;
import app.ui.utils.BindingAdaptersKt;
import androidx.appcompat.content.res.AppCompatResources;

public class ItemSongBinding2 extends ItemSongBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id-only views, all nine slots come from tagged views,
        // slot 8 being the progress bar handed to the super constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.widget.TextView tvSubtitle;
    @NonNull
    private final android.widget.TextView tvArtistAndTitle;
    @NonNull
    private final android.widget.ImageView imgDownload;
    @NonNull
    private final android.widget.ImageView imgPlay;
    @NonNull
    private final android.widget.ImageView imgPause;
    @NonNull
    private final android.widget.LinearLayout layoutDownloading;

    public ItemSongBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSongBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[8]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[2];
        this.tvSubtitle.setTag(null);
        this.tvArtistAndTitle = (android.widget.TextView) bindings[3];
        this.tvArtistAndTitle.setTag(null);
        this.imgDownload = (android.widget.ImageView) bindings[4];
        this.imgDownload.setTag(null);
        this.imgPlay = (android.widget.ImageView) bindings[5];
        this.imgPlay.setTag(null);
        this.imgPause = (android.widget.ImageView) bindings[6];
        this.imgPause.setTag(null);
        this.layoutDownloading = (android.widget.LinearLayout) bindings[7];
        this.layoutDownloading.setTag(null);
        // progressBar is assigned by the super constructor from slot 8, so its tag can only be
        // cleared here, after super returns.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 sits above the seven setter bits, and every mask in executeBindings
                // includes it, so one full pass rewrites every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means some view is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller knows nothing was set; a value of the wrong
        // type for a known id fails at its cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.progress == variableId) {
            // Ids pair with setters as written here: progress with setPosition, artist with
            // setSongName, nameSong with setCoverUrl and time with setArtistName, so callers must
            // use these pairs.
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.artist == variableId) {
            setSongName((java.lang.String) variable);
        }
        else if (BR.onClickItem == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.nameSong == variableId) {
            setCoverUrl((java.lang.String) variable);
        }
        else if (BR.isSelect == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.stateSong == variableId) {
            setState((app.ui.add_music.StateSong) variable);
        }
        else if (BR.time == variableId) {
            setArtistName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Setters only flag and schedule, so several calls in a row are merged, with their bits
        // ORed, into one executeBindings pass.
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    @Override
    public void setCoverUrl(@Nullable java.lang.String CoverUrl) {
        this.coverUrl = CoverUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.nameSong);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable app.ui.add_music.StateSong State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.stateSong);
        super.requestRebind();
    }
    @Override
    public void setSongName(@Nullable java.lang.String SongName) {
        this.songName = SongName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.artist);
        super.requestRebind();
    }
    @Override
    public void setArtistName(@Nullable java.lang.String ArtistName) {
        this.artistName = ArtistName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // its bit in the fresh flags and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are copied to locals once so every view written in this pass sees the same
        // values.
        java.lang.Integer Position = position;
        java.lang.String SongName = songName;
        android.view.View.OnClickListener ClickListener = clickListener;
        java.lang.String CoverUrl = coverUrl;
        java.lang.Boolean Selected = selected;
        app.ui.add_music.StateSong State = state;
        java.lang.String ArtistName = artistName;
        // safeUnbox turns a null position into 0, so an unset value empties the bar; a position of
        // 42 gives progress 42.
        int progress = (dirtyFlags & 0x81L) != 0L ? ViewDataBinding.safeUnbox(Position) : 0;
        Drawable background = null;
        String artistAndTitle;
        // Mask 0xc2 covers artist 0x40, song 0x2 and the full refresh 0x80; ArtistName "Ann" and
        // SongName "Blue" give "Ann - Blue", and by string concatenation a null part appears as
        // the text "null".
        if ((dirtyFlags & 0xc2L) != 0L) {
            String artistPrefix = ArtistName + " - ";
            artistAndTitle = artistPrefix + SongName;
        } else {
            artistAndTitle = null;
        }
        long selectedFlags = dirtyFlags & 0x90L;
        float cardElevation = 0.0F;
        if (selectedFlags != 0L) {
            // A null Selected unboxes to false, so the row is drawn as unselected.
            boolean isSelected = ViewDataBinding.safeUnbox(Selected);
            if (selectedFlags != 0L) {
                if (isSelected) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }
            // a selected card is flat and gets the highlight background
            if (!isSelected) {
                // An unselected row gets elevation 1 and a null background, which replaces a
                // highlight set by an earlier pass.
                cardElevation = 1.0F;
            }
            if (isSelected) {
                background = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_item_lang_select);
            }
        }
        long stateFlags = dirtyFlags & 0xa0L;
        boolean stateDownloading;
        boolean statePaused;
        boolean statePlaying;
        boolean stateNotDownload;
        // Each flag compares against a different enum constant, so at most one of the four
        // indicator views gets true; a null State gives false to all four.
        if (stateFlags != 0L) {
            statePaused = State == StateSong.PAUSED;
            stateNotDownload = State == StateSong.NOT_DOWNLOAD;
            stateDownloading = State == StateSong.DOWNLOADING;
            statePlaying = State == StateSong.PLAYING;
        } else {
            statePlaying = false;
            statePaused = false;
            stateDownloading = false;
            stateNotDownload = false;
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            // Elevation and background are written together under 0x90 so they always come from
            // the same Selected value.
            this.mboundView0.setCardElevation(cardElevation);
            ViewBindingAdapter.setBackground(this.mboundView1, background);
        }
        if ((dirtyFlags & 0x84L) != 0L) {
            this.mboundView1.setOnClickListener(ClickListener);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            // tvSubtitle shows the value stored through setCoverUrl, which is reached by the
            // variable id nameSong.
            TextViewBindingAdapter.setText(this.tvSubtitle, CoverUrl);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.tvArtistAndTitle, artistAndTitle);
        }
        if (stateFlags != 0L) {
            BindingAdaptersKt.setVisible(this.imgDownload, stateNotDownload);
            BindingAdaptersKt.setVisible(this.imgPlay, statePlaying);
            BindingAdaptersKt.setVisible(this.imgPause, statePaused);
            BindingAdaptersKt.setVisible(this.layoutDownloading, stateDownloading);
        }
        if ((dirtyFlags & 0x81L) != 0L) {
            // progress is 0 here unless 0x81 was set, but the bar is only written under that same
            // mask, so a pass that skips the progress block never touches it.
            this.progressBar.setProgress(progress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
