package app.ui.iap;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import r2.d_2;

import v1.f_2;

@d2.a_2(
        topLevelClass = IapViewModel.class
)
public final class IapViewModelModules {
    private IapViewModelModules() {
    }

    @t1.h_2
    @InstallIn({f_2.class})
    public abstract static class IapViewModelBindings {
        private IapViewModelBindings() {
        }

        @d_2
        @r2.h_2("c.b1.ui.iap.IapViewModel")
        @t1.a_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(IapViewModel viewModel);
    }

    @t1.h_2
    @InstallIn({v1.b_2.class})
    public static final class IapViewModelKey {
        private IapViewModelKey() {
        }

        @r2.e_2
        @t1.i_2
        @HiltViewModelMap.KeySet
        public static String key() {
            // Same string as the key on bindViewModel. Change both together.
            return "c.b1.ui.iap.IapViewModel";
        }
    }
}
