package app.ui.iap;

import app.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlin.Metadata;

import javax.inject.Inject;

@Metadata(
        d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0007\u0018\u00002\u00020\u0001B\t\b\u0007\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004"},
        d2 = {"Lc/b1/ui/iap/IapViewModel;", "Lc/b1/base/d;", "<init>", "()V", "B1ChooseFilter_1.0.6_release"},
        k = 1,
        mv = {1, 9, 0}
)
@HiltViewModel
public final class IapViewModel extends BaseViewModel {
    @Inject
    public IapViewModel() {
    }
}
