/*
 * Loads an AdMob app-open splash ad through a waterfall of ad unit ids and shows it. Each event
 * goes to the global AdsSDK dispatcher, to an optional caller listener and to StorageLogAdUtil.
 * loadOpenAppSplash starts a timeout and calls loadAd with an internal listener that moves to the
 * next id from getIdAutoVariant after each failure, until an id comes back empty. loadAd stores
 * the loaded AppOpenAd in the AdLoader's ad field, which showOpenSplash later reads and presents
 * on the current activity. The AdLoader's state, ad, idRequest and timeout flag are shared by
 * these calls, so showOpenSplash shows something only after a load has put an ad into ad.
 */
package com.android.fullhd.adssdk.admob.open_splash_ad

import android.os.Bundle
import ads.listener.AdListener2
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
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Tag for the AdsLogger messages written while walking the waterfall.
 */
private const val TAG = "AdmobOpenSplashExtension"


/**
 * Only a non-empty first id sets LOADING and reports the start; an empty one reports onAdOff with
 * IdAdsNotValidate and sends no request. indexRequestAd is captured by the listener below and
 * advanced on each failure, so it tracks which variant id is being tried.
 */
fun AdLoader<AppOpenAd>.loadOpenAppSplash(adModel: AdModel, timeoutMillis: Long, adCallback: AdListener2?) {
    var indexRequestAd = 0
    val idFirstRequest = adModel.getIdAutoVariant(indexRequestAd)
    if (idFirstRequest.isNotEmpty()) {
        state = AdStatus.LOADING
        // Callback
        AdsSDK.adCallbackDispatcher.onAdStartLoading(adModel, idFirstRequest)
        adCallback?.onAdStartLoading(adModel, idFirstRequest)
        StorageLogAdUtil.putLog(adModel, idFirstRequest, "onAdStartLoading")
        // The timeout only raises isTimeoutLoadAds and reports TimeoutLoad; it does not cancel the
        // request, so a late load still updates state and ad but its result is not forwarded to
        // the dispatcher or adCallback.
        startTimeOut(timeoutMillis = timeoutMillis) {
            isTimeoutLoadAds = true
            // Callback
            val idLog = adModel.getIdAutoVariant(indexRequestAd).ifEmpty { idFirstRequest }
            val error = AdSDKError.TimeoutLoad
            AdsSDK.adCallbackDispatcher.onAdFailedToLoad(adModel, idLog, error)
            adCallback?.onAdFailedToLoad(adModel, idLog, error)
            StorageLogAdUtil.putLog(adModel, idLog, "onAdFailedToLoad", "$error")
        }

        // Listener handed to every loadAd call; it drives the waterfall and relays each event,
        // adding the dispatcher call and the log entry that loadAd itself does not make.
        val loopAdCallback = object : AdListener2 {
            override fun onAdLoaded(adsModel: AdModel, id: String) {
                super.onAdLoaded(adsModel, id)
                // Stopping the timer first keeps it from reporting TimeoutLoad after a success;
                // state becomes LOADED even if the timeout already fired, and ad was already set
                // by loadAd, so a later show can still use it.
                this@loadOpenAppSplash.stopTimeOut()
                this@loadOpenAppSplash.state = AdStatus.LOADED
                if (!this@loadOpenAppSplash.isTimeoutLoadAds) {
                    // Callback
                    AdsSDK.adCallbackDispatcher.onAdLoaded(adModel, id)
                    adCallback?.onAdLoaded(adModel, id)
                    StorageLogAdUtil.putLog(adModel, id, "onAdLoaded")
                }
            }

            override fun onAdFailedToLoad(adsModel: AdModel, id: String, e: AdSDKError?) {
                super.onAdFailedToLoad(adsModel, id, e)
                AdsLogger.logInfo(
                    TAG,
                    "Failed to load ad ${adModel.adsType} high floor id ${adModel.getIdAutoVariant(indexRequestAd)} in index = $indexRequestAd | ${e}"
                )
                // With ids A and B: a failure on A moves the index to 1 and reloads with B using
                // this same listener; a failure on B moves it to 2, where an empty id ends the
                // chain in the else branch.
                indexRequestAd++
                val idRequestNext = adModel.getIdAutoVariant(indexRequestAd)
                if (idRequestNext.isNotEmpty()) {
                    AdsLogger.logInfo(
                        TAG,
                        "Begin load next ad ${adModel.adsType} high floor id $idRequestNext in index = $indexRequestAd"
                    )
                    this@loadOpenAppSplash.loadAd(adModel, idRequestNext, timeoutMillis, this)
                } else {
                    AdsLogger.logInfo(
                        TAG,
                        "Failed to all id ${adModel.adsType} of $adModel"
                    )
                    this@loadOpenAppSplash.stopTimeOut()
                    // The final failure reports the last id tried and its error, and ad is cleared
                    // so a later showOpenSplash finds no ad.
                    this@loadOpenAppSplash.state = AdStatus.ERROR
                    if (!this@loadOpenAppSplash.isTimeoutLoadAds) {
                        // Callback
                        AdsSDK.adCallbackDispatcher.onAdFailedToLoad(adModel, id, e)
                        adCallback?.onAdFailedToLoad(adModel, id, e)
                        StorageLogAdUtil.putLog(adModel, id, "onAdFailedToLoad", "$e")

                    }
                    this@loadOpenAppSplash.ad = null

                }
            }

            override fun onAdOpened(adsModel: AdModel, id: String) {
                super.onAdOpened(adsModel, id)
                // Callback
                AdsSDK.adCallbackDispatcher.onAdOpened(adsModel, id)
                adCallback?.onAdOpened(adsModel, id)
                StorageLogAdUtil.putLog(adsModel, id, "onAdOpened")
            }

            override fun onAdClosed(adsModel: AdModel, id: String) {
                super.onAdClosed(adsModel, id)
                // Callback
                AdsSDK.adCallbackDispatcher.onAdClosed(adModel, id)
                adCallback?.onAdClosed(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdClosed")
            }

            override fun onAdPaidValueListener(adsModel: AdModel, id: String, adValue: Bundle) {
                super.onAdPaidValueListener(adsModel, id, adValue)
                // Callback
                AdsSDK.adCallbackDispatcher.onAdPaidValueListener(adModel, id, adValue)
                adCallback?.onAdPaidValueListener(adModel, id, adValue)
                StorageLogAdUtil.putLog(adModel, id, "onAdPaidValueListener")
            }

            override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {
                super.onAdSwipeGestureClicked(adsModel, id)
                // Callback
                AdsSDK.adCallbackDispatcher.onAdSwipeGestureClicked(adsModel, id)
                adCallback?.onAdSwipeGestureClicked(adsModel, id)
                StorageLogAdUtil.putLog(adsModel, id, "onAdSwipeGestureClicked")
            }

            override fun onAdOff(adsModel: AdModel, id: String, e: AdSDKError?) {
                super.onAdOff(adsModel, id, e)
                // Callback
                AdsSDK.adCallbackDispatcher.onAdOff(adsModel, id, e)
                adCallback?.onAdOff(adsModel, id, e)
                StorageLogAdUtil.putLog(adsModel, id, "onAdOff", "$e")

            }

            override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
                super.onAdShowedFullScreenContent(adsModel, id)
                // Callback
                AdsSDK.adCallbackDispatcher.onAdShowedFullScreenContent(adModel, id)
                adCallback?.onAdShowedFullScreenContent(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdShowedFullScreenContent")
            }

            override fun onAdClicked(adsModel: AdModel, id: String) {
                super.onAdClicked(adsModel, id)
                //Callback
                AdsSDK.adCallbackDispatcher.onAdClicked(adModel, id)
                adCallback?.onAdClicked(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdClicked")
            }

            override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
                super.onAdDismissedFullScreenContent(adsModel, id)
                // Callback
                AdsSDK.adCallbackDispatcher.onAdDismissedFullScreenContent(adModel, id)
                adCallback?.onAdDismissedFullScreenContent(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdDismissedFullScreenContent")
                // Clearing ad after dismissal makes a further showOpenSplash report
                // AdHasBeenShowed until a new load succeeds; this only runs while the callback
                // installed by loadAd is still attached.
                this@loadOpenAppSplash.ad = null
            }

            override fun onAdFailedToShowFullScreenContent(adsModel: AdModel, id: String, e: AdSDKError?) {
                super.onAdFailedToShowFullScreenContent(adsModel, id, e)
                // Callback
                AdsSDK.adCallbackDispatcher.onAdFailedToShowFullScreenContent(adModel, id, e)
                adCallback?.onAdFailedToShowFullScreenContent(adModel, id, e)
                StorageLogAdUtil.putLog(adModel, id, "onAdFailedToShowFullScreenContent", "$e")
            }

            override fun onAdImpression(adsModel: AdModel, id: String) {
                super.onAdImpression(adsModel, id)
                // Impression marks the loader SHOWED, as the show-time callback in showOpenSplash
                // also does.
                this@loadOpenAppSplash.state = AdStatus.SHOWED
                // Callback
                AdsSDK.adCallbackDispatcher.onAdImpression(adModel, id)
                adCallback?.onAdImpression(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdImpression")
            }

            // Left empty because the start event is reported once, for the first id, before any
            // request is made.
            override fun onAdStartLoading(adsModel: AdModel, id: String) {
                super.onAdStartLoading(adsModel, id)

            }

        }

        loadAd(adModel, idFirstRequest, timeoutMillis, loopAdCallback)

    } else {
        // Callback
        AdsSDK.adCallbackDispatcher.onAdOff(adModel, idFirstRequest, AdSDKError.IdAdsNotValidate)
        adCallback?.onAdOff(adModel, idFirstRequest, AdSDKError.IdAdsNotValidate)
        StorageLogAdUtil.putLog(adModel, idFirstRequest, "onAdOff", "${AdSDKError.IdAdsNotValidate}")
    }

}

/**
 * Issues one AppOpenAd.load for a single id and turns the SDK results into AdListener2 calls on
 * adCallback only, leaving dispatcher calls and logging to that listener. The loader's idRequest
 * is overwritten on each call, so it holds the latest id tried.
 */
fun AdLoader<AppOpenAd>.loadAd(adModel: AdModel, idRequest: String, timeoutMillis: Long, adCallback: AdListener2?) {
    this.idRequest = idRequest
    AppOpenAd.load(AdsSDK.application, idRequest,
        AdRequest.Builder().setHttpTimeoutMillis(timeoutMillis.toInt()).build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                this@loadAd.ad = appOpenAd

                // The paid listener and the full-screen callback are attached at load time so
                // revenue and display events carry the id that was loaded; showOpenSplash may
                // replace both.
                this@loadAd.ad?.setOnPaidEventListener { adValue ->
                    val adIdRequest = idRequest
                    val adFormat = "OpenApp"
                    val appAdInfo = this@loadAd.ad?.responseInfo
                    // Try to get paid bundle
                    val adPaidBundle = AdPaidBundle.create(adValue, adIdRequest, adFormat, appAdInfo)
                    // Callback

                    adCallback?.onAdPaidValueListener(adModel, adIdRequest, adPaidBundle)
                }

                appOpenAd.fullScreenContentCallback = OpenSplashFullScreenCallback(
                    listener = adCallback,
                    adModel = adModel,
                    adId = idRequest
                )

                // onAdLoaded is called last, after ad and its callbacks are in place, so a
                // listener that shows the ad right away finds it ready.
                adCallback?.onAdLoaded(adModel, idRequest)
            }


            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Wraps the SDK LoadAdError; the listener decides whether to try the next id.
                val adError = AdSDKError.FailedToLoad(loadAdError)
                adCallback?.onAdFailedToLoad(adModel, idRequest, adError)
            }

        })
}

/**
 * Shows the loaded ad on the current activity. With no ad it reports onAdOff with AdHasBeenShowed;
 * with no current activity it returns without any callback.
 */
fun AdLoader<AppOpenAd>.showOpenSplash(adModel: AdModel, adCallback: AdListener2?) {
    // Prefers the unit id of the loaded ad and otherwise uses the first variant id, so even the
    // AdHasBeenShowed report carries an id.
    val adIdRequest = ad?.adUnitId ?: adModel.getIdAutoVariant(0)

    if (ad != null) {
        val application = AdsSDK
        val currentActivity = AdsSDK.getCurrentActivity()
        // Both callbacks are installed before the busy check below, replacing the
        // OpenSplashFullScreenCallback set in loadAd, so from here on full-screen events come only
        // through this object and reach the dispatcher, adCallback and the log directly.
        if (currentActivity != null) {
            // Set the Ad value callback
            if (adCallback != null) {
                // The load-time paid listener is replaced only when a caller listener is given;
                // otherwise it stays and keeps forwarding to the waterfall listener.
                ad?.setOnPaidEventListener { adValue ->
                    handlePaidEvent(adIdRequest, this@showOpenSplash, adCallback, adModel, adValue)
                }
            }

            // Set the full screen content callback
            ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    // Callback
                    AdsSDK.adCallbackDispatcher.onAdClicked(adModel, adIdRequest)
                    adCallback?.onAdClicked(adModel, adIdRequest)
                    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdClicked")
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // Records the dismissal time in lastTimeShow and releases the global showing
                    // flag set by markAdShowing before the show.
                    this@showOpenSplash.lastTimeShow = System.currentTimeMillis()
                    val sdk = AdsSDK
                    sdk.resetAdShowing()
                    // Callback
                    AdsSDK.adCallbackDispatcher.onAdDismissedFullScreenContent(adModel, adIdRequest)
                    adCallback?.onAdDismissedFullScreenContent(adModel, adIdRequest)
                    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdDismissedFullScreenContent")
                    // ad is cleared only when isShowed is true; otherwise the same ad object stays
                    // in the loader.
                    if (this@showOpenSplash.isShowed) this@showOpenSplash.ad = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    val sdk = AdsSDK
                    // The showing flag is released on a failed show as well as on dismissal, since
                    // markAdShowing is set before every show.
                    sdk.resetAdShowing()
                    val error = AdSDKError.FailedToShow(adError)
                    // Callback
                    AdsSDK.adCallbackDispatcher.onAdFailedToShowFullScreenContent(adModel, adIdRequest,
                        error)
                    adCallback?.onAdFailedToShowFullScreenContent(adModel, adIdRequest,
                        error)
                    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdFailedToShowFullScreenContent", "$error")
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    this@showOpenSplash.state = AdStatus.SHOWED
                    // Callback
                    AdsSDK.adCallbackDispatcher.onAdImpression(adModel, adIdRequest)
                    adCallback?.onAdImpression(adModel, adIdRequest)
                    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdImpression")
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    // Callback
                    AdsSDK.adCallbackDispatcher.onAdShowedFullScreenContent(adModel, adIdRequest)
                    adCallback?.onAdShowedFullScreenContent(adModel, adIdRequest)
                    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdShowedFullScreenContent")
                }
            }

            val sdk = AdsSDK
            // While another full-screen ad is up, nothing is shown and HaveAdFullScreenShowing is
            // reported; the callbacks installed above stay attached to the unshown ad.
            if (sdk.isFullScreenShowing() || sdk.isAdShowing()) {
                // Callback
                AdsSDK.adCallbackDispatcher.onAdOff(adModel, adIdRequest, AdSDKError.HaveAdFullScreenShowing)
                adCallback?.onAdOff(adModel, adIdRequest, AdSDKError.HaveAdFullScreenShowing)
                StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdOff", "${AdSDKError.HaveAdFullScreenShowing}")
            } else {
                // Marking the ad as showing before show lets a second call see the busy state; the
                // flag is cleared in the dismiss and failure callbacks.
                sdk.markAdShowing(adModel)
                ad?.show(currentActivity)
            }
        }
    } else {
        // Callback
        AdsSDK.adCallbackDispatcher.onAdOff(adModel, adIdRequest, AdSDKError.AdHasBeenShowed)
        adCallback?.onAdOff(adModel, adIdRequest, AdSDKError.AdHasBeenShowed)
        StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdOff", "${AdSDKError.AdHasBeenShowed}")
    }
}

/**
 * Builds the revenue bundle from the AdValue, the id and the loaded ad's responseInfo, then sends
 * it to the dispatcher, the caller listener and the log. adLoader.ad is read when the event fires,
 * so responseInfo is null if ad has been cleared by then.
 */
private fun handlePaidEvent(adIdRequest: String, adLoader: AdLoader<AppOpenAd>, adCallback: AdListener2?, adModel: AdModel, adValue: AdValue) {
    val adFormat = "OpenApp"
    val appAdInfo = adLoader.ad?.responseInfo
    // Try to get paid bundle
    val adPaidBundle = AdPaidBundle.create(adValue, adIdRequest, adFormat, appAdInfo)
    // Callback
    AdsSDK.adCallbackDispatcher.onAdPaidValueListener(adModel, adIdRequest, adPaidBundle)
    adCallback?.onAdPaidValueListener(adModel, adIdRequest, adPaidBundle)
    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdPaidValueListener")
}
