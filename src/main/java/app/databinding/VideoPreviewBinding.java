/*
 * Binds a video preview item. It maps the view tree once, hands ten views to
 * ItemTrendingPreviewBinding, and keeps the root and three text views for itself. Each setter
 * stores a value, raises its dirty bit, notifies observers and requests a rebind. executeBindings
 * then snapshots and clears the bits and pushes only the changed values: an image path into
 * prevButton and texts into subtitleText, authorText, titleText and tvFullDuration. setVariable
 * routes the BR ids to these setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.utils.BindingAdaptersKt;

import app.BR;
import app.R;

public class VideoPreviewBinding extends ItemTrendingPreviewBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 5 hold the root and the views written during binding. This table puts the views
    // that only have ids at 6 to 13, which gives the fourteen slots requested below.
    sViewsWithIds.put(R.id.preview, 6);
    sViewsWithIds.put(R.id.sbTime, 7);
    sViewsWithIds.put(R.id.tvDuration, 8);
    sViewsWithIds.put(R.id.tvCurrentTime, 9);
    sViewsWithIds.put(R.id.groupThumb, 10);
    sViewsWithIds.put(R.id.imgReport, 11);
    sViewsWithIds.put(R.id.imgPlay, 12);
    sViewsWithIds.put(R.id.layoutAds, 13);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView subtitleText;

  @NonNull
  private final TextView titleText;

  @NonNull
  private final TextView authorText;

  private long dirtyFlags = -1;

  public VideoPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds));
  }

  private VideoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[13]
        , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[6]
        , (android.widget.SeekBar) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    // prevButton and tvFullDuration are parent fields set by the super call above, so their tags
    // can be cleared only after that call returns.
    this.prevButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleText = (android.widget.TextView) bindings[2];
    this.subtitleText.setTag(null);
    this.titleText = (android.widget.TextView) bindings[4];
    this.titleText.setTag(null);
    this.authorText = (android.widget.TextView) bindings[5];
    this.authorText.setTag(null);
    this.tvFullDuration.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask in executeBindings, so a full invalidation refreshes the
        // image and all three text groups.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // An unknown id falls through and returns false. A known id with a value of the wrong type
    // fails at the cast.
    if (BR.filterName == variableId) {
      setSubtitle((String) variable);
    }
    else if (BR.cap == variableId) {
      setTitle((String) variable);
    }
    else if (BR.hashCorePlay == variableId) {
      setSeekPosition((Integer) variable);
    }
    else if (BR.thumb == variableId) {
      setDate((String) variable);
    }
    else if (BR.likeCount == variableId) {
      setAuthor((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter called during the pass raises a fresh
      // bit for the next pass instead of having it wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String imagePath = null;
    java.lang.String subtitleValue = null;
    java.lang.String titleValue = null;
    java.lang.String authorValue = null;

    // dirty bits: 0x1 subtitle, 0x2 title, 0x8 date, 0x10 author, 0x20 all
    if ((dirtyFlags & 0x28L) != 0) {
      imagePath = this.mDate;
    }
    if ((dirtyFlags & 0x21L) != 0) {
      subtitleValue = this.mSubtitle;
    }
    if ((dirtyFlags & 0x22L) != 0) {
      titleValue = this.mTitle;
    }
    if ((dirtyFlags & 0x30L) != 0) {
      authorValue = this.mAuthor;
    }

    if ((dirtyFlags & 0x28L) != 0) {
      // Example: after setDate and then setAuthor the snapshot is 0x18. 0x18 & 0x28 = 0x8 loads
      // the image and 0x18 & 0x30 = 0x10 sets the author. The subtitle and title masks give 0, so
      // those views are left untouched.
      BindingAdaptersKt.loadImage(this.prevButton, imagePath, null, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      TextViewBindingAdapter.setText(this.authorText, authorValue);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, titleValue);
      // tvFullDuration gets the same title string as titleText whenever the title bit or the all
      // bit is set.
      TextViewBindingAdapter.setText(this.tvFullDuration, titleValue);
    }
  }

  @Override
  public void setSubtitle(@Nullable java.lang.String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Observers are notified under BR.filterName, the same id that setVariable maps to this
    // setter.
    notifyPropertyChanged(BR.filterName);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.cap);
    super.requestRebind();
  }
  @Override
  public void setSeekPosition(@Nullable java.lang.Integer SeekPosition) {
    // Only stores the value, with no dirty bit, notification or rebind. executeBindings never
    // reads it, so no view changes.
    this.mSeekPosition = SeekPosition;
  }
  @Override
  public void setAuthor(@Nullable java.lang.String Author) {
    this.mAuthor = Author;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.likeCount);
    super.requestRebind();
  }
  @Override
  public void setDate(@Nullable java.lang.String Date) {
    this.mDate = Date;
    synchronized(this) {
      // Bit 0x8 drives only the image load into prevButton, which uses the date string as its
      // path.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.thumb);
    super.requestRebind();
  }
}
