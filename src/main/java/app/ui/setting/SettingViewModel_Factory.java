/*
 * Supplies SettingViewModel through one shared factory object. The view model takes no constructor
 * arguments, so get and newInstance just call its constructor, and each call returns a new view
 * model.
 */
package app.ui.setting;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@dagger.internal.DaggerGenerated
@ScopeMetadata
public final class SettingViewModel_Factory implements dagger.internal.Factory<SettingViewModel> {
    @Override
    public SettingViewModel get() {
        return newInstance();
    }

    public static SettingViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SettingViewModel newInstance() {
        return new SettingViewModel();
    }

    /**
     * Holder class so the shared factory is created lazily on first use, without locking.
     */
    private static final class InstanceHolder {
        private static final SettingViewModel_Factory INSTANCE = new SettingViewModel_Factory();
    }
}
