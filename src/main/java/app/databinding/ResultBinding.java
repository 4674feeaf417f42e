/*
 * Exposes typed references to nine views of the fragment_result layout: a TextView, two CardViews,
 * two ImageViews, three LinearLayouts and a StyledPlayerView. It also declares three bindable
 * variables, two Booleans and a ResultViewModel. Getters return the protected fields directly,
 * while the abstract setters leave it to a subclass whether a change triggers a rebind. The static
 * inflate and bind overloads pass DataBindingUtil's default component on to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_result. The
 * constructor only records the views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.result.ResultViewModel;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class ResultBinding extends ViewDataBinding {
  public final TextView btnNo;

  public final CardView groupAds;

  public final CardView groupPreview;

  public final ImageView imvBack;

  public final ImageView imvRemoveWaterMark;

  public final LinearLayout linearLayout2;

  public final LinearLayout llRetry;

  public final LinearLayout llSave;

  public final StyledPlayerView playerView;

  /**
   * Boxed Booleans stay null until set, so a caller that unboxes getPreviewEnabled or
   * getSaveEnabled must check for null first.
   */
  @Bindable
  protected Boolean mPreviewEnabled;

  @Bindable
  protected Boolean mSaveEnabled;

  @Bindable
  protected ResultViewModel mViewModel;

  /**
   * Views are passed in this parameter order, which the subclass matches by picking slots from its
   * bindings array.
   */
  protected ResultBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView btnNo,
      final CardView groupAds, final CardView groupPreview,
      final ImageView imvBack, final ImageView imvRemoveWaterMark,
      final LinearLayout linearLayout2, final LinearLayout llRetry,
      final LinearLayout llSave, final StyledPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.groupAds = groupAds;
    this.groupPreview = groupPreview;
    this.imvBack = imvBack;
    this.imvRemoveWaterMark = imvRemoveWaterMark;
    this.linearLayout2 = linearLayout2;
    this.llRetry = llRetry;
    this.llSave = llSave;
    this.playerView = playerView;
  }

  public abstract void setPreviewEnabled(Boolean previewEnabled);

  public Boolean getPreviewEnabled() {
    return mPreviewEnabled;
  }

  public abstract void setSaveEnabled(Boolean saveEnabled);

  public Boolean getSaveEnabled() {
    return mSaveEnabled;
  }

  /**
   * The subclass decides whether storing the view model updates any view.
   */
  public abstract void setViewModel(ResultViewModel viewModel);

  public ResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with a null parent and attachToRoot false through the two-argument overload.
   */
  public static ResultBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ResultBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, component);
  }

  @Deprecated
  public static ResultBinding inflate(final LayoutInflater inflater,
      final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_result, null, false, component);
  }

  public static ResultBinding bind(final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultBinding bind(final View view, final Object component) {
    return (ResultBinding)ViewDataBinding.bind(component, view, R.layout.fragment_result);
  }
}
