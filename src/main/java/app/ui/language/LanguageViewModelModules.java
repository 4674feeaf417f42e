/*
 * Registers LanguageViewModel with Hilt: one module binds it into the view model map under its
 * class name, and the other adds that same name to the key set.
 */
package app.ui.language;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;


@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = LanguageViewModel.class
)
public final class LanguageViewModelModules {
    private LanguageViewModelModules() {
    }

    @dagger.Module
    @InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
    public abstract static class LanguageViewModelBindings {
        private LanguageViewModelBindings() {
        }

        // The map key equals the string key() returns, so the map entry and the key set name the
        // same view model.
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("app.ui.language.LanguageViewModel")
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(LanguageViewModel viewModel);
    }

    @dagger.Module
    @InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
    public static final class LanguageViewModelKey {
        private LanguageViewModelKey() {
        }

        @dagger.multibindings.IntoSet
        @dagger.Provides
        @HiltViewModelMap.KeySet
        public static String key() {
            return "app.ui.language.LanguageViewModel";
        }
    }
}
