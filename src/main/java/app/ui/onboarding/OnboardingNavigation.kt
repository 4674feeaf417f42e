/*
 * Moves from onboarding to home or the purchase screen, both through BaseNavigation with the
 * onboarding destination id.
 */
package app.ui.onboarding

import app.R
import app.base.BaseFragment
import app.base.BaseNavigation
import c.b1.utils.MMKVUtils

class OnboardingNavigation(private val fragment: OnboardingFragment) : BaseNavigation() {

    override fun getHostFragment(): BaseFragment<*, *> = fragment

    fun getFragment(): OnboardingFragment = fragment

    fun goToHome() {
        // Both exits clear the first-open flag before navigating, so leaving onboarding either way
        // marks it done.
        MMKVUtils.setFirstOpen(false)
        val action = app.ui.onboarding.OnboardingFragmentDirections.actionOnboardingFragmentToHomeFragment()
        navigateTo(R.id.onboardingFragment, action)
    }

    fun goToIap() {
        MMKVUtils.setFirstOpen(false)
        val action = app.ui.onboarding.OnboardingFragmentDirections.actionOnboardingFragmentToIapFragment()
        navigateTo(R.id.onboardingFragment, action)
    }

}
