/*
 * Base class for the setting screen's fragment that sets up Hilt injection. On attach it wraps the
 * host context once and then injects the fragment, but only the first time. The component manager
 * is built lazily under a lock. The context, the layout inflater and the default view model
 * factory all go through the component, so views and view models get injected dependencies.
 */
package app.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment2;
import app.base.BaseNavigation;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


public abstract class BaseSettingFragment<V extends ViewDataBinding, N extends BaseNavigation> extends BaseFragment2<V, N> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager hands other threads a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Created on the first attach and kept afterwards; null means injection setup has not run yet.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read from a Hilt flag during the first setup; when true, getContext returns the wrapper even
     * while the host context is null.
     */
    private boolean disableGetContextFix;
    private final Object lock = new Object();
    /**
     * Keeps repeated onAttach calls from injecting the fragment more than once.
     */
    private boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Setup runs before injection; both steps do nothing on a repeat attach.
        initializeInjection();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, when the wrapper is still null, or when the wrapper's
        // activity is this same activity; re-attaching to a different activity fails the check.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeInjection();
        inject();
    }

    private void initializeInjection() {
        // Only the first call builds the wrapper and reads the flag, so later calls keep the same
        // wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the flag off and no host context, this returns null; otherwise it returns the
        // wrapper, setting it up first if needed.
        if (super.getContext() != null || this.disableGetContextFix) {
            initializeInjection();
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory so that view model creation goes through the
        // component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflate through a clone bound to the context from createContextWrapper, which leaves the parent
        // inflater unchanged.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the injector is called, and the cast assumes this object is a
            // SettingFragment.
            this.injected = true;
            ((SettingFragmentInjector) generatedComponent()).injectSettingFragment((SettingFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
