package app.ui.home.trending;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import t1.h_2;
import t1.i_2;

@d2.a_2(
        topLevelClass = TrendingViewModel.class
)
public final class TrendingViewModelModules {
    private TrendingViewModelModules() {
    }

    @h_2
    @InstallIn({v1.f_2.class})
    public abstract static class TrendingViewModelBindings {
        private TrendingViewModelBindings() {
        }

        @r2.d_2
        @r2.h_2("c.b1.ui.home.trending.TrendingViewModel")
        @t1.a_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(TrendingViewModel viewModel);
    }

    @h_2
    @InstallIn({v1.b_2.class})
    public static final class TrendingViewModelKey {
        private TrendingViewModelKey() {
        }

        @r2.e_2
        @i_2
        @HiltViewModelMap.KeySet
        public static String key() {
            // Same string as the key on bindViewModel. Change both together.
            return "c.b1.ui.home.trending.TrendingViewModel";
        }
    }
}
