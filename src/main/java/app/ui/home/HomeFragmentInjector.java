package app.ui.home;

import dagger.hilt.InstallIn;

/**
 * Members injector for {@link HomeFragment}, implemented by the generated component.
 */
@d2.a_2(topLevelClass = HomeFragment.class)
@InstallIn(v1.c_2.class)
@f2.e_2
public interface HomeFragmentInjector {
    /**
     * Called at most once per fragment instance, from BaseHomeFragment.injectIfNecessary.
     */
    void injectHomeFragment(HomeFragment homeFragment);
}
