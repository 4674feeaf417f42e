/*
 * Wires Hilt injection by hand for IapFragment subclasses of BaseFragment2. Either onAttach
 * overload wraps the host context and then injects once through a lazily built
 * FragmentComponentManager, whose component is cast to IapFragmentComponent. getContext and
 * onGetLayoutInflater return component-aware wrappers, and view model creation goes through Hilt's
 * factory.
 */
package app.ui.iap;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class IapBaseFragment<V extends ViewDataBinding, N extends BaseNavigation> extends BaseFragment2<V, N> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Created once and never reset, so later attaches reuse it; this is why the Activity overload
     * checks that the host has not changed.
     */
    private ContextWrapper componentContext;
    /**
     * Captured together with componentContext; when true, getContext keeps returning the wrapper
     * even after the fragment is detached.
     */
    private boolean disableGetContext;
    private volatile FragmentComponentManager componentManager;
    // Guards the lazy creation of componentManager.
    private final Object componentLock = new Object();

    private boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        this.injectOnce();
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = this.componentContext;
        // Fails if a retained fragment is reattached to a different activity, because
        // componentContext still wraps the first one.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectOnce();
    }

    // Wraps the host context once so that the fragment's component can be resolved from it.
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext rather than this.getContext, since the override would call
            // back into this method before the wrapper exists.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    // Returns null while detached unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models such as IapViewModel are created with
        // their injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is a component wrapper around the inflater, so views inflated by
        // this fragment can reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }


    /**
     * Returns the generated ComponentManager.
     *
     * <p>This method is idempotent and will return the same ComponentManager instance.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Creation goes through the overridable createComponentManager; the second
                    // check under componentLock keeps concurrent callers to one instance.
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Creates a new component manager.
     *
     * <p>Subclasses can override this method to provide their own managers.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects the fragment's dependencies on the first attach only.
    protected void injectOnce() {
        if (!this.injected) {
            // Set before inject runs, so a failed injection is not retried; the casts fail unless
            // the component is an IapFragmentComponent and this is an IapFragment.
            this.injected = true;
            ((IapFragmentComponent) generatedComponent()).inject((IapFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
