/*
 * Entry point in the fragment component through which the trending base fragment injects a
 * TrendingFragment on its first attach.
 */
package app.ui.home.trending;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = TrendingFragment.class
)
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@dagger.hilt.internal.GeneratedEntryPoint
public interface TrendingFragmentComponent {
    void inject(TrendingFragment fragment);
}
