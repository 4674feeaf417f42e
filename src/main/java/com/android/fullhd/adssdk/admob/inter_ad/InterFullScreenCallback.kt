/*
 * Forwards the five full-screen events of a loaded interstitial to one listener, tagging each with
 * the model and request id fixed at construction. loadInterById installs it on each loaded ad, and
 * with a null listener every event is dropped.
 */
package com.android.fullhd.adssdk.admob.inter_ad

import ads.listener.AdListener2
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class InterFullScreenCallback(private val adCallback: AdListener2?, private val adModel: AdModel, private val idRequest: String) : FullScreenContentCallback() {

    override fun onAdClicked() {
        super.onAdClicked()
        adCallback?.onAdClicked(adModel, idRequest)
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        adCallback?.onAdDismissedFullScreenContent(adModel, idRequest)
    }

    /**
     * The SDK error is wrapped in AdSDKError.FailedToShow so listeners handle a single error type.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        adCallback?.onAdFailedToShowFullScreenContent(adModel, idRequest, AdSDKError.FailedToShow(adError))
    }

    override fun onAdImpression() {
        super.onAdImpression()
        adCallback?.onAdImpression(adModel, idRequest)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        adCallback?.onAdShowedFullScreenContent(adModel, idRequest)
    }
}
