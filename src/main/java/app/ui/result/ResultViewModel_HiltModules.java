package app.ui.result;

import androidx.lifecycle.g1_2;

import t1.i_2;

@d2.a_2(topLevelClass = ResultViewModel.class)
public final class ResultViewModel_HiltModules {
    /**
     * This class only contains the modules and is never instantiated.
     */
    private ResultViewModel_HiltModules() {
    }

    @t1.h_2
    @dagger.hilt.e_2(v1.f_2.class)
    public abstract static class ResultViewModelBindsModule {
        private ResultViewModelBindsModule() {
        }

        /**
         * Binds the view model under this string key. The key must stay identical to the one
         * returned by provideResultViewModelKey.
         */
        @r2.d_2
        @r2.h_2("c.b1.ui.result.ResultViewModel")
        @t1.a_2
        @dagger.hilt.android.internal.lifecycle.e_2
        public abstract g1_2 bindResultViewModel(ResultViewModel resultViewModel);
    }

    @t1.h_2
    @dagger.hilt.e_2(v1.b_2.class)
    public final static class ResultViewModelKeyModule {
        private ResultViewModelKeyModule() {
        }

        @r2.e_2
        @i_2
        @dagger.hilt.android.internal.lifecycle.e_2.a_2
        public static String provideResultViewModelKey() {
            // This is the same literal as the binding key above, so change both together.
            return "c.b1.ui.result.ResultViewModel";
        }
    }
}
