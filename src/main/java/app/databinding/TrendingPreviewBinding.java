/*
 * Holds clTryNow, imgBack, imgCamera and vpPreview from the fragment_trending_preview layout and
 * offers static factories for that layout. Factories without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_trending_preview.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.R;

public abstract class TrendingPreviewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clTryNow;
  @NonNull
  public final ImageView imgBack;
  @NonNull
  public final ImageView imgCamera;
  @NonNull
  public final ViewPager2 vpPreview;

  /**
   * Each view is stored once in a final field. The subclass must keep this parameter order,
   * because imgBack and imgCamera share a type and a swap would still compile.
   */
  protected TrendingPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTryNow, ImageView imgBack, ImageView imgCamera, ViewPager2 vpPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTryNow = clTryNow;
    this.imgBack = imgBack;
    this.imgCamera = imgCamera;
    this.vpPreview = vpPreview;
  }

  @NonNull
  public static TrendingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same result as the deprecated component overload with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrendingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new view is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trending_preview, root, attachToRoot, component);
  }

  @NonNull
  public static TrendingPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrendingPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrendingPreviewBinding)ViewDataBinding.bind(component, view, R.layout.fragment_trending_preview);
  }

  @Deprecated
  public static TrendingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trending_preview, null, false, component);
  }
}
