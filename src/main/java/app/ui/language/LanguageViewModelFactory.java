/*
 * Creates LanguageViewModel for Dagger; with no dependencies, one shared factory is enough, and
 * each get() returns a new view model.
 */
package app.ui.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LanguageViewModelFactory implements Factory<LanguageViewModel> {
    public static LanguageViewModelFactory getInstance() {
        return LanguageViewModelFactory.InstanceHolder.INSTANCE;
    }

    public static LanguageViewModel newInstance() {
        return new LanguageViewModel();
    }

    @Override
    public LanguageViewModel get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        /**
         * Created lazily on the first getInstance call, relying on class initialization running
         * once.
         */
        private static final LanguageViewModelFactory INSTANCE = new LanguageViewModelFactory();
    }
}
