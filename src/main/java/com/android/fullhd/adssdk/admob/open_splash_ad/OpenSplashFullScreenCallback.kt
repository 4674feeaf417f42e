/*
 * Forwards five full-screen events of a loaded AppOpenAd to an AdListener2, tagging each with the
 * ad model and unit id fixed at load time; loadAd installs it, and showOpenSplash may later
 * replace it.
 */
package com.android.fullhd.adssdk.admob.open_splash_ad

import ads.listener.AdListener2
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Every forward is skipped when listener is null.
 */
class OpenSplashFullScreenCallback(
    private val listener: AdListener2?,
    private val adModel: AdModel,
    private val adId: String
) : FullScreenContentCallback() {
    override fun onAdImpression() {
        super.onAdImpression()
        listener?.onAdImpression(adModel, adId)
    }

    override fun onAdClicked() {
        super.onAdClicked()
        listener?.onAdClicked(adModel, adId)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        // The SDK AdError is wrapped in AdSDKError.FailedToShow before forwarding.
        val adSDKError = AdSDKError.FailedToShow(adError)
        listener?.onAdFailedToShowFullScreenContent(adModel, adId, adSDKError)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        listener?.onAdShowedFullScreenContent(adModel, adId)
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        listener?.onAdDismissedFullScreenContent(adModel, adId)
    }
}
