/*
 * Hands out the setting view model's key string through a shared factory. Both get and
 * provideKeySet delegate to the key module, and the not-null check throws if that method returns
 * null.
 */
package app.ui.setting;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@dagger.internal.DaggerGenerated
public final class SettingViewModelKeyProvider implements dagger.internal.Factory<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    public static SettingViewModelKeyProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideKeySet() {
        return Preconditions.checkNotNullFromProvides(SettingViewModel_HiltModules.SettingViewModelKeyModule.provideSettingViewModelKey());
    }

    /**
     * This class loads only on the first create call, which gives a lazily built single instance
     * without locking.
     */
    private static final class InstanceHolder {
        private static final SettingViewModelKeyProvider INSTANCE = new SettingViewModelKeyProvider();
    }
}
