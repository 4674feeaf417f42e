/*
 * Exposes the views of the fragment_home layout as final fields and carries one bindable
 * HomeViewModel, which a subclass stores through setViewModel and getViewModel reads back. The
 * static inflate and bind overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_home and cast the result to this type. The view
 * fields are assigned only in the constructor, so each reference stays fixed for the life of the
 * binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.R;
import app.ui.home.HomeViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class HomeBinding2 extends ViewDataBinding {

  @NonNull
  public final LinearLayout clCount;
  /**
   * Written by the subclass in setViewModel. It is null until a view model is set, and
   * getViewModel returns whatever was stored last.
   */
  @androidx.databinding.Bindable
  protected HomeViewModel viewModel;
  @NonNull
  public final LinearLayout groupLogo;
  @NonNull
  public final ImageView imgCamera;
  @NonNull
  public final ImageView imgControl;
  @NonNull
  public final ImageView imgCountVideoRecord;
  @NonNull
  public final ImageView imgGallery;
  @NonNull
  public final ImageView imgHome;
  @NonNull
  public final ImageView imgIap;
  @NonNull
  public final ImageView imgSetting;
  @NonNull
  public final FrameLayout layoutAds;
  @NonNull
  public final FrameLayout layoutAdsCollapsibleNative;
  @NonNull
  public final TabLayout tlTrending;
  @NonNull
  public final ViewPager vpTrending;

  /**
   * _localFieldCount goes straight to ViewDataBinding and gives the number of observable slots the
   * subclass uses; HomeBindingImpl passes 1. Several parameters share a type, so a subclass that
   * passes them in the wrong order would still compile.
   */
  protected HomeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clCount, LinearLayout groupLogo, ImageView imgCamera, ImageView imgControl,
      ImageView imgCountVideoRecord, ImageView imgGallery, ImageView imgHome, ImageView imgIap,
      ImageView imgSetting, FrameLayout layoutAds, FrameLayout layoutAdsCollapsibleNative,
      TabLayout tlTrending, ViewPager vpTrending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCount = clCount;
    this.groupLogo = groupLogo;
    this.imgCamera = imgCamera;
    this.imgControl = imgControl;
    this.imgCountVideoRecord = imgCountVideoRecord;
    this.imgGallery = imgGallery;
    this.imgHome = imgHome;
    this.imgIap = imgIap;
    this.imgSetting = imgSetting;
    this.layoutAds = layoutAds;
    this.layoutAdsCollapsibleNative = layoutAdsCollapsibleNative;
    this.tlTrending = tlTrending;
    this.vpTrending = vpTrending;
  }

  /**
   * HomeBindingImpl implements this by storing the value in viewModel, setting a dirty bit and
   * requesting a rebind.
   */
  public abstract void setViewModel(
      @Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HomeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (HomeBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (HomeBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static HomeBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (HomeBinding2)ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }
}
