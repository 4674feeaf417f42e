package com.android.fullhd.adssdk.admob.open_resume_ad

import ads.listener.AdListener2
import android.app.Activity
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.admob.availableAdModel
import com.android.fullhd.adssdk.admob.noAdListener
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.google.android.gms.ads.appopen.AppOpenAd

/** The app-open ad shown when the app comes back to the foreground. */
object AdmobOpenResume {
    /** Time between two app-open ads, in milliseconds. */
    private const val TIME_BETWEEN_SHOWS = 30_000L

    private val loaders = mutableMapOf<String, AdLoader<AppOpenAd>>()

    /** The space last loaded, which the next return to the app shows. */
    private var resumeSpace: String? = null
    private var resumeCallback: AdListener2? = null

    fun getTbw(): Long = TIME_BETWEEN_SHOWS

    fun getAdStatus(space: String): AdStatus? = loaders[space]?.state

    /** Loads the app-open ad of [space] for the next return to the app. */
    fun load(space: String, adCallback: AdListener2?) {
        val model = availableAdModel(space, AdType.OpenAppResume, adCallback) ?: return
        resumeSpace = space
        resumeCallback = adCallback
        if (loaders[space]?.state == AdStatus.LOADING) return
        val loader = AdLoader<AppOpenAd>()
        loaders[space] = loader
        loader.loadOpenAppResume(model, AdsSDK.resumeTimeoutMillis, adCallback)
    }

    /**
     * Shows the loaded app-open ad over [activity] when the app returns to the foreground, unless
     * resume ads are off, paused or the activity is one they skip; loads the next one after it.
     */
    fun showAd(activity: Activity) {
        val space = resumeSpace ?: return
        if (!AdsSDK.showAdOnResume || AdsSDK.adsPaused) return
        if (AdsSDK.ignoredResumeActivities.any { it.isInstance(activity) }) return
        val adCallback = resumeCallback
        val model = availableAdModel(space, AdType.OpenAppResume, adCallback) ?: return
        val loader = loaders[space]
        if (loader?.state != AdStatus.LOADED) {
            if (loader?.state != AdStatus.LOADING) load(space, adCallback)
            return
        }
        loader.showAppOpenAd(model, object : AdListener2 by (adCallback ?: noAdListener) {
            override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
                adCallback?.onAdDismissedFullScreenContent(adsModel, id)
                load(space, adCallback)
            }
        })
    }
}
