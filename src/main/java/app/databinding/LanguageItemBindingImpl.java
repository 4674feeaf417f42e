/*
 * Binds one language list row: a flag image, a name text, a check icon and a click listener on the
 * row. Each setter stores its value in a base-class field, ORs its bit into dirtyFlags and calls
 * requestRebind. executeBindings later snapshots and clears those bits and pushes only the changed
 * values into the views. Bit 0x2 is the checked state, 0x4 the flag resource, 0x8 the name
 * resource, 0x10 the click listener and 0x20 a full refresh set by invalidateAll. dirtyFlags is
 * only touched inside synchronized blocks, so a setter racing the rebind pass cannot lose a bit.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.BR;
import app.R;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.appcompat.content.res.AppCompatResources;

import app.ui.utils.BindingAdaptersKt;

public class LanguageItemBindingImpl extends ItemLanguageBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With a null id map, mapBindings locates the four views by their binding tags rather than by
     * view id.
     */
    private static final SparseIntArray viewIdMap = null;
    
    private final LinearLayoutCompat rootLayout;
    private final RoundedImageView flagImage;
    private final TextView nameText;
    private final ImageView checkIcon;
    
    private long dirtyFlags = -1L;

    public LanguageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private LanguageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] child) {
        super(bindingComponent, root, 0);

        rootLayout = (LinearLayoutCompat) child[0];
        rootLayout.setTag(null);

        flagImage = (RoundedImageView) child[1];
        flagImage.setTag(null);

        nameText = (TextView) child[2];
        nameText.setTag(null);

        checkIcon = (ImageView) child[3];
        checkIcon.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Routes a variable id to its setter and returns false for ids this layout does not use; a
        // value of the wrong type fails with ClassCastException.
        if (BR.isDefault == variableId) setEnabled((Boolean) value);
        else if (BR.isSelect == variableId) setChecked((Boolean) value);
        else if (BR.onClickItem == variableId) setClickListener((View.OnClickListener) value);
        else if (BR.idResFlag == variableId) setFlagRes((Integer) value);
        else if (BR.idResString == variableId) setNameRes((Integer) value);
        else return false;

        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public void invalidateAll() {
        // 0x20 is part of every mask in executeBindings, so a full refresh re-applies the checked
        // state, flag, name and listener at once.
        synchronized (this) { dirtyFlags = 0x20L; }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localId, Object obj, int state) { return false; }

    @Override
    public void setEnabled(Boolean val) { enabled = val; }

    @Override
    public void setFlagRes(Integer val) {
        flagRes = val;
        synchronized (this) { dirtyFlags |= 0x4L; }
        notifyPropertyChanged(BR.idResFlag);
        super.requestRebind();
    }

    @Override
    public void setNameRes(Integer val) {
        nameRes = val;
        synchronized (this) { dirtyFlags |= 0x8L; }
        notifyPropertyChanged(BR.idResString);
        super.requestRebind();
    }

    @Override
    public void setChecked(Boolean val) {
        checked = val;
        synchronized (this) { dirtyFlags |= 0x2L; }
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener val) {
        clickListener = val;
        synchronized (this) { dirtyFlags |= 0x10L; }
        notifyPropertyChanged(BR.onClickItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        Boolean checked;
        Integer flag;
        Integer name;
        View.OnClickListener click;

        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        checked = this.checked;
        flag = flagRes;
        name = nameRes;
        click = clickListener;

        // 0x22 starts this pass when the checked state changed or a full refresh is due.
        long check = flags & 0x22L;
        Drawable bg = null;
        Drawable icon = null;

        boolean isChecked = false;

        if (check != 0) {
            // safeUnbox turns a null Boolean into false, so an unset checked value shows the
            // default background and icon. Example: after setChecked(true), flags is 0x2 and check
            // is 0x2, so the row gets bg_item_lang_select and ic_language_select.
            isChecked = ViewDataBinding.safeUnbox(checked);

            if (check != 0) flags |= isChecked ? 0x80L | 0x200L : 0x40L | 0x100L;

            bg = AppCompatResources.getDrawable(
                    rootLayout.getContext(),
                    isChecked ? R.drawable.bg_item_lang_select: R.drawable.bg_item_lang_df
            );

            icon = isChecked ?  AppCompatResources.getDrawable(
                    checkIcon.getContext(),
                    R.drawable.ic_language_select
            ): AppCompatResources.getDrawable(
                    checkIcon.getContext(),
                    R.drawable.ic_language_default
            );
        }

        // Each mask pairs one setter bit with 0x20. After setNameRes alone, flags is 0x8, so only
        // bindName is nonzero and only the text is reset.
        long bindFlag = flags & 0x24L;
        long bindName = flags & 0x28L;
        long bindClick = flags & 0x30L;

        if ((flags & 0x22L) != 0) {
            ViewBindingAdapter.setBackground(rootLayout, bg);
            BindingAdaptersKt.setImageDrawableSync(checkIcon,icon);
        }

        if (bindClick != 0)
            rootLayout.setOnClickListener(click);


        // The flag resource id goes in as the fifth argument of loadImage, with every other image
        // source null.
        if (bindFlag != 0) BindingAdaptersKt.loadImage(flagImage,null,null,null,flag,null,null,null,null);

        if (bindName != 0) BindingAdaptersKt.setTextFromResource(nameText, name);
    }
}
