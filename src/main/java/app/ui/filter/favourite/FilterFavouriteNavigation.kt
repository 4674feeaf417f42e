/*
 * Wraps a FilterFavouriteFragment as the host that BaseNavigation uses, and returns that same
 * fragment to callers.
 */
package app.ui.filter.favourite

import app.base.BaseFragment
import app.base.BaseNavigation

class FilterFavouriteNavigation(private val fragment: FilterFavouriteFragment) : BaseNavigation() {
    override fun getHostFragment(): BaseFragment<*, *> {
        return fragment;
    }

    fun getFragment(): FilterFavouriteFragment {
        return fragment;
    }
}
