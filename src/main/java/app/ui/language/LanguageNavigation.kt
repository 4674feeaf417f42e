package app.ui.language

import app.base.BaseFragment
import app.base.BaseNavigation

/**
 * Navigation helper for LanguageFragment, which is also its host fragment.
 */
class LanguageNavigation(private val fragment: LanguageFragment) : BaseNavigation() {

    override fun getHostFragment(): BaseFragment<*, *> = fragment

    fun getFragment(): LanguageFragment = fragment

}
