/*
 * Exposes typed references to the ten views of the item_trending_preview layout, among them a
 * StyledPlayerView, its FrameLayout container, three image views, a SeekBar and three text views.
 * It also declares five bindable variables. Getters return the protected fields as stored, and the
 * abstract setters leave it to a subclass how a change reaches the views. The constructor only
 * records the views it is given. The static inflate and bind overloads pass DataBindingUtil's
 * default component on to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_trending_preview.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class ItemTrendingPreviewBinding extends ViewDataBinding {
  public final LinearLayout controlsLayout;

  public final ImageView nextButton;

  public final ImageView playButton;

  public final FrameLayout playerContainer;

  public final StyledPlayerView playerView;

  public final ImageView prevButton;

  public final SeekBar seekBar;

  public final TextView tvElapsed;

  public final TextView tvFullDuration;

  public final TextView tvRemaining;

  @Bindable
  protected String mAuthor;

  @Bindable
  protected String mSubtitle;

  /**
   * Boxed Integer rather than int, so it stays null until a position is set and callers must
   * handle that case before unboxing.
   */
  @Bindable
  protected Integer mSeekPosition;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mTitle;

  /**
   * The parameters are taken by position and their order differs from the field order, with
   * playButton before nextButton and prevButton, so a subclass must follow this signature rather
   * than the field list.
   */
  protected ItemTrendingPreviewBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount,
      final LinearLayout controlsLayout, final ImageView playButton,
      final ImageView nextButton, final ImageView prevButton,
      final FrameLayout playerContainer, final StyledPlayerView playerView,
      final SeekBar seekBar, final TextView tvElapsed,
      final TextView tvFullDuration, final TextView tvRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsLayout = controlsLayout;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.prevButton = prevButton;
    this.playerContainer = playerContainer;
    this.playerView = playerView;
    this.seekBar = seekBar;
    this.tvElapsed = tvElapsed;
    this.tvFullDuration = tvFullDuration;
    this.tvRemaining = tvRemaining;
  }

  public abstract void setAuthor(String author);

  public String getAuthor() {
    return mAuthor;
  }

  public abstract void setSubtitle(String subtitle);

  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setSeekPosition(Integer seekPosition);

  /**
   * Returns the boxed value as stored; unboxing it while it is null throws NullPointerException.
   */
  public Integer getSeekPosition() {
    return mSeekPosition;
  }

  public abstract void setDate(String date);

  public String getDate() {
    return mDate;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  /**
   * Inflates with a null parent and attachToRoot false through the two-argument overload.
   */
  public static ItemTrendingPreviewBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the root's layout params be resolved against it, and attachToRoot
   * decides whether the root is also added to it.
   */
  public static ItemTrendingPreviewBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendingPreviewBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_trending_preview, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemTrendingPreviewBinding inflate(final LayoutInflater inflater,
      final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_trending_preview, null, false, component);
  }

  public static ItemTrendingPreviewBinding bind(final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendingPreviewBinding bind(final View view,
      final Object component) {
    return (ItemTrendingPreviewBinding)ViewDataBinding.bind(component, view, R.layout.item_trending_preview);
  }
}
