/*
 * Handles exits from the trending preview screen: back to home and on to recording, both gated
 * behind an interstitial callback, plus a report flow shown as dialogs rather than navigation. The
 * preview fragment's context, lifecycle and screen name are used throughout.
 */
package app.ui.trending_preview

import app.R
import app.base.BaseFragment2
import app.base.BaseNavigation
import c.b1.ui.dialog.ReportDialog
import c.b1.ui.dialog.ThanksDialog
import c.b1.utils.ads.AdsUtils

class TrendingPreviewNavigation(private val fragment: TrendingPreviewFragment) : BaseNavigation() {
    override fun getHostFragment(): BaseFragment2<*, *> {
        return fragment
    }

    fun navBack() {
        AdsUtils.showInterstitialGeneral(
            fragment.getScreenName(),
            "open_screen_5",
            fragment.lifecycle
        ) {
            // getNavController may return null, in which case the safe call skips the pop
            // silently.
            val nav = getNavController()
            nav?.popBackStack(R.id.homeFragment, false)
        }
    }

    fun getFragment(): TrendingPreviewFragment {
        return fragment
    }

    /** Reporting a video: the reasons, then thanks. */
    fun navigateToReport() {
        val context = fragment.requireContext()
        // ThanksDialog is created and shown only from the report dialog's continue callback, and
        // dismissing the report dialog does nothing.
        ReportDialog(context, onContinue = { ThanksDialog(context) {}.show() }, onDismiss = {}).show()
    }

    fun navToRecording(idCategory: String) {
        AdsUtils.showInterstitialGeneral(
            fragment.getScreenName(),
            "open_screen_8",
            fragment.lifecycle
        ) {
            val directions = TrendingPreviewFragmentDirections.actionTrendingPreviewFragmentToRecordingFragment(
                idCategory
            )
            navigateTo(R.id.trendingPreviewFragment, directions)
        }
    }
}
