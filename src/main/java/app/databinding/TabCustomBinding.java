/*
 * Abstract binding for the tab_custom layout that carries three bindable values instead of view
 * references: a selected flag, a highlighted flag and a title. The getters read the protected
 * fields directly, while the setters are abstract and left to a concrete subclass. inflate and
 * bind resolve to R.layout.tab_custom, using the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class TabCustomBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so null is a third state distinct from true and false. The getter returns null
   * until something writes the field.
   */
  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected Boolean mHighlighted;

  @Bindable
  protected String mTitle;

  /**
   * No views are passed in, so this class exposes no view fields for the layout.
   */
  protected TabCustomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getSelected only returns mSelected, so it shows a new value only after an implementation of
   * this setter writes that field.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setHighlighted(@Nullable Boolean highlighted);

  @Nullable
  public Boolean getHighlighted() {
    return mHighlighted;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static TabCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabCustomBinding>inflateInternal(inflater, R.layout.tab_custom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabCustomBinding>inflateInternal(inflater, R.layout.tab_custom, null, false, component);
  }

  public static TabCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabCustomBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabCustomBinding)bind(component, view, R.layout.tab_custom);
  }
}
