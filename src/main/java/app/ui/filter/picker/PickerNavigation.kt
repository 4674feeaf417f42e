/*
 * Wraps a PickerFragment as the host that BaseNavigation uses, and returns that same fragment to
 * callers.
 */
package app.ui.filter.picker

import app.base.BaseFragment
import app.base.BaseNavigation

class PickerNavigation(private val fragment: PickerFragment) : BaseNavigation() {
    override fun getHostFragment(): BaseFragment<*, *> {
        return fragment;
    }

    fun getFragment(): PickerFragment {
        return fragment;
    }
}
