/*
 * Routes the share screen onward, either opening a new destination from the share screen or
 * popping back to an earlier one. Every move except the one to trending preview first goes through
 * an interstitial call, and the move itself sits in that call's callback.
 */
package app.ui.share

import app.R
import app.base.BaseFragment2
import app.base.BaseNavigation
import c.b1.utils.ads.AdsUtils

class ShareNavigation(private val fragment: ShareFragment) : BaseNavigation() {
    override fun getHostFragment(): BaseFragment2<*, *> {
        return fragment
    }

    fun getFragment(): ShareFragment {
        return fragment
    }

    fun navToGallery() {
        AdsUtils.showInterstitialGeneral(
            fragment.getScreenName(),
            "open_screen_12",
            fragment.lifecycle
        ) {
            // The directions are built inside the callback, so none are made unless it runs.
            val directions = ShareFragmentDirections.actionShareFragmentToGalleryFragment()
            navigateTo(R.id.shareFragment, directions)
        }
    }

    fun navToHome() {
        AdsUtils.showInterstitialGeneral(
            fragment.getScreenName(),
            "open_screen_5",
            fragment.lifecycle
        ) {
            popBackStackTo(R.id.homeFragment, false)
        }
    }

    /**
     * This move opens without an interstitial, and both ids are passed through as arguments.
     */
    fun navToTrendingPreview(idTrending: String, idCategory: String) {
        val directions = ShareFragmentDirections.actionShareFragmentToTrendingPreviewFragment(
            idTrending,
            idCategory
        )
        navigateTo(R.id.shareFragment, directions)
    }

    fun navToVideoCamera() {
        AdsUtils.showInterstitialGeneral(
            fragment.getScreenName(),
            "open_screen_8",
            fragment.lifecycle
        ) {
            popBackStackTo(R.id.recordingFragment, false)
        }
    }
}
