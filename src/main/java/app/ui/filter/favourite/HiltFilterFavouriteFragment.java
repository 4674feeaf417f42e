/*
 * Base fragment that connects a FilterFavouriteFragment to Hilt dependency injection. Either
 * onAttach overload wraps the host context once and then injects the fragment a single time.
 * Injection uses the component from a FragmentComponentManager that is built on first use.
 * getContext() and onGetLayoutInflater() hand out wrapped contexts tied to this fragment, and the
 * default view model factory is routed through Hilt. generatedComponent() creates the manager on
 * demand, so injection never runs before the manager exists.
 */
package app.ui.filter.favourite;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment2;
import app.base.BaseNavigation;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltFilterFavouriteFragment<V extends ViewDataBinding, N extends BaseNavigation> extends BaseFragment2<V, N> implements GeneratedComponentManagerHolder {
    /**
     * Guards the one-time creation of componentManager across threads.
     */
    private final Object componentLock;
    
    /**
     * Whether the getContext() fix is disabled, in which case getContext() keeps returning
     * the wrapped context while the fragment is detached.
     */
    private boolean disableGetContext;
    
    /**
     * Whether the fragment has been injected. This is needed to guarantee that the fragment is
     * injected only once.
     */
    private boolean injected;
    
    /**
     * Volatile so the unlocked read in componentManager() sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    
    /**
     * Wrapped host context, built once and reused; nothing here clears it, so it stays set after
     * detach and is what the onAttach(Activity) check compares against.
     */
    private ContextWrapper componentContext;
    
    public HiltFilterFavouriteFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setupContext();
        // When both overloads run for one attach, the null check in setupContext() and the
        // injected flag turn the second pass into a no-op.
        injectIfNecessary();
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing context must belong to the activity this fragment is attached to.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        setupContext();
        injectIfNecessary();
    }
    
    private void setupContext() {
        // Only the first call builds the wrapper; later calls, including those from getContext(),
        // keep the existing one.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once from the host context and cached for every later getContext() call.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    @Override
    public Context getContext() {
        // While detached, return null unless the getContext() fix is disabled.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        // disableGetContext only becomes true inside setupContext(), which also sets
        // componentContext, so a detached call that gets here already has a wrapper; an attached
        // call made before onAttach reached setupContext() builds it now.
        setupContext();
        return componentContext;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands Hilt both this fragment and the superclass factory, and returns the factory Hilt
        // builds from them.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a new inflater, so views inflated for this fragment get the
        // fragment-bound wrapper while the base inflater stays unchanged.
        return baseInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseInflater, this));
    }
    
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check stops two threads from both creating one.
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
     * Creates the component manager for this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        // Subclasses may override this to supply another manager; componentManager() calls it at
        // most once, under componentLock.
        return new FragmentComponentManager(this);
    }
    
    protected void injectIfNecessary() {
        if (!injected) {
            // Set before inject runs, so a nested or repeated call never injects twice, even if
            // inject throws; the component is cast to this package's FilterFavouriteInjector.
            injected = true;
            ((FilterFavouriteInjector) generatedComponent()).inject((FilterFavouriteFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
