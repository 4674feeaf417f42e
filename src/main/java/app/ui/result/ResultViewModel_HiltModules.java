/*
 * Registers ResultViewModel for Hilt's view model lookup. One module binds the instance into a map
 * keyed by the class's fully qualified name in the view model component. The other adds that same
 * name to a key set in the activity-retained component.
 */
package app.ui.result;

import androidx.lifecycle.ViewModel;


@dagger.hilt.codegen.OriginatingElement(topLevelClass = ResultViewModel.class)
public final class ResultViewModel_HiltModules {
    private ResultViewModel_HiltModules() {
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class ResultViewModelBindsModule {
        private ResultViewModelBindsModule() {
        }

        /**
         * A binding rather than a constructor: the map entry takes whatever provides
         * ResultViewModel.
         */
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("app.ui.result.ResultViewModel")
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindResultViewModel(ResultViewModel resultViewModel);
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public final static class ResultViewModelKeyModule {
        private ResultViewModelKeyModule() {
        }

        @dagger.multibindings.IntoSet
        @dagger.Provides
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static String provideResultViewModelKey() {
            // Same string as the map key above, so the key set and the map refer to one entry.
            return "app.ui.result.ResultViewModel";
        }
    }
}
