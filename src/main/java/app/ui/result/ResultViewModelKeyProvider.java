package app.ui.result;

import dagger.internal.o_2;
import dagger.internal.q_2;
import dagger.internal.r_2;

/**
 * Adds this view model's key to the key set. Like the factory, it is a single shared stateless
 * instance.
 */
@q_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@r_2
@dagger.internal.e_2
public final class ResultViewModelKeyProvider implements dagger.internal.h_2<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    public static ResultViewModelKeyProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideKeySet() {
        // Calls the module's method so the key string is defined in only one place.
        return o_2.f(ResultViewModel_HiltModules.ResultViewModelKeyModule.provideResultViewModelKey());
    }

    private static final class InstanceHolder {
        private static final ResultViewModelKeyProvider INSTANCE = new ResultViewModelKeyProvider();
    }
}
