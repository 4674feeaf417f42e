/*
 * Abstract data-binding type for the fragment_onboarding layout, giving direct field access to a
 * ViewPager2, its DotsIndicator, two frame layouts and a skip text. It declares no bindable
 * variables, so an instance only hands out views. The static bind and inflate overloads all route
 * to ViewDataBinding.bind or inflateInternal with this layout id and cast back. They substitute
 * DataBindingUtil.getDefaultComponent when no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.R;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {

    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final FrameLayout layoutEnd;

    @NonNull
    public final FrameLayout layoutStart;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The order is dotsIndicator, layoutStart, layoutEnd, tvSkip, viewPager, which puts
     * layoutStart before layoutEnd unlike the fields. Both are FrameLayout, so swapping them would
     * still compile.
     */
    protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DotsIndicator dotsIndicator, FrameLayout layoutStart, FrameLayout layoutEnd,
            TextView tvSkip, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotsIndicator = dotsIndicator;
        this.layoutStart = layoutStart;
        this.layoutEnd = layoutEnd;
        this.tvSkip = tvSkip;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentOnboardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOnboardingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_onboarding);
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the component overload, which inflates with no parent and attachToRoot false,
        // leaving the caller to attach the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root gives the inflated view its layout parameters; with attachToRoot true
        // the view is also added to that root.
        return (FragmentOnboardingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentOnboardingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
    }
}
