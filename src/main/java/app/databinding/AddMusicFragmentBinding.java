/*
 * Holds typed references to eight views of the fragment_add_music layout, and static factories
 * that either inflate that layout or bind a view that was already inflated from it. Each factory
 * without a component argument passes DataBindingUtil's default component to its component-taking
 * twin. That twin calls ViewDataBinding with the fixed layout id. The constructor only stores the
 * views it is given, so whichever subclass calls it decides which view fills each field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AddMusicFragmentBinding extends ViewDataBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

  public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;

  public final androidx.cardview.widget.CardView cardView;

  public final ImageView imageView;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

  /**
   * Views are assigned by position. Swapping two arguments of the same type, such as the two
   * ConstraintLayouts or the two TextViews, would still compile but would fill the wrong field.
   */
  protected AddMusicFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContainer,
      com.airbnb.epoxy.EpoxyRecyclerView rvList, androidx.cardview.widget.CardView cvImage,
      ImageView ivImage, ProgressBar pbProgress, TextView tvTitle, TextView tvSubtitle,
      androidx.constraintlayout.widget.ConstraintLayout clFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = clContainer;
    this.recyclerView = rvList;
    this.cardView = cvImage;
    this.imageView = ivImage;
    this.progressBar = pbProgress;
    this.titleText = tvTitle;
    this.subtitleText = tvSubtitle;
    this.footerLayout = clFooter;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters and the caller must attach the view.
   */
  public static AddMusicFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddMusicFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<AddMusicFragmentBinding>inflateInternal(inflater, app.R.layout.fragment_add_music, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static AddMusicFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddMusicFragmentBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<AddMusicFragmentBinding>inflateInternal(inflater, app.R.layout.fragment_add_music, null, false, component);
  }

  /**
   * Expects the root of a view inflated from fragment_add_music.
   */
  public static AddMusicFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddMusicFragmentBinding bind(View view, Object component) {
    return (AddMusicFragmentBinding)bind(component, view, app.R.layout.fragment_add_music);
  }
}
