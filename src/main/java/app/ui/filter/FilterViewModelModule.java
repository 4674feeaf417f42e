package app.ui.filter;

import androidx.lifecycle.ViewModel;

// Registers FilterViewModel in the view model map under its class name.
public final class FilterViewModelModule {
  private FilterViewModelModule() {
  }

  @t1.h_2
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must match what provideViewModelKey returns, or the binding and the key
     * disagree.
     */
    @r2.d_2
    @r2.h_2("c.b1.ui.filter.FilterViewModel")
    @t1.a_2
    public abstract ViewModel bindViewModel(FilterViewModel viewModel);
  }

  @t1.h_2
  public static final class ViewModelKeyModule {
    @r2.e_2
    @t1.i_2
    public static String provideViewModelKey() {
      // Keep identical to the key on bindViewModel above.
      return "c.b1.ui.filter.FilterViewModel";
    }

    private ViewModelKeyModule() {
    }
  }
}
