package app.recorder.ui.recording

import app.ui.recording.RecordingFragment
import c.b1.utils.MMKVUtils
import c.b1.utils.ads.AdsUtils

/**
 * Implements () -> Unit so it can be passed anywhere a no-argument action is expected.
 */
internal class IapRewardAdAction(private val fragment: RecordingFragment) : () -> Unit {
    override fun invoke() {
        AdsUtils.showAdsReward(
            fragment.lifecycle,
            fragment.requireContext(),
            "ADMOB_Reward_Freeuses",
            fragment.getAdUnitId()
        ) {
            // Adds three to the stored count and passes the new value on to the IAP state
            MMKVUtils.setNumberOfVideoRecordings(MMKVUtils.getNumberOfVideoRecordings() + 3)
            // With 2 stored, storage and the IAP state both end at 5.
            fragment.getViewModel().getIapState()
                .setFreeUses(MMKVUtils.getNumberOfVideoRecordings())
        }
    }
}
