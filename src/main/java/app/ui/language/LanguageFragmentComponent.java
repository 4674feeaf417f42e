package app.ui.language;

import dagger.hilt.InstallIn;

@d2.a_2(
        topLevelClass = LanguageFragment.class
)
@InstallIn({v1.c_2.class})
@f2.e_2
public interface LanguageFragmentComponent {
    // Called from LanguageBaseFragment.injectOnce, at most once per fragment instance.
    void inject(LanguageFragment fragment);
}
