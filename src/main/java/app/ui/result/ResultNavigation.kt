/*
 * Routes the result screen to purchase or sharing destinations through the base navigation helper,
 * passing the result fragment's own destination id as the origin of each move.
 */
package app.ui.result

import app.R
import app.base.BaseFragment2
import app.base.BaseNavigation

class ResultNavigation(private val fragment: ResultFragment) : BaseNavigation() {
    override fun getHostFragment(): BaseFragment2<*, *> {
        return fragment
    }

    fun getFragment(): ResultFragment {
        return fragment
    }

    fun navToIap() {
        val directions = ResultFragmentDirections.actionResultFragmentToIapFragment()
        navigateTo(R.id.resultFragment, directions)
    }

    /**
     * Both arguments are forwarded unchanged as the share destination's arguments.
     */
    fun navToShare(pathOutput: String, idCategory: String) {
        val directions =
            ResultFragmentDirections.actionResultFragmentToShareFragment(pathOutput, idCategory)
        navigateTo(R.id.resultFragment, directions)
    }
}
