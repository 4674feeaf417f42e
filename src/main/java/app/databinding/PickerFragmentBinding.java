/*
 * Wraps the fragment_picker layout, exposing its EpoxyRecyclerView as a final field, and provides
 * static factories that inflate the layout or attach to an existing view. All inflate paths reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_picker, and both bind paths reach
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is filled in when no component is
 * supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class PickerFragmentBinding extends ViewDataBinding {

  public final EpoxyRecyclerView recyclerView;

  protected PickerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_picker, null, false, component);
  }

  public static PickerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PickerFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_picker);
  }
}
