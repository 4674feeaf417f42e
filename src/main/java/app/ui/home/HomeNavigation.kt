/*
 * Maps home-screen actions to navigation directions, each launched from R.id.homeFragment through
 * BaseNavigation with the wrapped HomeFragment as host.
 */
package app.ui.home

import app.R
import app.base.BaseFragment2
import app.base.BaseNavigation
import c.b1.utils.ads.AdsUtils

class HomeNavigation(val fragment: HomeFragment) : BaseNavigation() {
    override fun getHostFragment(): BaseFragment2<*, *> {
        return fragment
    }

    fun navigateToSettings() {
        navigateTo(
            R.id.homeFragment,
            HomeFragmentDirections.actionHomeFragmentToSettingFragment()
        )
    }

    /**
     * Hands the navigation to AdsUtils.showInterstitialGeneral as a callback, tagged with the
     * screen name and "open_screen_7" and tied to the fragment lifecycle, so the filter screen
     * opens only when that callback runs.
     */
    fun navigateToFilter() {
        AdsUtils.showInterstitialGeneral(
            fragment.getScreenName(),
            "open_screen_7", fragment.lifecycle
        ) {
            navigateTo(
                R.id.homeFragment,
                HomeFragmentDirections.actionHomeFragmentToFilterFragment("")
            )
        }
    }

    fun navigateToGallery() {
        navigateTo(
            R.id.homeFragment,
            HomeFragmentDirections.actionHomeFragmentToGalleryFragment()
        )
    }

    fun navigateToPurchase() {
        navigateTo(
            R.id.homeFragment,
            HomeFragmentDirections.actionHomeFragmentToIapFragment()
        )
    }

    fun navigateToIap() {
        navigateTo(
            R.id.homeFragment,
            HomeFragmentDirections.actionHomeFragmentToIapFragment()
        )
    }

    /**
     * Passes both the item id and its categoryId on to the trending preview screen.
     */
    fun navigateToTrendingPreview(
        id: String,
        categoryId: String
    ) {
        navigateTo(
            R.id.homeFragment,
            HomeFragmentDirections.actionHomeFragmentToTrendingPreviewFragment(
                id,
                categoryId
            )
        )
    }
}
