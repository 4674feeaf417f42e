/*
 * Supplies the language view model's key string to Hilt's view model key set, either through the
 * lazily created shared factory or the static provideKeySet.
 */
package app.ui.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class LanguageViewModelKeySetFactory implements Factory<String> {
    public static LanguageViewModelKeySetFactory getInstance() {
        return LanguageViewModelKeySetFactory.InstanceHolder.INSTANCE;
    }

    public static String provideKeySet() {
        // Delegates to the module's key() and fails on a null result, as Dagger requires of
        // provides methods.
        return Preconditions.checkNotNullFromProvides(LanguageViewModelModules.LanguageViewModelKey.key());
    }

    @Override
    public String get() {
        return provideKeySet();
    }

    private static final class InstanceHolder {
        private static final LanguageViewModelKeySetFactory INSTANCE = new LanguageViewModelKeySetFactory();
    }
}
