/*
 * Ties the trending screen's navigation to its TrendingFragment, supplying it as BaseNavigation's
 * host.
 */
package app.ui.home.trending

import app.base.BaseFragment
import app.base.BaseNavigation

class TrendingNavigation(private val fragment: TrendingFragment) : BaseNavigation() {

    override fun getHostFragment(): BaseFragment<*, *> = fragment

    fun getFragment(): TrendingFragment = fragment
}
