/*
 * Routes back navigation out of the in-app purchase screen, with IapFragment as BaseNavigation's
 * host; going back onto the result screen waits on an interstitial.
 */
package app.ui.iap

import app.R
import app.base.BaseFragment
import app.base.BaseNavigation
import c.b1.utils.ads.AdsUtils

class IapNavigation(private val fragment: IapFragment) : BaseNavigation() {

    override fun getHostFragment(): BaseFragment<*, *> = fragment

    fun getFragment(): IapFragment = fragment

    // Coming back to the result screen shows an interstitial before popping
    override fun navigateBack() {
        val navController = getNavController()
        // A null controller or no previous entry makes this false, so back pops straight away.
        val isFromResult = navController?.previousBackStackEntry?.destination?.id == R.id.resultFragment

        if (isFromResult) {
            AdsUtils.showInterstitialGeneral(
                fragment.getScreenName(),
                "open_screen_10",
                fragment.lifecycle
            ) {
                popBackStack()
            }
        } else {
            popBackStack()
        }
    }

}
