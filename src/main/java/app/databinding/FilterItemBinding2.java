/*
 * Declares the binding for the item_filter layout: six bindable values, abstract setters that an
 * implementation must provide, and plain getters that return the stored fields. The
 * implementation's setters store a value here and mark it dirty, and its executeBindings reads
 * these fields to update the views. The static factories route to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with item_filter, and they use DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class FilterItemBinding2 extends ViewDataBinding {

  /**
   * Writing these protected fields directly sets no dirty bit and requests no rebind, so the views
   * stay stale; go through the setters.
   */
  @Bindable
  protected String imageUrl;
  @Bindable
  protected String title;
  @Bindable
  protected Boolean favourite;
  @Bindable
  protected Boolean selected;
  @Bindable
  protected View.OnClickListener clickListener;
  @Bindable
  protected View.OnClickListener favouriteClickListener;

  protected FilterItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(String title);

  public abstract void setFavourite(Boolean favourite);

  public abstract void setSelected(Boolean selected);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setFavouriteClickListener(View.OnClickListener favouriteClickListener);

  public abstract void setImageUrl(String imageUrl);

  /**
   * Getters return the stored value with no locking. A Boolean may be null, and the implementation
   * binds null as false.
   */
  public String getTitle() {
    return this.title;
  }

  public Boolean getFavourite() {
    return this.favourite;
  }

  public Boolean getSelected() {
    return this.selected;
  }

  public View.OnClickListener getClickListener() {
    return this.clickListener;
  }

  public View.OnClickListener getFavouriteClickListener() {
    return this.favouriteClickListener;
  }

  public String getImageUrl() {
    return this.imageUrl;
  }

  public static FilterItemBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((FilterItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, component));
  }

  public static FilterItemBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemBinding2 inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false leaves the caller to attach the returned root view.
    return ((FilterItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_filter, null, false, component));
  }

  public static FilterItemBinding2 bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemBinding2 bind(View view, Object component) {
    return ((FilterItemBinding2)ViewDataBinding.bind(component, view, R.layout.item_filter));
  }
}
