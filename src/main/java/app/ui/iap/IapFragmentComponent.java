package app.ui.iap;

import dagger.hilt.InstallIn;

import v1.c_2;

@d2.a_2(
        topLevelClass = IapFragment.class
)
@InstallIn({c_2.class})
@f2.e_2
public interface IapFragmentComponent {
    // Called from IapBaseFragment.injectOnce, at most once per fragment instance.
    void inject(IapFragment fragment);
}
