/*
 * Sends the splash screen to one of four first destinations: home, purchase, language or
 * onboarding. Each method builds its generated directions and hands them to navigateTo with the
 * splash destination id as the origin, while the choice of which method to call is left to the
 * caller.
 */
package app.ui.splash

import app.R
import app.base.BaseFragment2
import app.base.BaseNavigation

class SplashNavigation(private val fragment: SplashFragment) : BaseNavigation() {
    override fun getHostFragment(): BaseFragment2<*, *> {
        return fragment
    }

    /**
     * Gives typed access to the splash fragment.
     */
    fun getFragment(): SplashFragment {
        return fragment
    }

    fun navToHome() {
        val directions = SplashFragmentDirections.actionSplashFragmentToHomeFragment()
        navigateTo(R.id.splashFragment, directions)
    }

    fun navToIap() {
        val directions = SplashFragmentDirections.actionSplashFragmentToIapFragment()
        navigateTo(R.id.splashFragment, directions)
    }

    fun navToLanguage() {
        val directions = SplashFragmentDirections.actionSplashFragmentToLanguageFragment()
        navigateTo(R.id.splashFragment, directions)
    }

    fun navToOnboarding() {
        val directions = SplashFragmentDirections.actionSplashFragmentToOnboardingFragment()
        navigateTo(R.id.splashFragment, directions)
    }
}
