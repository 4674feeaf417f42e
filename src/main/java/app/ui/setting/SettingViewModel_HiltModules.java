/*
 * Registers SettingViewModel for Hilt's view model lookup. One module binds the instance into a
 * map keyed by the class's fully qualified name in the view model component. The other adds that
 * same name to a key set in the activity-retained component.
 */
package app.ui.setting;

import androidx.lifecycle.ViewModel;


@dagger.hilt.codegen.OriginatingElement(topLevelClass = SettingViewModel.class)
public final class SettingViewModel_HiltModules {
    private SettingViewModel_HiltModules() {
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class SettingViewModelBindsModule {
        private SettingViewModelBindsModule() {
        }

        /**
         * A binding rather than a constructor: the map entry takes whatever provides
         * SettingViewModel.
         */
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("app.ui.setting.SettingViewModel")
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindSettingViewModel(SettingViewModel settingViewModel);
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public final static class SettingViewModelKeyModule {
        private SettingViewModelKeyModule() {
        }

        @dagger.multibindings.IntoSet
        @dagger.Provides
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static String provideSettingViewModelKey() {
            // Same string as the map key above, so the key set and the map refer to one entry.
            return "app.ui.setting.SettingViewModel";
        }
    }
}
