/*
 * Declares the binding type for the fragment_splash layout: a logo ImageView, a LoadingView and a
 * loading TextView, plus a bindable SplashViewModel variable. The views come from a subclass
 * constructor. The variable is read through getViewModel and written only through the abstract
 * setViewModel, which SplashBindingImpl implements. Static inflate and bind methods obtain the
 * binding, using DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.splash.SplashViewModel;

import com.app.view.LoadingView;

public abstract class SplashBinding extends ViewDataBinding {

    // views
    public final ImageView ivHomeLogo;
    public final LoadingView loadingView;
    public final TextView tvLoading;
    // variables
    @androidx.databinding.Bindable
    protected SplashViewModel viewModel;

    protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView ivHomeLogo
        ,LoadingView loadingView
        ,TextView tvLoading
        ) {
        // Only the views go through the constructor; viewModel stays null until setViewModel is
        // called.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHomeLogo = ivHomeLogo;
        this.loadingView = loadingView;
        this.tvLoading = tvLoading;
    }
    //getters
    public SplashViewModel getViewModel() {
        // Returns null until a view model has been set.
        return viewModel;
    }
    //setters
    public abstract void setViewModel(@Nullable SplashViewModel viewModel);

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast expects the binding created for fragment_splash to extend this type.
        return ((SplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component));
    }
    @NonNull
    @Deprecated
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((SplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, null, false, component));
    }
    public static SplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SplashBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from fragment_splash.
        return (SplashBinding)ViewDataBinding.bind(component, view, R.layout.fragment_splash);
    }
}
