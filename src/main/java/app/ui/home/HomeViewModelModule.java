/*
 * Registers HomeViewModel with Hilt in two parts: ViewModelBinding, installed in the
 * ViewModelComponent, binds the class into the view-model map under its name, and ViewModelKey,
 * installed in the ActivityRetainedComponent, adds that same name to the key set.
 */
package app.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;


@dagger.hilt.codegen.OriginatingElement(topLevelClass = HomeViewModel.class)
public final class HomeViewModelModule {
  private HomeViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBinding {
    private ViewModelBinding() {
    }

    /**
     * Keep this map key identical to the string from getViewModelClassName; both refer to the same
     * view model by name.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("app.ui.home.HomeViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(HomeViewModel vm);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKey {
    private ViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String getViewModelClassName() {
      return "app.ui.home.HomeViewModel";
    }
  }
}
