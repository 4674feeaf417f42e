/*
 * Hilt base for screen fragments: on attach it wraps the host context once, then injects the
 * fragment's members once through the generated component. That component comes from a
 * FragmentComponentManager built lazily and at most once. getContext and the layout inflater both
 * hand out the wrapped context. The view model factory is Hilt's, wrapped around the default one.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for the screens that have no Hilt base of their own (splash, trending preview, recording, share).
 * It wraps the fragment's context and injects the fragment's members on the first attach, through the screen's
 * injector.
 */
public abstract class HiltFragment<V extends ViewDataBinding, N extends BaseNavigation> extends
    BaseFragment2<V, N> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and kept; a later attach only checks that it wraps the same
   * activity.
   */
  private ContextWrapper contextWrapper;

  private boolean hiltContextFlag;

  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Fragment.onAttach(Context) also calls onAttach(Activity), so both overloads reach
   * injectIfNeeded for one attach; this flag makes the second call do nothing.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  // Rejects a second attach to a different activity.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Runs before ensureContextWrapper, so a non-null wrapper still holds the previous attach's
    // activity to compare against.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      inject(generatedComponent());
    }
  }

  /** Injects this screen's members with its injector, which the component implements. */
  protected abstract void inject(Object component);

  @Override
  public Context getContext() {
    // After detach super.getContext() is null; then null is returned unless the flag was set at
    // wrapping time, in which case the stored wrapper is still returned.
    if (super.getContext() == null && !hiltContextFlag) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by the fragment get the wrapped context, so they can reach the fragment's
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: the lock is taken only while the manager is still null.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
