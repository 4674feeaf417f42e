/*
 * Abstract data-binding type for the fragment_language layout. It exposes the toolbar, back icon,
 * ad card, Epoxy list, done button and title as final fields. It also declares one bindable
 * Boolean, adsVisible; subclasses implement its setter, and its getter reads the protected field
 * directly. The static bind and inflate overloads all reach ViewDataBinding.bind or
 * inflateInternal with this layout id and cast back, filling a missing component with
 * DataBindingUtil.getDefaultComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class FragmentLanguageBinding extends ViewDataBinding {

    /**
     * Nullable boxed value; a null stays null here, because the getter returns the field as is.
     */
    @Nullable
    @Bindable
    protected Boolean adsVisible;

    @NonNull
    public final ConstraintLayout viewDone;

    @NonNull
    public final ConstraintLayout clToolBar;

    @NonNull
    public final CardView cardAds;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EpoxyRecyclerView rvLanguage;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvTitle;

    /**
     * Seven views arrive in this parameter order, which differs from the field declarations.
     * clToolBar and viewDone are both ConstraintLayout, and tvDone and tvTitle are both TextView,
     * so a swap would still compile.
     */
    protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clToolBar, ImageView ivBack, CardView cardAds,
            EpoxyRecyclerView rvLanguage, TextView tvDone, TextView tvTitle,
            ConstraintLayout viewDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clToolBar = clToolBar;
        this.ivBack = ivBack;
        this.cardAds = cardAds;
        this.rvLanguage = rvLanguage;
        this.tvDone = tvDone;
        this.tvTitle = tvTitle;
        this.viewDone = viewDone;
    }

    @NonNull
    public static FragmentLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLanguageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_language);
    }

    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return (FragmentLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_language, null, false, component);
    }

    /**
     * The implementing subclass decides whether setting this value also marks the binding dirty or
     * requests a rebind.
     */
    public abstract void setAdsVisible(@Nullable Boolean adsVisible);

    @Nullable
    public Boolean getAdsVisible() {
        return adsVisible;
    }
}
