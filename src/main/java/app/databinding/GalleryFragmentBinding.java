/*
 * Exposes typed references, declared non-null, to the thirteen views of the fragment_gallery
 * layout: tabs with a pager, a row of image actions, title and cancel texts, empty-state and
 * try-it-now groups, and an ad container. It also offers static helpers to inflate or bind that
 * layout. The overloads without a component supply DataBindingUtil's default component and
 * delegate to forms that call inflateInternal with the layout id. Concrete subclasses such as
 * HomeFragmentBinding locate the views and pass them to the protected constructor in its parameter
 * order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.R;

import com.google.android.material.tabs.TabLayout;

public abstract class GalleryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout groupAds;

  @NonNull
  public final LinearLayout groupEmptyItem;

  /**
   * Typed as a plain View, so callers can rely only on View methods for it.
   */
  @NonNull
  public final View groupLogo;

  @NonNull
  public final LinearLayout groupTryItNow;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgControl;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Several parameters share a type: five ImageViews, two LinearLayouts and two TextViews. A
   * swapped argument therefore still compiles and quietly puts a view into the wrong field.
   */
  protected GalleryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout groupAds, LinearLayout groupEmptyItem, View groupLogo,
      LinearLayout groupTryItNow, ImageView imgCamera, ImageView imgControl, ImageView imgDelete,
      ImageView imgGallery, ImageView imgHome, TabLayout tabLayout, TextView tvCancel,
      TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAds = groupAds;
    this.groupEmptyItem = groupEmptyItem;
    this.groupLogo = groupLogo;
    this.groupTryItNow = groupTryItNow;
    this.imgCamera = imgCamera;
    this.imgControl = imgControl;
    this.imgDelete = imgDelete;
    this.imgGallery = imgGallery;
    this.imgHome = imgHome;
    this.tabLayout = tabLayout;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryFragmentBinding>inflateInternal(inflater, R.layout.fragment_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, and the root's XML layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<GalleryFragmentBinding>inflateInternal(inflater, R.layout.fragment_gallery, null, false, component);
  }

  public static GalleryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to construct for view.
    return (GalleryFragmentBinding)bind(component, view, R.layout.fragment_gallery);
  }
}
