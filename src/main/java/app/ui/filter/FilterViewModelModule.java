package app.ui.filter;

import androidx.lifecycle.ViewModel;

// Registers FilterViewModel in the view model map under its class name.
public final class FilterViewModelModule {
  private FilterViewModelModule() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must match what provideViewModelKey returns, or the binding and the key
     * disagree.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("app.ui.filter.FilterViewModel")
    @dagger.Binds
    public abstract ViewModel bindViewModel(FilterViewModel viewModel);
  }

  @dagger.Module
  public static final class ViewModelKeyModule {
    @dagger.multibindings.IntoSet
    @dagger.Provides
    public static String provideViewModelKey() {
      // Keep identical to the key on bindViewModel above.
      return "app.ui.filter.FilterViewModel";
    }

    private ViewModelKeyModule() {
    }
  }
}
