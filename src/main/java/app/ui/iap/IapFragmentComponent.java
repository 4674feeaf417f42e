package app.ui.iap;

import dagger.hilt.InstallIn;

import v1.c_2;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = IapFragment.class
)
@InstallIn({c_2.class})
@dagger.hilt.internal.GeneratedEntryPoint
public interface IapFragmentComponent {
    // Called from IapBaseFragment.injectOnce, at most once per fragment instance.
    void inject(IapFragment fragment);
}
