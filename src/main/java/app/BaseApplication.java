package app;

import android.app.Application;

import generated.GeneratedComponentManager;
import generated.UnsafeCasts;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
	/**
	 * The supplier builds the app component with this application as its context module.
	 */
	private final dagger.hilt.android.internal.managers.d_2 componentManager =
		new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.f_2() {
			@Override
			public Object get() {
				return DaggerAppComponent.builder()
					.applicationContextModule(new dagger.hilt.android.internal.modules.c_2(BaseApplication.this))
					.build();
			}
		});
	private boolean injected = false;

	/**
	 * Implementation of {@link GeneratedComponentManager}.
	 */
	@Override
	public final dagger.hilt.android.internal.managers.d_2 componentManager() {
		return componentManager;
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().b();
	}

	/**
	 * Injects this application once.
	 */
	protected void injectIfNecessary() {
		// The flag is set before injecting, so a re-entrant call cannot inject a second time.
		if (!injected) {
			injected = true;
			((ApplicationInjector) generatedComponent()).inject((RalretiaApplication) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onCreate() {
		// Injects first so injected fields are already set when the rest of onCreate runs.
		injectIfNecessary();
		super.onCreate();
	}
}
