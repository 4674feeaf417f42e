package app.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import t1.h_2;
import t1.i_2;

/**
 * Not instantiable. It pairs the HomeViewModel binding with its class-name key, each installed in
 * its own component.
 */
@d2.a_2(topLevelClass = HomeViewModel.class)
public final class HomeViewModelModule {
  private HomeViewModelModule() {
  }

  @h_2
  @InstallIn(v1.f_2.class)
  public abstract static class ViewModelBinding {
    private ViewModelBinding() {
    }

    @r2.d_2
    @r2.h_2("c.b1.ui.home.HomeViewModel")
    @t1.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(HomeViewModel vm);
  }

  @h_2
  @InstallIn(v1.b_2.class)
  public static final class ViewModelKey {
    private ViewModelKey() {
    }

    @r2.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String getViewModelClassName() {
      // Kept identical to the string on bindViewModel above.
      return "c.b1.ui.home.HomeViewModel";
    }
  }
}
