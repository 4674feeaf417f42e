/*
 * Declares the item_trending binding's six bindable variables, five strings and a click listener.
 * Each has a plain getter that returns the stored field and an abstract setter that a subclass
 * implements. The setters decide whether a change schedules a rebind, so a getter called right
 * after its setter returns the new value even before the views update. The static inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_trending.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ItemTrendingBinding extends ViewDataBinding {
  /**
   * The bindable fields are protected so the subclass's setters and executeBindings read and write
   * them directly; each is null until its setter runs.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mAuthor;

  @Bindable
  protected String mDuration;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mImageUrl;

  /**
   * Passes no views, because the layout exposes none with ids; the subclass keeps its own view
   * references.
   */
  protected ItemTrendingBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setName(String name);

  public String getName() {
    return mName;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setAuthor(String author);

  public String getAuthor() {
    return mAuthor;
  }

  public abstract void setDuration(String duration);

  public String getDuration() {
    return mDuration;
  }

  public abstract void setDate(String date);

  public String getDate() {
    return mDate;
  }

  public abstract void setImageUrl(String imageUrl);

  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Inflates with no parent and attachToRoot false through the two-argument overload.
   */
  public static ItemTrendingBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemTrendingBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendingBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_trending, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemTrendingBinding inflate(final LayoutInflater inflater,
      final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_trending, null, false, component);
  }

  public static ItemTrendingBinding bind(final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendingBinding bind(final View view, final Object component) {
    return (ItemTrendingBinding)ViewDataBinding.bind(component, view, R.layout.item_trending);
  }
}
