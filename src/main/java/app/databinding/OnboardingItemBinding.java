/*
 * Base binding for item_onboarding that exposes the layout's image and title views and declares
 * bindable title, subtitle and image URL values. The getters read the protected fields directly.
 * The abstract setters are left to a subclass, which also marks the binding dirty and schedules a
 * rebind. Static inflate and bind overloads funnel into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_onboarding, using DataBindingUtil.getDefaultComponent()
 * when no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class OnboardingItemBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final TextView titleView;

  /**
   * Subclass setters write these fields; each getter returns the last value set, or null before
   * any set.
   */
  @Bindable
  protected String title;
  @Bindable
  protected String subtitle;
  @Bindable
  protected String imageUrl;

  protected OnboardingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return title;
  }

  public abstract void setSubtitle(String subtitle);

  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setImageUrl(String imageUrl);

  public String getImageUrl() {
    return imageUrl;
  }

  @NonNull
  public static OnboardingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_onboarding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_onboarding, null, false, component);
  }

  public static OnboardingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // For the cast to hold, the given view must be the root of an item_onboarding layout.
    return (OnboardingItemBinding)ViewDataBinding.bind(component, view, R.layout.item_onboarding);
  }
}
