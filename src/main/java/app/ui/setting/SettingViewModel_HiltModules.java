package app.ui.setting;

import androidx.lifecycle.g1_2;

import r2.d_2;

@d2.a_2(topLevelClass = SettingViewModel.class)
public final class SettingViewModel_HiltModules {
    /**
     * This class only contains the modules and is never instantiated.
     */
    private SettingViewModel_HiltModules() {
    }

    @t1.h_2
    @dagger.hilt.e_2(v1.f_2.class)
    public abstract static class SettingViewModelBindsModule {
        private SettingViewModelBindsModule() {
        }

        /**
         * Binds the view model under this string key. The key must stay identical to the one
         * returned by provideSettingViewModelKey.
         */
        @d_2
        @r2.h_2("c.b1.ui.setting.SettingViewModel")
        @t1.a_2
        @dagger.hilt.android.internal.lifecycle.e_2
        public abstract g1_2 bindSettingViewModel(SettingViewModel settingViewModel);
    }

    @t1.h_2
    @dagger.hilt.e_2(v1.b_2.class)
    public final static class SettingViewModelKeyModule {
        private SettingViewModelKeyModule() {
        }

        @r2.e_2
        @t1.i_2
        @dagger.hilt.android.internal.lifecycle.e_2.a_2
        public static String provideSettingViewModelKey() {
            // This is the same literal as the binding key above, so change both together.
            return "c.b1.ui.setting.SettingViewModel";
        }
    }
}
