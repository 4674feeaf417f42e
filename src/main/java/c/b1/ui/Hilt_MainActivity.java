/*
 * Injects MainActivity's dependencies through Hilt as soon as the activity has a context. Both
 * constructors register a context-available listener that calls injectIfNeeded. That method casts
 * the component from a lazily created ActivityComponentManager to MainActivityInjector and injects
 * this activity once. The default view-model factory is wrapped so Hilt view models can be
 * resolved for the activity.
 */
package c.b1.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * The constructors are package-private, so only classes in this package can extend this one.
     */
    Hilt_MainActivity() {
        initHiltInjection();
    }

    Hilt_MainActivity(int contentLayoutId) {
        super(contentLayoutId);
        initHiltInjection();
    }

    private void initHiltInjection() {
        // The constructor only registers the listener; injection waits until the context becomes
        // available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking with the volatile field creates the manager once, even if several
        // threads ask at the same time.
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
     * Creates a new component manager for use in {@link #componentManager()}. Subclasses can
     * override to provide a custom {@link ActivityComponentManager} .
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Marked before injecting, so a repeated callback does not inject twice.
            injected = true;
            ((MainActivityInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
