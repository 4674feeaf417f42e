/*
 * Loads and shows AdMob interstitial ads for an AdLoader, trying the model's ad ids in order until
 * one loads. loadInter wraps the caller's listener in one that sends every event to the global
 * dispatcher, the caller and the storage log, and reuses that wrapper for each fallback
 * loadInterById request. loadInterById makes one request and stores the loaded ad on the loader,
 * which show later reads. show installs its own full-screen callback and paid listener, blocks a
 * second full-screen ad, and may clear the stored ad on dismissal. The loader's state, ad,
 * idRequest and timeout flag are shared by all three.
 */
package com.android.fullhd.adssdk.admob.inter_ad

import ads.listener.AdListener2
import android.os.Bundle
import android.util.Log
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.utils.AdPaidBundle
import com.android.fullhd.adssdk.utils.AdsLogger
import com.android.fullhd.adssdk.utils.extension.getCurrentActivity
import com.android.fullhd.adssdk.utils.extension.isFullScreenShowing
import com.android.fullhd.adssdk.utils.extension.ads_extension.isAdShowing
import com.android.fullhd.adssdk.utils.extension.ads_extension.markAdShowing
import com.android.fullhd.adssdk.utils.extension.ads_extension.resetAdShowing
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

private const val LOG_TAG = "AdmobInterExtension"

fun AdLoader<InterstitialAd>.loadInter(adModel: AdModel, timeoutMillis: Long, adCallback: AdListener2?) {
    // Index of the id being tried. The failure handler below captures and advances it, so it
    // points at the current request.
    var indexRequestAd = 0
    val idFirstRequest = adModel.getIdAutoVariant(indexRequestAd)
    // An empty first id means there is no usable id. The load is then reported as off rather than
    // failed, and state is left unchanged.
    if (idFirstRequest.isNotEmpty()) {
        state = AdStatus.LOADING
        AdsSDK.adCallbackDispatcher.onAdStartLoading(adModel, idFirstRequest)
        adCallback?.onAdStartLoading(adModel, idFirstRequest)
        StorageLogAdUtil.putLog(adModel,idFirstRequest,"onAdStartLoading")
        // Bắt đầu time out
        startTimeOut(timeoutMillis) {
            // The timer covers the whole fallback chain, not one request. Once it fires, this flag
            // suppresses any later loaded or all-failed report, so the caller does not get a
            // second outcome.
            isTimeoutLoadAds = true
            // Reports the id in use when the timer fired. If the index has run past the last id,
            // it falls back to the first one.
            val idAd = adModel.getIdAutoVariant(indexRequestAd).ifEmpty { idFirstRequest }
            AdsSDK.adCallbackDispatcher.onAdFailedToLoad(adModel, idAd, AdSDKError.TimeoutLoad)
            adCallback?.onAdFailedToLoad(adModel, idAd, AdSDKError.TimeoutLoad)
            StorageLogAdUtil.putLog(adModel,idAd,"onAdFailedToLoad",AdSDKError.TimeoutLoad.toString())
        }
        // This wrapper is passed to every request in the chain. Its failure handler drives the
        // fallback, and the other handlers forward each event to the dispatcher, the caller and
        // the log.
        val adCallbackListener = object : AdListener2 {
            override fun onAdLoaded(adsModel: AdModel, id: String) {
                super.onAdLoaded(adsModel, id)
                // The timer is stopped and state becomes LOADED even after a timeout. Only the
                // callbacks are suppressed in that case.
                stopTimeOut()
                state = AdStatus.LOADED
                if (isTimeoutLoadAds.not()) {
                    AdsSDK.adCallbackDispatcher.onAdLoaded(adModel, id)
                    adCallback?.onAdLoaded(adModel, id)
                    StorageLogAdUtil.putLog(adModel,id,"onAdLoaded")
                }
            }

            override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdFailedToLoad(adsModel, id, error)
                // Logged with the index before it is advanced, so it names the id that just
                // failed.
                AdsLogger.logInfo(LOG_TAG, "Failed to load ad ${adModel.adsType} high floor id ${adModel.getIdAutoVariant(indexRequestAd)} in index = $indexRequestAd | $error")
                // Example: with non-empty ids at indexes 0 and 1 and an empty one at 2, a failure
                // at 0 loads index 1. A failure at 1 then reaches the empty id at 2 and ends the
                // chain in the else branch.
                val idRequestNext = adModel.getIdAutoVariant(++indexRequestAd)
                if (idRequestNext.isNotEmpty()) {
                    AdsLogger.logInfo(LOG_TAG, "Begin load next ad ${adModel.adsType} high floor id $idRequestNext in index = $indexRequestAd")
                    // Passing this keeps the same wrapper, so the next request's result comes back
                    // to these handlers.
                    loadInterById(adModel = adModel, idRequest = idRequestNext, timeoutMillis = timeoutMillis, adCallback = this)
                } else {
                    AdsLogger.logInfo(LOG_TAG, "Failed to all id ${adModel.adsType} of $adModel")
                    stopTimeOut()
                    // Final failure is reported with the id of the last request tried. The stored
                    // ad is cleared after the report.
                    state = AdStatus.ERROR
                    if (isTimeoutLoadAds.not()) {
                        AdsSDK.adCallbackDispatcher.onAdFailedToLoad(adModel, id, error)
                        adCallback?.onAdFailedToLoad(adModel, id, error)
                        StorageLogAdUtil.putLog(adModel,id,"onAdFailedToLoad",error.toString())
                    }
                    ad = null
                }
            }

            override fun onAdClicked(adsModel: AdModel, id: String) {
                super.onAdClicked(adsModel, id)
                AdsSDK.adCallbackDispatcher.onAdClicked(adModel, id)
                adCallback?.onAdClicked(adModel, id)
                StorageLogAdUtil.putLog(adModel,id,"onAdClicked")
            }

            override fun onAdClosed(adsModel: AdModel, id: String) {
                super.onAdClosed(adsModel, id)
                AdsSDK.adCallbackDispatcher.onAdClosed(adModel, id)
                adCallback?.onAdClosed(adModel, id)
                StorageLogAdUtil.putLog(adModel,id,"onAdClosed")
            }

            override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
                super.onAdDismissedFullScreenContent(adsModel, id)
                AdsSDK.adCallbackDispatcher.onAdDismissedFullScreenContent(adModel, id)
                adCallback?.onAdDismissedFullScreenContent(adModel, id)
                StorageLogAdUtil.putLog(adModel,id,"onAdDismissedFullScreenContent")
                // Clears the ad when a dismissal arrives through this wrapper, which happens via
                // the load-time full-screen callback. show replaces that callback with its own.
                ad = null
            }

            override fun onAdFailedToShowFullScreenContent(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdFailedToShowFullScreenContent(adsModel, id, error)
                AdsSDK.adCallbackDispatcher.onAdFailedToShowFullScreenContent(adModel, id, error)
                adCallback?.onAdFailedToShowFullScreenContent(adModel, id, error)
                StorageLogAdUtil.putLog(adModel,id,"onAdFailedToShowFullScreenContent",error.toString())
            }

            override fun onAdImpression(adsModel: AdModel, id: String) {
                super.onAdImpression(adsModel, id)
                state = AdStatus.SHOWED
                AdsSDK.adCallbackDispatcher.onAdImpression(adModel, id)
                adCallback?.onAdImpression(adModel, id)
                StorageLogAdUtil.putLog(adModel,id,"onAdImpression")
            }

            override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
                super.onAdShowedFullScreenContent(adsModel, id)
                AdsSDK.adCallbackDispatcher.onAdShowedFullScreenContent(adModel, id)
                adCallback?.onAdShowedFullScreenContent(adModel, id)
                StorageLogAdUtil.putLog(adModel,id,"onAdShowedFullScreenContent")
            }

            override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdOff(adsModel, id, error)
                // This handler and the two below pass on the model they receive, not the one
                // captured by loadInter.
                AdsSDK.adCallbackDispatcher.onAdOff(adsModel,id,error)
                adCallback?.onAdOff(adsModel,id,error)
                StorageLogAdUtil.putLog(adsModel,id,"onAdOff",error.toString())
            }

            override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {
                super.onAdSwipeGestureClicked(adsModel, id)
                AdsSDK.adCallbackDispatcher.onAdSwipeGestureClicked(adsModel,id)
                adCallback?.onAdSwipeGestureClicked(adsModel,id)
                StorageLogAdUtil.putLog(adsModel,id,"onAdSwipeGestureClicked")
            }

            override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
                super.onAdPaidValueListener(adsModel, id, bundle)
                // Paid events reach here from the paid listener installed in loadInterById, unless
                // show has replaced it.
                AdsSDK.adCallbackDispatcher.onAdPaidValueListener(adModel,id,bundle)
                adCallback?.onAdPaidValueListener(adModel,id,bundle)
                StorageLogAdUtil.putLog(adModel,id,"onAdPaidValueListener")
            }

            override fun onAdOpened(adsModel: AdModel, id: String) {
                super.onAdOpened(adsModel, id)
                AdsSDK.adCallbackDispatcher.onAdOpened(adsModel,id)
                adCallback?.onAdOpened(adsModel,id)
                StorageLogAdUtil.putLog(adsModel,id,"onAdOpened")
            }
        }
        // First request only. Later ones are started from onAdFailedToLoad above.
        loadInterById(adModel, idFirstRequest, timeoutMillis, adCallbackListener)
    } else {
        AdsSDK.adCallbackDispatcher.onAdOff(adModel, idFirstRequest, AdSDKError.IdAdsNotValidate)
        adCallback?.onAdOff(adModel, idFirstRequest, AdSDKError.IdAdsNotValidate)
        StorageLogAdUtil.putLog(adModel,idFirstRequest,"onAdOff", AdSDKError.IdAdsNotValidate.toString())
    }
}

fun AdLoader<InterstitialAd>.loadInterById(adModel: AdModel, idRequest: String, timeoutMillis: Long, adCallback: AdListener2?) {
    // Records on the loader which id is in flight before the request starts.
    this.idRequest = idRequest
    InterstitialAd.load(
        AdsSDK.application, idRequest,
        AdRequest.Builder().setHttpTimeoutMillis(timeoutMillis.toInt()).build(),
        object : InterstitialAdLoadCallback() {
            // Builds a revenue bundle labelled Inter from the value and the stored ad's response
            // info. It sends the bundle only to the given listener, which in loadInter's chain is
            // the wrapper that passes it on.
            private fun reportLoadPaidValue(idRequest: String, adLoader: AdLoader<InterstitialAd>, adCallback: AdListener2?, adModel: AdModel, adValue: AdValue) {
                val loadAd = adLoader.ad
                val adsBundle = AdPaidBundle.create(adValue, idRequest, "Inter", loadAd?.responseInfo)
                adCallback?.onAdPaidValueListener(adModel, idRequest, adsBundle)
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // The ad is stored before onAdLoaded fires, so a listener that calls show from
                // that callback finds it.
                ad = interstitialAd
                ad?.setOnPaidEventListener { adValue -> reportLoadPaidValue(idRequest, this@loadInterById, adCallback, adModel, adValue) }
                Log.e(LOG_TAG, "onAdLoaded: ${interstitialAd.responseInfo}")
                // Default full-screen callback, used until show replaces it.
                interstitialAd.fullScreenContentCallback = InterFullScreenCallback(adCallback, adModel, idRequest)
                adCallback?.onAdLoaded(adModel, idRequest)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // The SDK error is wrapped so the listener's fallback logic receives an
                // AdSDKError.
                adCallback?.onAdFailedToLoad(adModel, idRequest, AdSDKError.FailedToLoad(loadAdError))
            }
        }
    )
}

fun AdLoader<InterstitialAd>.show(adModel: AdModel, adCallback: AdListener2?) {
    // Prefers the loaded ad's unit id, which is the variant that filled. With no ad, the first
    // variant id is used only for the report below.
    val idRequest = ad?.adUnitId ?: adModel.getIdAutoVariant(0)
    if (ad != null) {
        // Without a current activity, nothing is shown and no callback is sent.
        AdsSDK.getCurrentActivity()?.let { activity ->
            if (adCallback != null) {
                ad?.setOnPaidEventListener { adValue -> reportShowPaidValue(idRequest, this@show, adCallback, adModel, adValue) }
            }
            // Replaces the load-time callback. From here on, full-screen events go straight to the
            // dispatcher and the caller, bypassing loadInter's wrapper.
            ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    AdsSDK.adCallbackDispatcher.onAdClicked(adModel, idRequest)
                    adCallback?.onAdClicked(adModel, idRequest)
                    StorageLogAdUtil.putLog(adModel,idRequest,"onAdClicked")
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // Records the dismissal time and releases the global showing flag so another
                    // full-screen ad may be shown.
                    lastTimeShow = System.currentTimeMillis()
                    AdsSDK.resetAdShowing()
                    AdsSDK.adCallbackDispatcher.onAdDismissedFullScreenContent(adModel, idRequest)
                    adCallback?.onAdDismissedFullScreenContent(adModel, idRequest)
                    StorageLogAdUtil.putLog(adModel,idRequest,"onAdDismissedFullScreenContent")
                    // The ad is dropped only when the loader reports it as showed. Otherwise it
                    // stays for another show.
                    if (isShowed) {
                        ad = null
                    }
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    // Releases the showing flag but keeps the ad, so show can be called again.
                    AdsSDK.resetAdShowing()
                    val error = AdSDKError.FailedToShow(adError)
                    AdsSDK.adCallbackDispatcher.onAdFailedToShowFullScreenContent(adModel, idRequest, error)
                    adCallback?.onAdFailedToShowFullScreenContent(adModel, idRequest, error)
                    StorageLogAdUtil.putLog(adModel,idRequest,"onAdFailedToShowFullScreenContent",error.toString())
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    state = AdStatus.SHOWED
                    AdsSDK.adCallbackDispatcher.onAdImpression(adModel, idRequest)
                    adCallback?.onAdImpression(adModel, idRequest)
                    StorageLogAdUtil.putLog(adModel,idRequest,"onAdImpression")
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    AdsSDK.adCallbackDispatcher.onAdShowedFullScreenContent(adModel, idRequest)
                    adCallback?.onAdShowedFullScreenContent(adModel, idRequest)
                    StorageLogAdUtil.putLog(adModel,idRequest,"onAdShowedFullScreenContent")
                }
            }
            // Both checks prevent stacking full-screen ads. markAdShowing runs before show so that
            // a following call sees the flag.
            if (AdsSDK.isFullScreenShowing().not() && AdsSDK.isAdShowing().not()) {
                AdsSDK.markAdShowing(adModel)
                ad?.show(activity)
            } else {
                // When blocked, the ad stays loaded.
                AdsSDK.adCallbackDispatcher.onAdOff(adModel, idRequest, AdSDKError.HaveAdFullScreenShowing)
                adCallback?.onAdOff(adModel, idRequest, AdSDKError.HaveAdFullScreenShowing)
                StorageLogAdUtil.putLog(adModel,idRequest,"onAdOff", AdSDKError.HaveAdFullScreenShowing.toString())
            }
        }
    } else {
        // A null ad is reported as already shown, whether it was shown, never loaded, or failed to
        // load.
        AdsSDK.adCallbackDispatcher.onAdOff(adModel, idRequest, AdSDKError.AdHasBeenShowed)
        adCallback?.onAdOff(adModel, idRequest, AdSDKError.AdHasBeenShowed)
        StorageLogAdUtil.putLog(adModel,idRequest,"onAdOff", AdSDKError.AdHasBeenShowed.toString())
    }
}

/**
 * Unlike the load-time reporter, this one sends the bundle to the dispatcher and the log as well
 * as the listener.
 */
private fun reportShowPaidValue(adIdRequest: String, adLoader: AdLoader<InterstitialAd>, adCallback: AdListener2?, adModel: AdModel, adValue: AdValue) {
    val loadAd = adLoader.ad
    val adsBundle = AdPaidBundle.create(adValue, adIdRequest, "Inter", loadAd?.responseInfo)
    AdsSDK.adCallbackDispatcher.onAdPaidValueListener(adModel, adIdRequest, adsBundle)
    adCallback?.onAdPaidValueListener(adModel, adIdRequest, adsBundle)
    StorageLogAdUtil.putLog(adModel,adIdRequest,"onAdPaidValueListener")
}
