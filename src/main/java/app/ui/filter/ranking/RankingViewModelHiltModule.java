package app.ui.filter.ranking;

import androidx.lifecycle.ViewModel;

import multibinding.KeyContribution;
import multibinding.MapContribution;
import multibinding.StringEntryKey;

import wiring.BindsMethod;
import wiring.ModuleClass;
import wiring.ProvidesMethod;

public final class RankingViewModelHiltModule{
  private RankingViewModelHiltModule() {}

  @ModuleClass
  public abstract static class RankingViewModelBinding{
    /**
     * Adds the view model to a map under this string key; it must equal the value returned by
     * provideClassName below.
     */
    @MapContribution
    @StringEntryKey("app.ui.filter.ranking.RankingViewModel")
    @BindsMethod
    public abstract ViewModel bindRankingViewModel(RankingViewModel vm);

    private RankingViewModelBinding() {}
  }

  @ModuleClass
  public static final class RankingViewModelClassKey{
    @KeyContribution
    @ProvidesMethod
    public static String provideClassName() {
      // Must stay identical to the StringEntryKey above, or the lookup key and the map entry drift
      // apart.
      return "app.ui.filter.ranking.RankingViewModel";
    }

    private RankingViewModelClassKey() {}
  }
}
