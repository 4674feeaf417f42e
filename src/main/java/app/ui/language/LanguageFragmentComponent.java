/*
 * Entry point in the fragment component that LanguageBaseFragment casts its generated component to
 * before injecting a LanguageFragment.
 */
package app.ui.language;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = LanguageFragment.class
)
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@dagger.hilt.internal.GeneratedEntryPoint
public interface LanguageFragmentComponent {
    void inject(LanguageFragment fragment);
}
