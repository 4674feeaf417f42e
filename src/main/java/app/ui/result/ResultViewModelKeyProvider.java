/*
 * Hands out the result view model's key string through a shared factory. Both get and
 * provideKeySet delegate to the key module, and the not-null check throws if that method returns
 * null.
 */
package app.ui.result;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@dagger.internal.DaggerGenerated
public final class ResultViewModelKeyProvider implements dagger.internal.Factory<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    public static ResultViewModelKeyProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideKeySet() {
        return Preconditions.checkNotNullFromProvides(ResultViewModel_HiltModules.ResultViewModelKeyModule.provideResultViewModelKey());
    }

    /**
     * This class loads only on the first create call, which gives a lazily built single instance
     * without locking.
     */
    private static final class InstanceHolder {
        private static final ResultViewModelKeyProvider INSTANCE = new ResultViewModelKeyProvider();
    }
}
