package app.ui.result;

import dagger.internal.q_2;
import dagger.internal.r_2;

/**
 * ResultViewModel takes no constructor arguments, so one stateless factory instance can serve
 * every request.
 */
@q_2
@dagger.internal.e_2
@r_2
public final class ResultViewModel_Factory implements dagger.internal.h_2<ResultViewModel> {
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
     * The holder class delays creating the singleton until the first create() call. JVM class
     * initialisation makes that step thread-safe.
     */
    private static final class InstanceHolder {
        private static final ResultViewModel_Factory INSTANCE = new ResultViewModel_Factory();
    }
}
