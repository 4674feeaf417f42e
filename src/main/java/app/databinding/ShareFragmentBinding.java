/*
 * Holds final typed references to the fourteen views of the fragment_share layout: share-target
 * rows, header and bottom bars, close and copy icons, a progress overlay, an Epoxy list, a
 * StyledPlayerView for video playback, a scroll container and a card. Static inflate overloads and
 * bind route to inflateInternal or the base bind with app.R.layout.fragment_share, adding
 * DataBindingUtil's default component when none is given. A subclass locates the views and passes
 * them to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class ShareFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final LinearLayout facebookLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CardView shareCard;

  @NonNull
  public final LinearLayout twitterLayout;

  /**
   * The parameters follow a different order from the field declarations: six LinearLayouts first,
   * then the list, card, icons, progress overlay, twitter row, scroll view and player. Seven
   * parameters are LinearLayout, so a subclass must match this signature exactly, because a swap
   * between same-typed arguments still compiles.
   */
  protected ShareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, LinearLayout emailLayout, LinearLayout facebookLayout,
      LinearLayout headerLayout, LinearLayout linkLayout, LinearLayout messageLayout,
      EpoxyRecyclerView recyclerView, CardView shareCard, ImageView closeIcon, ImageView copyIcon,
      FrameLayout progressLayout, LinearLayout twitterLayout, NestedScrollView scrollView,
      StyledPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.closeIcon = closeIcon;
    this.copyIcon = copyIcon;
    this.emailLayout = emailLayout;
    this.facebookLayout = facebookLayout;
    this.headerLayout = headerLayout;
    this.linkLayout = linkLayout;
    this.messageLayout = messageLayout;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.shareCard = shareCard;
    // playerView and scrollView are assigned out of declaration order, but each of the fourteen
    // final fields is still set exactly once.
    this.playerView = playerView;
    this.scrollView = scrollView;
    this.twitterLayout = twitterLayout;
  }

  @NonNull
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflater adds the new view to root.
    return ViewDataBinding.<ShareFragmentBinding>inflateInternal(inflater, app.R.layout.fragment_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareFragmentBinding>inflateInternal(inflater, app.R.layout.fragment_share, null, false, component);
  }

  public static ShareFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view's tree to come from fragment_share, and the layout id selects which binding
    // class the base bind builds.
    return (ShareFragmentBinding)bind(component, view, app.R.layout.fragment_share);
  }
}
