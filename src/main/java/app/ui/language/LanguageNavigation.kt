package app.ui.language

import app.R
import app.base.BaseFragment
import app.base.BaseNavigation

/**
 * Navigation helper for LanguageFragment, which is also its host fragment.
 */
class LanguageNavigation(private val fragment: LanguageFragment) : BaseNavigation() {

    override fun getHostFragment(): BaseFragment<*, *> = fragment

    fun getFragment(): LanguageFragment = fragment

    /** On the first run the language screen is the first of the app's stack; from the settings it is not. */
    fun isFirstRun(): Boolean = getNavController()?.previousBackStackEntry == null

    fun navToOnboarding() {
        navigateTo(R.id.languageFragment, LanguageFragmentDirections.actionLanguageFragmentToOnboardingFragment())
    }
}
