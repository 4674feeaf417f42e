/*
 * Registers RankingViewModel with Hilt's view-model support in two halves. One module binds it
 * into the view-model map under a class-name string, and the other adds that same string to the
 * key set. The two string literals must stay identical to each other and to the view model's full
 * class name.
 */
package app.ui.filter.ranking;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoSet;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class RankingViewModelHiltModule{
  private RankingViewModelHiltModule() {}

  @Module
  public abstract static class RankingViewModelBinding{
    @IntoMap
    @StringKey("app.ui.filter.ranking.RankingViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindRankingViewModel(RankingViewModel vm);

    private RankingViewModelBinding() {}
  }

  @Module
  public static final class RankingViewModelClassKey{
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideClassName() {
      return "app.ui.filter.ranking.RankingViewModel";
    }

    private RankingViewModelClassKey() {}
  }
}
