/*
 * Moves from the settings screen to language selection, naming the settings destination as the
 * origin.
 */
package app.ui.setting

import app.R
import app.base.BaseFragment2
import app.base.BaseNavigation

class SettingNavigation(private val fragment: SettingFragment) : BaseNavigation() {
    override fun getHostFragment(): BaseFragment2<*, *> {
        return fragment
    }

    /**
     * Exposes the hosting fragment typed as SettingFragment, unlike getHostFragment.
     */
    fun getFragment(): SettingFragment {
        return fragment
    }

    fun navToLanguage() {
        val directions = SettingFragmentDirections.actionToLanguageFragment()
        navigateTo(R.id.settingFragment, directions)
    }
}
