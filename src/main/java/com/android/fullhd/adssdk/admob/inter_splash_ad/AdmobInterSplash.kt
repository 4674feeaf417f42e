package com.android.fullhd.adssdk.admob.inter_splash_ad

import ads.listener.AdListener2
import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.admob.availableAdModel
import com.android.fullhd.adssdk.admob.noAdListener
import com.android.fullhd.adssdk.admob.whenResumed
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.google.android.gms.ads.interstitial.InterstitialAd

/** The interstitial of the splash screen: loaded and shown in one go. */
object AdmobInterSplash {
    /** Time between two interstitials, in milliseconds. */
    private const val TIME_BETWEEN_SHOWS = 30_000L

    private val loaders = mutableMapOf<String, AdLoader<InterstitialAd>>()

    fun getTbw(): Long = TIME_BETWEEN_SHOWS

    fun getAdStatus(space: String): AdStatus? = loaders[space]?.state

    /** Loads the splash interstitial of [space] and shows it as soon as it has loaded and the screen is resumed. */
    fun show(space: String, lifecycle: Lifecycle?, adCallback: AdListener2?) {
        val model = availableAdModel(space, AdType.InterSplash, adCallback) ?: return
        val loader = AdLoader<InterstitialAd>()
        loaders[space] = loader
        loadInterSplash(loader, model, AdsSDK.interstitialTimeoutMillis, object : AdListener2 by (adCallback ?: noAdListener) {
            override fun onAdLoaded(adsModel: AdModel, id: String) {
                adCallback?.onAdLoaded(adsModel, id)
                lifecycle.whenResumed { showInterSplash(loader, model, adCallback) }
            }
        })
    }
}
