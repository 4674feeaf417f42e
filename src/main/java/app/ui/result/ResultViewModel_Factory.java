/*
 * Supplies ResultViewModel through one shared factory object. The view model takes no constructor
 * arguments, so get and newInstance just call its constructor, and each call returns a new view
 * model.
 */
package app.ui.result;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@dagger.internal.DaggerGenerated
@ScopeMetadata
public final class ResultViewModel_Factory implements dagger.internal.Factory<ResultViewModel> {
    @Override
    public ResultViewModel get() {
        return newInstance();
    }

    public static ResultViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ResultViewModel newInstance() {
        return new ResultViewModel();
    }

    /**
     * Holder class so the shared factory is created lazily on first use, without locking.
     */
    private static final class InstanceHolder {
        private static final ResultViewModel_Factory INSTANCE = new ResultViewModel_Factory();
    }
}
