/*
 * Binds SplashViewModel into Hilt's view model map and adds the same string key to the key set.
 * These are the two entries Hilt needs to create the view model by its class name.
 */
package app.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

// Registers SplashViewModel in the view model map under its class name.
public final class SplashViewModelModule {
  private SplashViewModelModule() {
  }

  @Module
  public abstract static class SplashViewModelBindingModule {
    private SplashViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.ui.splash.SplashViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SplashViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Keep identical to the key on bindViewModel above.
      return "app.ui.splash.SplashViewModel";
    }
  }
}
