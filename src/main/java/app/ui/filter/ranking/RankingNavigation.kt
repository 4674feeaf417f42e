/*
 * Wraps a RankingFragment as the host that BaseNavigation uses, and returns that same fragment to
 * callers.
 */
package app.ui.filter.ranking

import app.base.BaseFragment
import app.base.BaseNavigation

class RankingNavigation( private val fragment: RankingFragment) : BaseNavigation() {
    override fun getHostFragment(): BaseFragment<*, *> {
        return fragment;
    }

    fun getFragment(): RankingFragment {
        return fragment;
    }
}
