package app.ui.setting;

import dagger.internal.q_2;
import dagger.internal.r_2;

/**
 * SettingViewModel takes no constructor arguments, so one stateless factory instance can serve
 * every request.
 */
@q_2
@dagger.internal.e_2
@r_2
public final class SettingViewModel_Factory implements dagger.internal.h_2<SettingViewModel> {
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
     * The holder class delays creating the singleton until the first create() call. JVM class
     * initialisation makes that step thread-safe.
     */
    private static final class InstanceHolder {
        private static final SettingViewModel_Factory INSTANCE = new SettingViewModel_Factory();
    }
}
