/*
 * Provides the IAP view model's key string to Hilt's view model key set, from a single lazily
 * created factory or the static provideKeySet.
 */
package app.ui.iap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class IapViewModelKeySetFactory implements Factory<String> {
    public static IapViewModelKeySetFactory getInstance() {
        return IapViewModelKeySetFactory.InstanceHolder.INSTANCE;
    }

    public static String provideKeySet() {
        // Reads the key from the module and rejects a null result, as Dagger requires of provides
        // methods.
        return Preconditions.checkNotNullFromProvides(IapViewModelModules.IapViewModelKey.key());
    }

    @Override
    public String get() {
        return provideKeySet();
    }

    private static final class InstanceHolder {
        private static final IapViewModelKeySetFactory INSTANCE = new IapViewModelKeySetFactory();
    }
}
