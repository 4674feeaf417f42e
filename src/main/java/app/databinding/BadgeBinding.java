/*
 * Binds a tab badge layout of four views to three variables: a selected flag, a highlighted flag
 * and a title. Each setter stores its value in an inherited field, sets one bit in mDirtyFlags
 * under the object lock and schedules a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. The selected flag drives the card background,
 * the label's text colour and its alpha; the title drives the label text; the highlighted flag
 * drives the icon's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.R;

public class BadgeBinding extends TabCustomBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout frameRoot;
    private final androidx.cardview.widget.CardView cardView;
    private final TextView tvLabel;
    private final ImageView ivIcon;
    // 0x1: selected, 0x2: highlighted, 0x4: title, 0x8: invalidate all
    private long mDirtyFlags = -1;
    
    public BadgeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Four slots are allocated. With sViewsWithIds null there is no lookup by id, so every
        // view is found through the layout's binding tags: the root at slot 0, then the card,
        // label and icon at 1 to 3.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 4, sIncludes, sViewsWithIds));
    }
    private BadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is set to null once the view has been taken from its slot, removing the
        // marker used to find it.
        this.frameRoot.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.tvLabel = (android.widget.TextView) bindings[2];
        this.tvLabel.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[3];
        this.ivIcon.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later;
        // invalidateAll then schedules a first full pass.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is pending, including the all-ones starting value before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are replaced rather than ORed. Bit 0x8 alone is enough because every mask
            // tested in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
            // Returns false for every field id, since this binding observes no fields.
            return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each BR id routes to its typed setter. A value of another type throws ClassCastException
        // from the cast, and an unknown id returns false without touching any state.
        if (BR.isSelect == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.isVisibleFire == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean SELECTED) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 reads the new
        // value. Listeners of BR.isSelect are notified before the rebind is scheduled.
        this.mSelected = SELECTED;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(@Nullable Boolean HIGHLIGHTED) {
        // Follows the same steps as setSelected, using bit 0x2 and BR.isVisibleFire.
        this.mHighlighted = HIGHLIGHTED;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVisibleFire);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String TITLE) {
        // Follows the same steps with bit 0x4. A null title reaches the label unchanged.
        this.mTitle = TITLE;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A setter that runs during this pass
        // sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.mSelected;
        java.lang.Boolean highlighted = this.mHighlighted;
        java.lang.String title = this.mTitle;
        boolean selectedJavaLangObjectNull = false;
        float selectedViewAlpha = 0.0f;
        int selectedCardViewAndroidColorBlackCardViewAndroidColorWhiteViewTvLabelAndroidColorGrey_DarkViewTvLabelAndroidColorBlack = 0;
        int selectedViewBackgroundColorCardViewAndroidColorBlackCardViewAndroidColorWhiteViewTvLabelAndroidColorBlack = 0;
        boolean highlightedJavaLangObjectNull = false;
        // Mask 0x9 means selected or invalidate-all. safeUnbox turns a null Boolean into false, so
        // a null value renders as unselected.
        if ((dirtyFlags & 0x9L) != 0) {
            selectedJavaLangObjectNull = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x9L) != 0) {
                if(selectedJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // Example: selected true gives alpha 1.0, an Orange card and White_FF text. False or
            // null gives alpha 0.5, a White_FF card and Grey_Dark_66 text.
            selectedViewAlpha = selectedJavaLangObjectNull ? 1.0f : 0.5f;
            selectedCardViewAndroidColorBlackCardViewAndroidColorWhiteViewTvLabelAndroidColorGrey_DarkViewTvLabelAndroidColorBlack = selectedJavaLangObjectNull ? ViewDataBinding.getColorFromResource(cardView, R.color.Orange) : ViewDataBinding.getColorFromResource(cardView, R.color.White_FF);
            selectedViewBackgroundColorCardViewAndroidColorBlackCardViewAndroidColorWhiteViewTvLabelAndroidColorBlack = selectedJavaLangObjectNull ? ViewDataBinding.getColorFromResource(tvLabel, R.color.White_FF) : ViewDataBinding.getColorFromResource(tvLabel, R.color.Grey_Dark_66);
        }
        // Mask 0xa means highlighted or invalidate-all.
        if ((dirtyFlags & 0xaL) != 0) {
            highlightedJavaLangObjectNull = ViewDataBinding.safeUnbox(highlighted);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            app.ui.utils.BindingAdaptersKt.setCardBackgroundColorValue(this.cardView, selectedCardViewAndroidColorBlackCardViewAndroidColorWhiteViewTvLabelAndroidColorGrey_DarkViewTvLabelAndroidColorBlack);
            app.ui.utils.BindingAdaptersKt.applyTextColor(this.tvLabel, selectedViewBackgroundColorCardViewAndroidColorBlackCardViewAndroidColorWhiteViewTvLabelAndroidColorBlack);
            // setAlpha needs API 11, so older builds skip the alpha but still get both colours.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.tvLabel.setAlpha(selectedViewAlpha);
            }
        }
        // Mask 0xc means title or invalidate-all. Example: after only setTitle the flags are 0x4,
        // so 0x4 & 0x9 and 0x4 & 0xa are both zero and only the text is set.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null highlighted value was unboxed to false, so the icon receives false.
            app.ui.utils.BindingAdaptersKt.setVisible(this.ivIcon, highlightedJavaLangObjectNull);
        }
    }
}
