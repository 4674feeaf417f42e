/*
 * Sends the recording screen to purchase, add-music, filter or result screens through generated
 * Directions actions and BaseNavigation, tagged with the recording destination id; going back
 * waits on an interstitial.
 */
package app.ui.recording

import app.R
import app.base.BaseFragment
import app.base.BaseNavigation
import c.b1.utils.ads.AdsUtils

class RecordingNavigation(private val fragment: RecordingFragment) : BaseNavigation() {

    override fun getHostFragment(): BaseFragment<*, *> = fragment

    fun getFragment(): RecordingFragment = fragment

    fun navigateToIap() {
        val action = RecordingFragmentDirections.actionRecordingFragmentToIapFragment()
        navigateTo(R.id.recordingFragment, action)
    }

    /**
     * A null nameSong is passed through unchanged as the action's argument.
     */
    fun navigateToAddMusic(nameSong: String? = null) {
        val action = RecordingFragmentDirections.actionRecordingFragmentToAddMusicFragment(nameSong)
        navigateTo(R.id.recordingFragment, action)
    }

    fun navigateToFilter(idFilter: String) {
        val action = RecordingFragmentDirections.actionRecordingFragmentToFilterFragment(idFilter)
        navigateTo(R.id.recordingFragment, action)
    }

    fun navigateToResult(
        pathVideo: String,
        pathAudio: String,
        startTimeAudio: Long,
        endTimeAudio: Long,
        idCategory: String,
        idMusic: String
    ) {
        // Arguments go in by position, so this order must match the generated action's parameter
        // order.
        val action = RecordingFragmentDirections.actionRecordingFragmentToResultFragment(
            pathVideo,
            pathAudio,
            startTimeAudio,
            endTimeAudio,
            idCategory,
            idMusic
        )
        navigateTo(R.id.recordingFragment, action)
    }

    // Shows an interstitial, keyed by the screen we go back to, then navigates back
    override fun navigateBack() {
        AdsUtils.showInterstitialGeneral(
            fragment.getScreenName(),
            if (getNavController()?.previousBackStackEntry?.destination?.id == R.id.trendingPreviewFragment) "open_screen_6" else "open_screen_7",
            fragment.lifecycle
        ) {
            // Popping happens only in the ad callback and through the controller directly, so a
            // null controller pops nothing.
            getNavController()?.popBackStack()
        }
    }

}
