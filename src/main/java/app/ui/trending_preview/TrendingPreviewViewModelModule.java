/*
 * Two Dagger modules hand TrendingPreviewViewModel to Hilt. The binding module puts the
 * @Inject-built instance into the view model map, and the key module contributes the matching key
 * string to the key set; the two strings must agree.
 */
package app.ui.trending_preview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

// Registers TrendingPreviewViewModel in the view model map under its class name.
public final class TrendingPreviewViewModelModule {
  private TrendingPreviewViewModelModule() {
  }

  @Module
  public abstract static class TrendingPreviewViewModelBindingModule {
    private TrendingPreviewViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.ui.trending_preview.TrendingPreviewViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(TrendingPreviewViewModel viewModel);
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
      return "app.ui.trending_preview.TrendingPreviewViewModel";
    }
  }
}
