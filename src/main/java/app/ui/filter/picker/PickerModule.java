/*
 * Registers PickerViewModel with Hilt's view model lookup through two nested modules.
 * ViewModelBinding puts the view model into a map under a string key, and PickerKey adds the same
 * string to a key set. Both read the single KEY constant, so the two entries always agree.
 */
package app.ui.filter.picker;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickerModule {
    private PickerModule() {}

    @Module
    public abstract static class ViewModelBinding {
        private ViewModelBinding() {}

        @Binds
        @HiltViewModelMap
        @IntoMap
        @StringKey(PickerKey.KEY)
        public abstract ViewModel bindViewModel(PickerViewModel viewModel);
    }

    @Module
    public static final class PickerKey {
        private PickerKey() {}

        // Contributes the view model's class name to the set of known keys.
        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String key() {
            return KEY;
        }

        /**
         * Equals the package-qualified name of PickerViewModel and is shared by both bindings
         * above.
         */
        public static final String KEY = "app.ui.filter.picker.PickerViewModel";
    }
}
