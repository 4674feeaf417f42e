/*
 * Binds a subscription screen by restyling three groups of views from four string values: a price
 * and three others, stored as continueText, originalPrice and discount. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings takes the bits under the lock
 * and reruns a group's three adapters when the price, that group's own value or the invalidate-all
 * bit 0x10 changed. Every adapter call receives the price first and the group's value second.
 */
package app.databinding;

import android.view.View;

import app.BR;

public class SubscriptionBindingImpl extends IapBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Thirteen views referenced only by id take slots 10 to 22; slots 0 to 9 hold views found by
     * binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(app.R.id.ivTop, 10);
        sViewsWithIds.put(app.R.id.ivCancel, 11);
        sViewsWithIds.put(app.R.id.layoutFunc, 12);
        sViewsWithIds.put(app.R.id.groupPrice, 13);
        sViewsWithIds.put(app.R.id.btnYearly, 14);
        sViewsWithIds.put(app.R.id.tvPricePerWeek, 15);
        sViewsWithIds.put(app.R.id.tvPriceMonthPerWeek, 16);
        sViewsWithIds.put(app.R.id.textView2, 17);
        sViewsWithIds.put(app.R.id.ivBgOption, 18);
        sViewsWithIds.put(app.R.id.ivBenefit, 19);
        sViewsWithIds.put(app.R.id.llOption, 20);
        sViewsWithIds.put(app.R.id.tvByPurchasing, 21);
        sViewsWithIds.put(app.R.id.tvContinue, 22);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView priceText;
    private final android.widget.TextView priceMonthText;
    private final android.widget.TextView priceWeekText;

    public SubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // IapBinding receives nineteen views in its parameter order, which is not slot order, so
        // the casts here must change together with that constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Clears the binding tags of the ten tagged views, whether they are kept here or held by
        // IapBinding, which frees those tags for other use.
        this.clBenefits.setTag(null);
        this.clPlans.setTag(null);
        this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText =  (android.widget.TextView) bindings[2];
        this.priceText.setTag(null);
        this.priceMonthText =  (android.widget.TextView) bindings[5];
        this.priceMonthText.setTag(null);
        this.priceWeekText =  (android.widget.TextView) bindings[8];
        this.priceWeekText.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvRestore.setTag(null);
        this.tvTerms.setTag(null);
        this.clContinue.setTag(null);
        setRootTag(root);
        // Bit 0x10 is part of all three masks in executeBindings, so the first pass styles every
        // group.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit layout: 0x1 continue text, 0x2 original price, 0x4 price, 0x8 discount, 0x10
            // everything.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR ids map to setters under different names: yearlyId to setContinueText, monthlyId to
        // setOriginalPrice, currentId to setPrice, weeklyId to setDiscount. Any other id returns
        // false.
        if (BR.yearlyId == variableId) {
            setContinueText((String) variable);
        } else if (BR.monthlyId == variableId) {
            setOriginalPrice((String) variable);
        } else if (BR.currentId == variableId) {
            setPrice((String) variable);
        } else if (BR.weeklyId == variableId) {
            setDiscount((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrice(java.lang.String Price) {
        // Setters store the field, set their bit under the lock, notify their BR id and then
        // request a rebind, in that order.
        this.price = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentId);
        super.requestRebind();
    }
    @Override
    public void setOriginalPrice(java.lang.String OriginalPrice) {
        this.originalPrice = OriginalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.monthlyId);
        super.requestRebind();
    }
    @Override
    public void setDiscount(java.lang.String Discount) {
        this.discount = Discount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.weeklyId);
        super.requestRebind();
    }
    @Override
    public void setContinueText(java.lang.String ContinueText) {
        this.continueText = ContinueText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.yearlyId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a setter racing this pass sets its bit
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so that all three groups in this pass see the same values.
        java.lang.String ContinueText = this.continueText;
        java.lang.String OriginalPrice = this.originalPrice;
        java.lang.String Price = this.price;
        java.lang.String Discount = this.discount;

        // 0x16 is price, original price or invalidate-all. Example: setPrice alone gives bits 0x4,
        // which falls inside 0x16, 0x1c and 0x15, so all nine views are restyled.
        if ((0x16L & dirtyFlags) != 0) {
                app.ui.utils.BindingAdaptersKt.setOptionSelectedBackground(this.clBenefits, Price, OriginalPrice);
                app.ui.utils.BindingAdaptersKt.setOptionTitleTextStyle(this.priceWeekText, Price, OriginalPrice);
                app.ui.utils.BindingAdaptersKt.setOptionTextStyle(this.tvDiscount, Price, OriginalPrice);
        }
        // 0x1c is price, discount or invalidate-all. setDiscount alone gives 0x8, which only this
        // mask contains, so just these three views change.
        if ((dirtyFlags & 0x1cL) != 0) {
                app.ui.utils.BindingAdaptersKt.setOptionSelectedBackground(this.clPlans, Price, Discount);
                app.ui.utils.BindingAdaptersKt.setOptionTitleTextStyle(this.priceText, Price, Discount);
                app.ui.utils.BindingAdaptersKt.setOptionTextStyle(this.tvRestore, Price, Discount);
        }
        // 0x15 is price, continue text or invalidate-all. This group calls the same three adapters
        // but sets the background last.
        if ((dirtyFlags & 0x15L) != 0) {
                app.ui.utils.BindingAdaptersKt.setOptionTitleTextStyle(this.priceMonthText, Price, ContinueText);
                app.ui.utils.BindingAdaptersKt.setOptionTextStyle(this.tvTerms, Price, ContinueText);
                app.ui.utils.BindingAdaptersKt.setOptionSelectedBackground(this.clContinue, Price, ContinueText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
