/*
 * Exposes the views of the fragment_iap layout as final fields and carries four bindable strings:
 * price, originalPrice, discount and continueText. Each string has an abstract setter left to a
 * subclass and a getter that returns the protected field the subclass writes. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated ones. Those pass R.layout.fragment_iap to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class IapBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clBenefits;
  @NonNull
  public final ConstraintLayout clPlans;
  @NonNull
  public final ConstraintLayout clFooter;
  @NonNull
  public final LinearLayout layoutBenefits;
  @NonNull
  public final ImageView imgBackground;
  @NonNull
  public final ImageView imgClose;
  @NonNull
  public final ImageView imgBenefit1;
  @NonNull
  public final ImageView imgBenefit2;
  @NonNull
  public final LinearLayout layoutPlans;
  @NonNull
  public final LinearLayout layoutPromo;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvSubtitle;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvOriginalPrice;
  @NonNull
  public final TextView tvDiscount;
  @NonNull
  public final TextView tvContinue;
  @NonNull
  public final TextView tvRestore;
  @NonNull
  public final TextView tvTerms;
  @NonNull
  public final ConstraintLayout clContinue;
  /**
   * The four bindable fields start null and stay null until the matching subclass setter assigns
   * them. The getters read them directly.
   */
  @Bindable
  protected String price;
  @Bindable
  protected String originalPrice;
  @Bindable
  protected String discount;
  @Bindable
  protected String continueText;

  /**
   * Stores each view argument in the field of the same name. A subclass must keep this parameter
   * order, because several parameters share a type and a swap would still compile.
   */
  protected IapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBenefits, ConstraintLayout clPlans, ConstraintLayout clFooter,
      LinearLayout layoutBenefits, ImageView imgBackground, ImageView imgClose,
      ImageView imgBenefit1, ImageView imgBenefit2, LinearLayout layoutPlans,
      LinearLayout layoutPromo, TextView tvTitle, TextView tvSubtitle, TextView tvPrice,
      TextView tvOriginalPrice, TextView tvDiscount, TextView tvContinue, TextView tvRestore,
      TextView tvTerms, ConstraintLayout clContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBenefits = clBenefits;
    this.clPlans = clPlans;
    this.clFooter = clFooter;
    this.layoutBenefits = layoutBenefits;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.imgBenefit1 = imgBenefit1;
    this.imgBenefit2 = imgBenefit2;
    this.layoutPlans = layoutPlans;
    this.layoutPromo = layoutPromo;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvPrice = tvPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvDiscount = tvDiscount;
    this.tvContinue = tvContinue;
    this.tvRestore = tvRestore;
    this.tvTerms = tvTerms;
    this.clContinue = clContinue;
  }

  /**
   * Gives the same result as inflating with a null parent and attachToRoot false, using the
   * default component.
   */
  @NonNull
  public static IapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new view is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_iap, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_iap, null, false, component);
  }

  public static IapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view belongs to, and the result is
    // cast to this type.
    return (IapBinding)ViewDataBinding.bind(component, view, R.layout.fragment_iap);
  }

  /**
   * Only declares the setter. Storing the value into price and updating any view is left to the
   * concrete subclass.
   */
  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return price;
  }

  public abstract void setOriginalPrice(@Nullable String originalPrice);

  @Nullable
  public String getOriginalPrice() {
    return originalPrice;
  }

  public abstract void setContinueText(@Nullable String continueText);

  @Nullable
  public String getContinueText() {
    return continueText;
  }

  public abstract void setDiscount(@Nullable String discount);

  @Nullable
  public String getDiscount() {
    return discount;
  }
}
