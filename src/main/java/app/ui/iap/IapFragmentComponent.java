/*
 * Entry point in the fragment component that IapBaseFragment casts its generated component to
 * before injecting an IapFragment.
 */
package app.ui.iap;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = IapFragment.class
)
@InstallIn({FragmentComponent.class})
@dagger.hilt.internal.GeneratedEntryPoint
public interface IapFragmentComponent {
    void inject(IapFragment fragment);
}
