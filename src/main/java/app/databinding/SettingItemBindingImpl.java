/*
 * Binds five settings-row properties to a CardView and its icon, title, info and version views.
 * Each setter stores its value, ORs its own bit into mDirtyFlags, notifies its BR id and requests
 * a rebind. executeBindings then takes and clears the bits and updates only the views whose bit,
 * or the invalidate-all bit 0x20, is set. setVariable routes BR ids to the same setters, so layout
 * variables and direct calls share one path.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.R;
import app.ui.setting.TypeOption;

 public class SettingItemBindingImpl extends SettingItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table: the five views are found through the tags the layout puts on views
        // with expressions, which is why the constructor clears each tag after reading it.
        sViewsWithIds = null;
    }
    @NonNull
    private final CardView cardSetting;
    @NonNull
    private final ImageView imgIcon;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final ImageView imgInfo;
    @NonNull
    private final TextView tvVersion;

    public SettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per view, with the CardView root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.cardSetting = (androidx.cardview.widget.CardView) bindings[0];
        this.cardSetting.setTag(null);
        this.imgIcon = (android.widget.ImageView) bindings[1];
        this.imgIcon.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.imgInfo = (android.widget.ImageView) bindings[3];
        this.imgInfo.setTag(null);
        this.tvVersion = (android.widget.TextView) bindings[4];
        this.tvVersion.setTag(null);
        // This ties the binding to the root after the view tags are cleared; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids are paired by variable name, not setter name: versionName goes to setSubtitle, title
        // to setTitleRes, typeOption to setOption and onClickItem to setClickListener. A value of
        // the wrong type throws ClassCastException at the cast, and an unknown id returns false.
        boolean variableSet = true;
            if (BR.iconRes == variableId) {
                setIconRes((Integer) variable);
            }
            else if (BR.versionName == variableId) {
                setSubtitle((String) variable);
            }
            else if (BR.typeOption == variableId) {
                setOption((TypeOption) variable);
            }
            else if (BR.title == variableId) {
                setTitleRes((Integer) variable);
            }
            else if (BR.onClickItem == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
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
            // Sets only bit 0x20, which every mask in executeBindings includes, so the next pass
            // refreshes all five views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setIconRes(@Nullable Integer IconRes) {
        // The bit is set before requestRebind so the scheduled pass sees this property as changed;
        // the lock is the same one executeBindings uses to read and clear.
        this.iconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconRes);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // The id notified is onClickItem, the variable name, not clickListener.
        notifyPropertyChanged(BR.onClickItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a setter that runs while views are
        // being updated leaves a new bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every branch below works from the same values.
        java.lang.Integer iconRes = this.iconRes;
        java.lang.String subtitle = this.subtitle;
        app.ui.setting.TypeOption option = this.option;
        java.lang.Integer titleRes = this.titleRes;
        android.view.View.OnClickListener clickListener = this.clickListener;


        // 0x21 is the iconRes bit 0x1 plus invalidate-all 0x20. The others follow suit: 0x22
        // subtitle, 0x24 option, 0x28 titleRes, 0x30 clickListener.
        long dirtyFlagsIconRes = dirtyFlags & 0x21L;
        // read tvVersion.getResources().getString(R.string.version)
        long dirtyFlagsTvVersion1Tvtvversion = dirtyFlags & 0x22L;
        java.lang.String tvVersion1Tvtvversion = null;
        // read option == TypeOption.APP_INFO
        long dirtyFlagsOptionApp_infoCase = dirtyFlags & 0x24L;
        boolean optionApp_infoCase = false;
        // Example: if only setOption was called since the last pass, dirtyFlags is 0x4. 0x4 & 0x24
        // is nonzero, so visibility is updated, while 0x4 & 0x22 and 0x4 & 0x28 are 0, so the
        // version and title texts stay as they are.
        long dirtyFlagsTitleRes = dirtyFlags & 0x28L;
        int titleResUnboxed = 0;

        if (dirtyFlagsTvVersion1Tvtvversion != 0) {

                // read tvVersion.getResources().getString(R.string.version) + " " + subtitle
                tvVersion1Tvtvversion = tvVersion.getResources().getString(R.string.version) + " " + subtitle;
        }
        if (dirtyFlagsOptionApp_infoCase != 0) {

                // read option == TypeOption.APP_INFO
                optionApp_infoCase = (option) == (TypeOption.APP_INFO);
        }
        if (dirtyFlagsTitleRes != 0) {

                // safeUnbox turns a null titleRes into 0 instead of throwing.
                titleResUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(titleRes);
        }
        // The click listener has no local mask; 0x30 is its bit 0x10 plus the invalidate-all bit.
        if ((dirtyFlags & 0x30L) != 0) {

            this.cardSetting.setOnClickListener(clickListener);
        }
        // The icon is applied twice. First it gets a drawable from
        // Converters.convertColorToDrawable(iconRes). Then loadImage is called with iconRes as its
        // fifth argument and null for every other optional argument.
        if (dirtyFlagsIconRes != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgIcon, androidx.databinding.adapters.Converters.convertColorToDrawable(iconRes));
            app.ui.utils.BindingAdaptersKt.loadImage(this.imgIcon, null, null, null, iconRes, null, null, null, null);
        }
        if (dirtyFlagsTitleRes != 0) {

            this.tvTitle.setText(titleResUnboxed);
        }
        // The same boolean goes to setGone for imgInfo and to setVisible for tvVersion; what each
        // does with it is defined in BindingAdaptersKt.
        if (dirtyFlagsOptionApp_infoCase != 0) {

            app.ui.utils.BindingAdaptersKt.setGone(this.imgInfo, optionApp_infoCase);
            app.ui.utils.BindingAdaptersKt.setVisible(this.tvVersion, optionApp_infoCase);
        }
        if (dirtyFlagsTvVersion1Tvtvversion != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, tvVersion1Tvtvversion);
        }
    }
    @Override
    public void setTitleRes(@Nullable Integer TitleRes) {
        this.titleRes = TitleRes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // The BR id notified is title, the variable name, so observers of titleRes by that name
        // get no notice.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable app.ui.setting.TypeOption Option) {
        this.option = Option;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.typeOption);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies versionName, matching the id setVariable maps to this setter.
        notifyPropertyChanged(BR.versionName);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconRes
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): option
        flag 3 (0x8L): titleRes
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
