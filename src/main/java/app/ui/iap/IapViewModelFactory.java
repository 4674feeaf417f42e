/*
 * Creates IapViewModel for Dagger; because it has no dependencies, one shared factory instance
 * serves every request.
 */
package app.ui.iap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IapViewModelFactory implements Factory<IapViewModel> {
    public static IapViewModelFactory getInstance() {
        return IapViewModelFactory.InstanceHolder.INSTANCE;
    }

    public static IapViewModel newInstance() {
        return new IapViewModel();
    }

    @Override
    public IapViewModel get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        /**
         * The holder class delays creating the shared instance until getInstance is first called,
         * and class initialization makes that happen once.
         */
        private static final IapViewModelFactory INSTANCE = new IapViewModelFactory();
    }
}
