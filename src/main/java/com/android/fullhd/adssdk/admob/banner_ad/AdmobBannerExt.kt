/*
 * Loads AdMob banners for an AdLoader and attaches them to a container view.
 * loadBannerWithFallback takes the model's ids by index, starting at 0, and calls loadBannerAd
 * with one listener. On failure that listener moves to the next id. It sends each event to
 * AdsSDK.adCallbackDispatcher, to the loader's bannerNativeCallback and to StorageLogAdUtil.
 * loadBannerAd builds a new AdView per attempt and stores it in the loader only once it loads.
 * showBanner then moves that view into a container, and for collapsible types it frees the view
 * when the host lifecycle is destroyed.
 */
package com.android.fullhd.adssdk.admob.banner_ad

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.utils.AdPaidBundle
import com.android.fullhd.adssdk.utils.AdsLogger
import com.android.fullhd.adssdk.utils.extension.getCurrentActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import ads.listener.AdListener2

private const val TAG = "AdmobBanerExt"

fun AdLoader<AdView>.showBanner(
    lifecycle: Lifecycle?,
    adContainer: ViewGroup,
    callback: AdListener2?,
    adType: AdType
) {
    // The load listener reads this field each time an event fires, so setting it here sends later
    // events of a load already in flight to this callback instead of the one given to
    // loadBannerWithFallback.
    bannerNativeCallback = callback
    // Without a lifecycle the view is attached at once and no auto-destroy observer is added,
    // whatever the adType.
    if (lifecycle == null) {
        adContainer.removeAllViews()
        val currentViewGroup = ad?.parent
        // A view can have only one parent and addView throws if the ad is still attached
        // elsewhere, so the old parent is emptied first, which also removes any other children it
        // holds.
        if (currentViewGroup is ViewGroup && ad?.parent != null) {
            (ad?.parent as ViewGroup).removeAllViews()
        }
        adContainer.addView(
            ad,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        return
    }
    // For a destroyed host nothing is attached, but the callback stored above stays in place.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        return
    }
    adContainer.removeAllViews()
    val currentViewGroup = ad?.parent
    if (currentViewGroup is ViewGroup && ad?.parent != null) {
        (ad?.parent as ViewGroup).removeAllViews()
    }
    adContainer.addView(
        ad,
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    )

    // Collapsible banners are released together with the hosting lifecycle
    if (adType == AdType.BannerCollapsibleTop || adType == AdType.BannerCollapsibleBottom) {
        // Each call for a collapsible type on a live lifecycle registers one more observer.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // runCatching swallows any exception from the comparison or from destroy, so the
                // cleanup after it still runs.
                runCatching {
                    // The ad's context is the application rather than an activity when
                    // loadBannerAd found no current activity, and then this side is 0.
                    val hashCode1 = (this@showBanner.ad?.context as? Activity)?.hashCode() ?: 0
                    val hashCode2 = ((owner as? Activity) ?: AdsSDK.getCurrentActivity())?.hashCode() ?: 0
                    // The ad is destroyed only if its activity is the host activity being
                    // destroyed or, for another host, the current one; if neither resolves to an
                    // activity, both sides are 0 and it is destroyed.
                    if (hashCode1 == hashCode2) {
                        AdsLogger.logInfo(TAG, "Auto destroy ad")
                        this@showBanner.ad?.destroy()
                    }
                }
                // This cleanup runs whether or not destroy was called: the loader drops its view
                // and is marked DESTROYED even when the view belonged to another activity.
                lifecycle.removeObserver(this)
                adContainer.removeAllViews()
                this@showBanner.ad?.removeAllViews()
                this@showBanner.ad = null
                this@showBanner.state = AdStatus.DESTROYED
            }
        })
    }
}

fun AdLoader<AdView>.loadBannerWithFallback(adModel: AdModel, callback: AdListener2?) {
    bannerNativeCallback = callback
    // The listener below captures i and adIDs and is passed again on each retry, so the index
    // keeps counting across attempts.
    var i = 0
    var adIDs = adModel.getIdAutoVariant(i)

    // An empty id at index 0 means no id is set up; the ad is then reported as off and state is
    // not changed.
    if (adIDs.isNotEmpty()) {
        state = AdStatus.LOADING

        AdsSDK.adCallbackDispatcher.onAdStartLoading(adModel, adIDs)
        bannerNativeCallback?.onAdStartLoading(adModel, adIDs)

        StorageLogAdUtil.putLog(adModel, adIDs, "onAdStartLoading")

        // Handlers report the outer adModel, not the adsModel argument they receive.
        loadBannerAd(adModel, adIDs, object : AdListener2 {
            override fun onAdClicked(adsModel: AdModel, id: String) {
                super.onAdClicked(adsModel, id)
                AdsSDK.adCallbackDispatcher.onAdClicked(adModel, id)
                this@loadBannerWithFallback.bannerNativeCallback?.onAdClicked(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdClicked")
            }

            override fun onAdClosed(adsModel: AdModel, id: String) {
                super.onAdClosed(adsModel, id)
                AdsSDK.adCallbackDispatcher.onAdClosed(adModel, id)
                this@loadBannerWithFallback.bannerNativeCallback?.onAdClosed(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdClosed")
            }

            override fun onAdFailedToLoad(adsModel: AdModel, id: String, e: AdSDKError?) {
                super.onAdFailedToLoad(adsModel, id, e)
                // This logs the id at the index that just failed, before i is advanced.
                AdsLogger.logInfo(TAG, "Failed to load ad ${adModel.adsType} high floor id ${adModel.getIdAutoVariant(i)} in index = $i | $e")
                // Example: ids at indexes 0 and 1, empty at 2. A failure at 0 loads index 1. A
                // failure at 1 makes i 2, which is empty, so state becomes ERROR.
                i += 1
                adIDs = adModel.getIdAutoVariant(i)
                if (adIDs.isNotEmpty()) {
                    AdsLogger.logInfo(TAG, "Begin load next ad ${adModel.adsType} high floor id $adIDs in index = $i")
                    this@loadBannerWithFallback.loadBannerAd(adModel, adIDs, this)
                } else {
                    this@loadBannerWithFallback.state = AdStatus.ERROR
                    AdsLogger.logInfo(TAG, "Failed to all id ${adModel.adsType} of $adModel")
                    // Only the last failure reaches the dispatcher, callback and log, and it
                    // carries the id and error of the last attempt. Earlier failures are only
                    // logged, and state stays LOADING while retries run.
                    AdsSDK.adCallbackDispatcher.onAdFailedToLoad(adModel, id, e)
                    this@loadBannerWithFallback.bannerNativeCallback?.onAdFailedToLoad(adModel, id, e)
                    StorageLogAdUtil.putLog(adModel, id, "onAdFailedToLoad", "$e")
                }
            }

            override fun onAdImpression(adsModel: AdModel, id: String) {
                super.onAdImpression(adsModel, id)
                // An impression marks the banner SHOWED and records lastTimeShow in milliseconds
                // since the epoch.
                this@loadBannerWithFallback.state = AdStatus.SHOWED
                val callback = this@loadBannerWithFallback.bannerNativeCallback

                AdsSDK.adCallbackDispatcher.onAdImpression(adModel, id)
                callback?.onAdImpression(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdImpression")
                this@loadBannerWithFallback.lastTimeShow = System.currentTimeMillis()
            }

            override fun onAdLoaded(adsModel: AdModel, id: String) {
                super.onAdLoaded(adsModel, id)
                // By now loadBannerAd has already stored the new view in the loader's ad field, so
                // showBanner can attach it.
                this@loadBannerWithFallback.state = AdStatus.LOADED
                AdsSDK.adCallbackDispatcher.onAdLoaded(adModel, id)

                this@loadBannerWithFallback.bannerNativeCallback?.onAdLoaded(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdLoaded")
            }

            override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
                super.onAdPaidValueListener(adsModel, id, bundle)
                AdsSDK.adCallbackDispatcher.onAdPaidValueListener(adModel, id, bundle)
                this@loadBannerWithFallback.bannerNativeCallback?.onAdPaidValueListener(adModel, id, bundle)
                StorageLogAdUtil.putLog(adModel, id, "onAdPaidValueListener")
            }
        })
    } else {
        // IdAdsNotValidate is passed with the empty id that was found at index 0.
        AdsSDK.adCallbackDispatcher.onAdOff(adModel, adIDs, AdSDKError.IdAdsNotValidate)
        bannerNativeCallback?.onAdOff(adModel, adIDs, AdSDKError.IdAdsNotValidate)
        StorageLogAdUtil.putLog(adModel, adIDs, "onAdOff", "${AdSDKError.IdAdsNotValidate}")
    }
}

/**
 * Each call builds a fresh AdView for one id, with the current activity as context or the
 * application if none.
 */
fun AdLoader<AdView>.loadBannerAd(adModel: AdModel, idRequest: String, callback: AdListener2?) {
    val context = AdsSDK.getCurrentActivity() ?: AdsSDK.application
    val adSize = getAdSize(adModel.type)

    val ad = AdView(context).apply {
        adUnitId = idRequest
        setAdSize(adSize)
        adListener = object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                callback?.onAdClicked(adModel, idRequest)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                callback?.onAdClosed(adModel, idRequest)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                callback?.onAdFailedToLoad(adModel, idRequest, AdSDKError.FailedToLoad(error))
            }

            override fun onAdImpression() {
                super.onAdImpression()
                callback?.onAdImpression(adModel, idRequest)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // The loader's ad is replaced only on success, so a failed attempt leaves the
                // earlier view in place.
                this@loadBannerAd.ad = this@apply
                // The paid listener is set after the load succeeds, so paid events carry the id
                // that filled and its responseInfo.
                this@apply.setOnPaidEventListener { adValue ->
                    val paidBundle = AdPaidBundle.create(
                        adValue,
                        idRequest,
                        "Banner",
                        this@apply.responseInfo
                    )
                    callback?.onAdPaidValueListener(adModel, idRequest, paidBundle)
                }
                callback?.onAdLoaded(adModel, idRequest)
            }

            override fun onAdOpened() {
                super.onAdOpened()
                callback?.onAdOpened(adModel, idRequest)
            }

            override fun onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked()
                callback?.onAdSwipeGestureClicked(adModel, idRequest)
            }
        }
    }

    // idRequest is recorded before the request is sent, so it names the latest id tried even if
    // that attempt fails.
    this.idRequest = idRequest
    // Loading runs asynchronously, and its result arrives only through the adListener set above.
    ad.loadAd(buildAdRequest(adModel.type))
}
