/*
 * Attaches a gallery-preview fragment to its Hilt component and injects it once, through the
 * component cast to GalleryPreviewInjector. The first onAttach builds a context wrapper around the
 * host and records the getContext flag; getContext, the inflater clone and the view-model factory
 * all rely on that wrapper or the component behind it. The component manager is created lazily on
 * first use and reused afterwards.
 */
package app.ui.gallery_preview;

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


public abstract class BaseGalleryPreviewFragment<P extends ViewDataBinding, N extends BaseNavigation> extends BaseFragment2<P, N> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Stays bound to the first host context; onAttach(Activity) compares it with any later
     * Activity.
     */
    private ContextWrapper componentContextWrapper;
    /**
     * Decides whether getContext still returns the wrapper after the fragment has lost its host.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injectIfNecessary; flipped before injection, so a second attach does not inject
     * again.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNecessary();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // Allows the first attach, when the wrapper is still null, and throws
        // IllegalStateException when the same instance is attached to a different Activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNecessary();
    }

    private void initContext() {
        // Idempotent: once the wrapper exists, later calls change neither field.
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Once detached, returns null unless the getContext fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return componentContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models in the key set come from the component; any other view model falls back
        // to the wrapped default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a component-aware wrapper, so inflated views can look up
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Checked again under the lock, since another thread may have built the manager while
            // this one waited.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Create the fragment component manager to manager component creation.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((GalleryPreviewInjector) generatedComponent()).injectGalleryPreviewFragment((GalleryPreviewFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
