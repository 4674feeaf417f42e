/*
 * Wraps a FilterItemFragment as the host that BaseNavigation uses, and returns that same fragment
 * to callers.
 */
package app.ui.filter.item

import app.base.BaseFragment
import app.base.BaseNavigation

class FilterItemNavigation(private val fragment: FilterItemFragment) : BaseNavigation() {
    override fun getHostFragment(): BaseFragment<*, *> {
        return fragment;
    }

    fun getFragment(): FilterItemFragment {
        return fragment;
    }
}
