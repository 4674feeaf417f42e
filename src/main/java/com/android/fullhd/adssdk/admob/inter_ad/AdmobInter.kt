package com.android.fullhd.adssdk.admob.inter_ad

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

/** Interstitials between screens: one loader per space. */
object AdmobInter {
    /** Time between two interstitials, in milliseconds. */
    private const val TIME_BETWEEN_SHOWS = 30_000L

    private val loaders = mutableMapOf<String, AdLoader<InterstitialAd>>()

    fun getTbw(): Long = TIME_BETWEEN_SHOWS

    fun getAdStatus(space: String): AdStatus? = loaders[space]?.state

    /** Loads the interstitial of [space] unless one is already loading. */
    fun load(space: String, adCallback: AdListener2? = null) {
        val model = availableAdModel(space, AdType.Inter, adCallback) ?: return
        if (loaders[space]?.state == AdStatus.LOADING) return
        val loader = AdLoader<InterstitialAd>()
        loaders[space] = loader
        loader.loadInter(model, AdsSDK.interstitialTimeoutMillis, adCallback)
    }

    /** Shows the loaded interstitial of [space] once the screen is resumed; [reload] loads the next one after it. */
    fun show(space: String, lifecycle: Lifecycle?, adCallback: AdListener2?, reload: Boolean) {
        val model = availableAdModel(space, AdType.Inter, adCallback) ?: return
        val loader = loaders.getOrPut(space) { AdLoader() }
        val callback = object : AdListener2 by (adCallback ?: noAdListener) {
            override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
                adCallback?.onAdDismissedFullScreenContent(adsModel, id)
                if (reload) load(space)
            }
        }
        lifecycle.whenResumed { loader.show(model, callback) }
    }
}
