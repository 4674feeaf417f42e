/*
 * Supplies Hilt dependency injection for a result fragment through a FragmentComponentManager,
 * which componentManager builds lazily under a lock and generatedComponent exposes. On attach,
 * ensureContext wraps the host context once, then inject casts the generated component to
 * ResultFragmentInjector and injects this fragment as a ResultFragment. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory hand out that wrapper, an inflater
 * cloned into a wrapper and Hilt's view-model factory, so lookups made through them reach the same
 * component. Once detached, getContext returns null unless the flag read at the first wrap
 * disables that check.
 */
package app.ui.result;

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


public abstract class BaseResultFragment<V extends ViewDataBinding, N extends BaseNavigation> extends BaseFragment2<V, N> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Lock object guarding only the creation of componentManager.
     */
    private final Object componentLock = new Object();
    /**
     * volatile, so the unlocked read in componentManager() sees a fully built manager created by another thread.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Built once by ensureContext from the host context and reused for the fragment's lifetime; it
     * is only assigned while still null.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read from the host context at the same moment the wrapper is built; when true, getContext
     * keeps returning the wrapper even after super.getContext() is null.
     */
    private boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Does nothing after the first call, so a later attach keeps the wrapper and the flag taken
     * from the first host context.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created before inject, so it exists by the time injection runs; repeat
        // inject calls do nothing.
        ensureContext();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // Only the first attach finds contextWrapper null; a later attach must come from the
        // activity the existing wrapper was built on, otherwise checkState fails with the message
        // below.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public Context getContext() {
        // A detached fragment reports no context instead of its old wrapper, unless the fix was
        // disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested by this fragment go through Hilt's
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with a context wrapper tied to this fragment, so views built
        // from it reach the fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, the
        // inner one stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook called at most once, from inside the lock in componentManager.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * Injects this fragment once, on the first attach.
     */
    protected void inject() {
        // Both onAttach overloads reach here, so this flag makes every call after the first a
        // no-op. The casts throw ClassCastException unless b() yields a ResultFragmentInjector and
        // dagger.hilt.internal.UnsafeCasts.unsafeCast(this) a ResultFragment.
        if (!injected) {
            injected = true;
            ((ResultFragmentInjector) generatedComponent()).injectResultFragment((ResultFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));

        }
    }

    /**
     * Set to true by the first inject call and never reset.
     */
    private boolean injected = false;

}
