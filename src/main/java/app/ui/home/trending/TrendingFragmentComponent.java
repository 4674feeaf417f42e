package app.ui.home.trending;

import dagger.hilt.InstallIn;

@d2.a_2(
        topLevelClass = TrendingFragment.class
)
@InstallIn({v1.c_2.class})
@f2.e_2
public interface TrendingFragmentComponent {
    // Called from TrendingBaseFragment.injectOnce, at most once per fragment instance.
    void inject(TrendingFragment fragment);
}
