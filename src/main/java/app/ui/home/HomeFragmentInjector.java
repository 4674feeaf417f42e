package app.ui.home;

import dagger.hilt.InstallIn;

/**
 * Members injector for {@link HomeFragment}, implemented by the generated component.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = HomeFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface HomeFragmentInjector {
    /**
     * Called at most once per fragment instance, from BaseHomeFragment.injectIfNecessary.
     */
    void injectHomeFragment(HomeFragment homeFragment);
}
