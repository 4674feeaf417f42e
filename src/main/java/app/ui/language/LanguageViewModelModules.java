package app.ui.language;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import r2.d_2;

@d2.a_2(
        topLevelClass = LanguageViewModel.class
)
public final class LanguageViewModelModules {
    private LanguageViewModelModules() {
    }

    @t1.h_2
    @InstallIn({v1.f_2.class})
    public abstract static class LanguageViewModelBindings {
        private LanguageViewModelBindings() {
        }

        @d_2
        @r2.h_2("c.b1.ui.language.LanguageViewModel")
        @t1.a_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(LanguageViewModel viewModel);
    }

    @t1.h_2
    @InstallIn({v1.b_2.class})
    public static final class LanguageViewModelKey {
        private LanguageViewModelKey() {
        }

        @r2.e_2
        @t1.i_2
        @HiltViewModelMap.KeySet
        public static String key() {
            // Same string as the key on bindViewModel. Change both together.
            return "c.b1.ui.language.LanguageViewModel";
        }
    }
}
