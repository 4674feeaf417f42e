/*
 * Declares the binding type for R.layout.fragment_filter, which holds seven final view fields
 * assigned once in the constructor. A subclass finds the views and passes them in. Callers get an
 * instance through the static inflate or bind overloads, which resolve to ViewDataBinding with the
 * fragment_filter id and cast the result. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.R;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFilterBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final CardView groupAds;

    /**
     * Typed as plain View, so anything beyond View methods needs a cast by the caller.
     */
    @NonNull
    public final View groupLogo;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TabLayout tlTrending;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager vpTrending;

    /**
     * Views must be passed in exactly this order; FragmentFilterBindingImpl picks its slots to
     * match it.
     */
    protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView groupAds, View groupLogo, ImageView imgBack, TabLayout tlTrending,
        TextView tvDone, TextView tvTitle, ViewPager vpTrending) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupAds = groupAds;
        this.groupLogo = groupLogo;
        this.imgBack = imgBack;
        this.tlTrending = tlTrending;
        this.tvDone = tvDone;
        this.tvTitle = tvTitle;
        this.vpTrending = vpTrending;
    }

    @NonNull
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the new view to root only when root is non-null and attachToRoot is true.
        return ((FragmentFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ((FragmentFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter, null, false, component));
    }

    public static FragmentFilterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an inflated view instead of creating one; the component supplies binding adapters
        // and may be null.
        return (FragmentFilterBinding) ViewDataBinding.bind(component, view, R.layout.fragment_filter);
    }
}
