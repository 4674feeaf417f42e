/*
 * Registers TrendingViewModel with Hilt: one module binds it into the view model map under its
 * class name, and the other adds that same name to the key set.
 */
package app.ui.home.trending;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;


@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = TrendingViewModel.class
)
public final class TrendingViewModelModules {
    private TrendingViewModelModules() {
    }

    @dagger.Module
    @InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
    public abstract static class TrendingViewModelBindings {
        private TrendingViewModelBindings() {
        }

        // The map key equals the string key() returns, so the map entry and the key set name the
        // same view model.
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("app.ui.home.trending.TrendingViewModel")
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(TrendingViewModel viewModel);
    }

    @dagger.Module
    @InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
    public static final class TrendingViewModelKey {
        private TrendingViewModelKey() {
        }

        @dagger.multibindings.IntoSet
        @dagger.Provides
        @HiltViewModelMap.KeySet
        public static String key() {
            return "app.ui.home.trending.TrendingViewModel";
        }
    }
}
