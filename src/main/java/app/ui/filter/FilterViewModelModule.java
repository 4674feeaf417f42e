/*
 * Pairs two Dagger modules that depend on the same literal "app.ui.filter.FilterViewModel": one
 * binds FilterViewModel into the ViewModel map under it, and the other adds it to the key set. If
 * either string changes alone, the two registrations no longer match. Neither the outer class nor
 * the modules can be instantiated.
 */
package app.ui.filter;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

// Registers FilterViewModel in the view model map under its class name.
public final class FilterViewModelModule {
  private FilterViewModelModule() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("app.ui.filter.FilterViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FilterViewModel viewModel);
  }

  @dagger.Module
  public static final class ViewModelKeyModule {
    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "app.ui.filter.FilterViewModel";
    }

    private ViewModelKeyModule() {
    }
  }
}
