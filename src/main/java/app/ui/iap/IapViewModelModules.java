/*
 * Registers IapViewModel with Hilt through two modules: a view model component binding into the
 * map under its class name, and an activity-retained entry that adds that name to the key set.
 */
package app.ui.iap;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;


import dagger.hilt.android.components.ViewModelComponent;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = IapViewModel.class
)
public final class IapViewModelModules {
    private IapViewModelModules() {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class IapViewModelBindings {
        private IapViewModelBindings() {
        }

        // This map key and the string key() returns are the same text, so the binding and the key
        // set identify one view model.
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("app.ui.iap.IapViewModel")
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(IapViewModel viewModel);
    }

    @dagger.Module
    @InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
    public static final class IapViewModelKey {
        private IapViewModelKey() {
        }

        @dagger.multibindings.IntoSet
        @dagger.Provides
        @HiltViewModelMap.KeySet
        public static String key() {
            return "app.ui.iap.IapViewModel";
        }
    }
}
