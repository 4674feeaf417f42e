/*
 * Forwards a full-screen AdMob ad's events to an optional listener, tagging each with a fixed
 * model and request id.
 */
package com.android.fullhd.adssdk.admob.reward_inter_ad

import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import listener.AdListener

/**
 * Does no dispatching, logging or state change itself; in loadRewardInterById the listener it
 * holds is load's wrapper, which does that.
 */
class RewardInterContentCallback(
    private val adCallback: AdListener?,
    private val adModel: AdModel,
    private val idRequest: String
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        adCallback?.onAdClicked(
            adModel,
            idRequest
        )

    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        adCallback?.onAdDismissedFullScreenContent(
            adModel, idRequest
        )
    }

    /**
     * The AdError is wrapped in AdSDKError.FailedToShow, so listeners receive the SDK's own error
     * type.
     */
    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        super.onAdFailedToShowFullScreenContent(p0)
        adCallback?.onAdFailedToShowFullScreenContent(
            adModel,
            idRequest,
            AdSDKError.FailedToShow(p0)
        )
    }

    override fun onAdImpression() {
        super.onAdImpression()
        adCallback?.onAdImpression(
            adModel,
            idRequest
        )
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        adCallback?.onAdShowedFullScreenContent(
            adModel,
            idRequest
        )
    }
}
