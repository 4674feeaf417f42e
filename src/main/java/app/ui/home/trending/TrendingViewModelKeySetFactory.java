/*
 * Supplies the trending view model's key string to Hilt's view model key set, either through one
 * lazily created shared factory or the static provideKeySet.
 */
package app.ui.home.trending;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class TrendingViewModelKeySetFactory implements Factory<String> {
    public static TrendingViewModelKeySetFactory getInstance() {
        return TrendingViewModelKeySetFactory.InstanceHolder.INSTANCE;
    }

    public static String provideKeySet() {
        // Delegates to the module's key() method and fails if it returns null, as Dagger requires
        // of provides methods.
        return Preconditions.checkNotNullFromProvides(TrendingViewModelModules.TrendingViewModelKey.key());
    }

    @Override
    public String get() {
        return provideKeySet();
    }

    private static final class InstanceHolder {
        private static final TrendingViewModelKeySetFactory INSTANCE = new TrendingViewModelKeySetFactory();
    }
}
