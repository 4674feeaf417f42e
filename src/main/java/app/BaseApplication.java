/*
 * Owns the application's Hilt singleton component: the supplier builds a
 * DaggerHiltComponents_SingletonC with this application as its context, and componentManager hands
 * the component out. onCreate injects the application's members through that component exactly
 * once, before the platform's own onCreate runs.
 */
package app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
	private final ApplicationComponentManager componentManager =
		new ApplicationComponentManager(new ComponentSupplier() {
			@Override
			public Object get() {
				return DaggerHiltComponents_SingletonC.builder()
					.applicationContextModule(new ApplicationContextModule(BaseApplication.this))
					.build();
			}
		});
	/**
	 * Guards injectIfNecessary so that repeated calls, from onCreate or a subclass, inject only
	 * once.
	 */
	private boolean injected = false;

	/**
	 * Implementation of {@link GeneratedComponentManagerHolder}.
	 */
	@Override
	public final ApplicationComponentManager componentManager() {
		return componentManager;
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	/**
	 * Injects this application once.
	 */
	protected void injectIfNecessary() {
		// The component is cast to ApplicationInjector, which SingletonC implements; this is cast
		// to RalretiaApplication, so the running instance must be that subclass or a
		// ClassCastException follows.
		if (!injected) {
			// Set before inject runs, so a re-entrant call made during injection returns early.
			injected = true;
			((ApplicationInjector) generatedComponent()).inject((RalretiaApplication) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onCreate() {
		// Members are injected before super.onCreate(), so they are already set by the time the
		// platform's onCreate work runs.
		injectIfNecessary();
		super.onCreate();
	}
}
