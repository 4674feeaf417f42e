/*
 * Loads and shows an AdMob interstitial for the splash slot, and keeps the ad and its status in a
 * shared AdLoader. loadInterSplash starts an overall timer and walks the model's id variants from
 * index 0. It calls loadByIdInterSplash for each id until one loads or none is left, and every SDK
 * event goes to a private fallback listener that passes it on to AdsSDK.adCallbackDispatcher, the
 * caller's callback and StorageLogAdUtil. showInterSplash must follow a successful load: it swaps
 * the ad's content and paid callbacks for its own, checks the global showing flags and then shows
 * the ad in the current activity. The loader's ad, state, timeout flag and lastTimeShow are the
 * state both paths share.
 */
package com.android.fullhd.adssdk.admob.inter_splash_ad

import android.os.Bundle

import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.utils.AdPaidBundle
import com.android.fullhd.adssdk.utils.AdsLogger
import com.android.fullhd.adssdk.utils.extension.getCurrentActivity
import com.android.fullhd.adssdk.utils.extension.ads_extension.isAdShowing
import com.android.fullhd.adssdk.utils.extension.ads_extension.markAdShowing
import com.android.fullhd.adssdk.utils.extension.ads_extension.resetAdShowing
import com.android.fullhd.adssdk.utils.extension.isFullScreenShowing
import ads.listener.AdListener2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Log tag for the AdsLogger lines written by the fallback chain.
 */
private const val TAG = "AdmobInterSplashExtension"

/**
 * Sends one AdMob load request for a single id and reports its events only to callbackListener,
 * never to AdsSDK.adCallbackDispatcher. loadInterSplash passes its fallback listener here, so that
 * listener decides what is passed on. On success the ad is kept in self.ad and given paid and
 * content callbacks that carry adModel and idRequest. On failure the LoadAdError is wrapped in
 * AdSDKError.FailedToLoad.
 */
fun loadByIdInterSplash(
    self: AdLoader<InterstitialAd>,
    adModel: AdModel,
    idRequest: String,
    timeoutLoadAd: Long,
    callbackListener: AdListener2?
) {
    // Set before the request, so the loader names the id in flight even while it is still loading;
    // each retry in the chain overwrites it.
    self.idRequest = idRequest
    // The HTTP timeout of this one request is timeoutLoadAd converted to Int, in milliseconds.
    // loadInterSplash gives the same value to its timer, which runs across every request of the
    // chain, so with 10000 each request may take up to 10000 ms.
    InterstitialAd.load(
        AdsSDK.application,
        idRequest, AdRequest.Builder()
            .setHttpTimeoutMillis(timeoutLoadAd.toInt())
            .build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // Stored before the listener hears onAdLoaded, so code that reacts to that event
                // finds the ad on the loader.
                self.ad = interstitialAd
                // Paid events go through notifyLoadPaidValue, which reads self.ad at the moment of
                // payment rather than this captured instance.
                self.ad?.setOnPaidEventListener { adValue ->
                    notifyLoadPaidValue(
                        idRequest, self, callbackListener, adModel, adValue
                    )
                }
                // Every content event is passed on with the model and this request's id;
                // showInterSplash replaces this callback when it shows the ad.
                interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        callbackListener?.onAdClicked(adModel, idRequest)
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        callbackListener?.onAdDismissedFullScreenContent(adModel, idRequest)
                    }

                    // The AdMob error is wrapped so listeners receive AdSDKError rather than
                    // AdError.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        callbackListener?.onAdFailedToShowFullScreenContent(
                            adModel, idRequest, AdSDKError.FailedToShow(adError)
                        )
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        callbackListener?.onAdImpression(adModel, idRequest)
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        callbackListener?.onAdShowedFullScreenContent(adModel, idRequest)
                    }
                }

                // Sent last, after both callbacks are attached to the ad.
                callbackListener?.onAdLoaded(adModel, idRequest)
            }

            // No retry happens here; moving on to the next id is left to the listener, as the
            // fallback listener in loadInterSplash does.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                callbackListener?.onAdFailedToLoad(
                    adModel, idRequest, AdSDKError.FailedToLoad(loadAdError)
                )
            }
        })
}

/**
 * Builds the paid-value bundle from adValue, the request id, the fixed format label Inter and the
 * response info of whatever ad the loader holds at that moment, then hands it only to
 * callbackListener. When self.ad is null, a null response info is passed to AdPaidBundle.create.
 */
private fun notifyLoadPaidValue(
    idRequest: String,
    self: AdLoader<InterstitialAd>,
    callbackListener: AdListener2?,
    adModel: AdModel,
    adValue: AdValue
) {
    // Kích hoạt callback
    val adInstance = self.ad
    val bundle = AdPaidBundle.create(
        adValue,
        idRequest,
        "Inter",
        adInstance?.responseInfo
    )
    callbackListener?.onAdPaidValueListener(adModel, idRequest, bundle)
}

/**
 * Runs the load chain for adModel. It marks the loader LOADING, announces the start to the
 * dispatcher, the callback and the log with the first id, arms the timeout and loads that id. With
 * ids A, B and C, a failure on A loads B, a failure on B loads C, and a failure on C leaves the
 * loader in ERROR and reports C's error. The caller learns the outcome only through adCallback and
 * the dispatcher.
 */
fun loadInterSplash(
    loader: AdLoader<InterstitialAd>,
    adModel: AdModel, idTimeout: Long, adCallback: AdListener2?
) {
    // An empty id at index 0 means the model has nothing to load, which sends the flow to the else
    // branch below.
    val idFirstRequest = adModel.getIdAutoVariant(0)
    if (idFirstRequest.isNotEmpty()) {
        loader.state = AdStatus.LOADING
        AdsSDK.adCallbackDispatcher.onAdStartLoading(adModel, idFirstRequest)
        adCallback?.onAdStartLoading(adModel, idFirstRequest)
        StorageLogAdUtil.putLog(adModel, idFirstRequest, "onAdStartLoading")

        // Tạo time out
        var indexRequestAd = 0
        // indexRequestAd is shared by this timer block and the fallback listener, so a timeout
        // reports the id that was loading when it fired.
        loader.startTimeOut(idTimeout) {
            // Once this flag is set, a later success or final failure still updates loader.state
            // but is not reported again.
            loader.isTimeoutLoadAds = true
            // When the id at the current index is empty, the first id is reported instead.
            val id = adModel.getIdAutoVariant(indexRequestAd).ifEmpty { idFirstRequest }
            val error = AdSDKError.TimeoutLoad
            AdsSDK.adCallbackDispatcher.onAdFailedToLoad(adModel, id, error)
            adCallback?.onAdFailedToLoad(adModel, id, error)
            StorageLogAdUtil.putLog(adModel, id, "onAdFailedToLoad", "$error")
        }

        // Tạo listener riêng cho chuỗi fallback ID
        val fallbackListener = object : AdListener2 {
            // Every load success stops the timer and marks the loader LOADED, but reports
            // onAdLoaded only if the timeout has not already fired.
            override fun onAdLoaded(adsModel: AdModel, id: String) {
                super.onAdLoaded(adsModel, id)
                loader.stopTimeOut()
                loader.state = AdStatus.LOADED
                if (!loader.isTimeoutLoadAds) {
                    AdsSDK.adCallbackDispatcher.onAdLoaded(adModel, id)
                    adCallback?.onAdLoaded(adModel, id)
                    StorageLogAdUtil.putLog(adModel, id, "onAdLoaded")
                }
            }

            // Paid values raised while the load-time listener is attached are passed on here,
            // under the outer adModel.
            override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
                super.onAdPaidValueListener(adsModel, id, bundle)
                AdsSDK.adCallbackDispatcher.onAdPaidValueListener(adModel, id, bundle)
                adCallback?.onAdPaidValueListener(adModel, id, bundle)
                StorageLogAdUtil.putLog(adModel, id, "onAdPaidValueListener")
            }

            override fun onAdClicked(adsModel: AdModel, id: String) {
                super.onAdClicked(adsModel, id)
                AdsSDK.adCallbackDispatcher.onAdClicked(adModel, id)
                adCallback?.onAdClicked(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdClicked")
            }

            override fun onAdImpression(adsModel: AdModel, id: String) {
                super.onAdImpression(adsModel, id)
                // An impression during a show marks the loader SHOWED.
                loader.state = AdStatus.SHOWED
                AdsSDK.adCallbackDispatcher.onAdImpression(adModel, id)
                adCallback?.onAdImpression(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdImpression")
            }

            override fun onAdClosed(adsModel: AdModel, id: String) {
                super.onAdClosed(adsModel, id)
                AdsSDK.adCallbackDispatcher.onAdClosed(adModel, id)
                adCallback?.onAdClosed(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdClosed")
            }

            // This method and the next two pass on the adsModel they receive as given, not the
            // outer adModel.
            override fun onAdOpened(adsModel: AdModel, id: String) {
                super.onAdOpened(adsModel, id)
                AdsSDK.adCallbackDispatcher.onAdOpened(adsModel, id)
                adCallback?.onAdOpened(adsModel, id)
                StorageLogAdUtil.putLog(adsModel, id, "onAdOpened")
            }

            override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdOff(adsModel, id, error)
                AdsSDK.adCallbackDispatcher.onAdOff(adsModel, id, error)
                adCallback?.onAdOff(adsModel, id, error)
                StorageLogAdUtil.putLog(adsModel, id, "onAdOff", "$error")
            }

            override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {
                super.onAdSwipeGestureClicked(adsModel, id)
                AdsSDK.adCallbackDispatcher.onAdSwipeGestureClicked(adsModel, id)
                adCallback?.onAdSwipeGestureClicked(adsModel, id)
                StorageLogAdUtil.putLog(adsModel, id, "onAdSwipeGestureClicked")
            }

            override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
                super.onAdShowedFullScreenContent(adsModel, id)
                AdsSDK.adCallbackDispatcher.onAdShowedFullScreenContent(adModel, id)
                adCallback?.onAdShowedFullScreenContent(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdShowedFullScreenContent")
            }

            override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
                super.onAdDismissedFullScreenContent(adsModel, id)
                AdsSDK.adCallbackDispatcher.onAdDismissedFullScreenContent(adModel, id)
                adCallback?.onAdDismissedFullScreenContent(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdDismissedFullScreenContent")
                // Dropping the ad after dismissal means showInterSplash finds no ad until a new
                // load completes.
                loader.ad = null
            }

            override fun onAdFailedToShowFullScreenContent(
                adsModel: AdModel, id: String, error: AdSDKError?
            ) {
                super.onAdFailedToShowFullScreenContent(adsModel, id, error)
                AdsSDK.adCallbackDispatcher.onAdFailedToShowFullScreenContent(adModel, id, error)
                adCallback?.onAdFailedToShowFullScreenContent(adModel, id, error)
                StorageLogAdUtil.putLog(adModel, id, "onAdFailedToShowFullScreenContent", "$error")
            }

            override fun onAdFailedToLoad(
                adsModel: AdModel, id: String, error: AdSDKError?
            ) {
                super.onAdFailedToLoad(adsModel, id, error)
                // The logged id is still the one that failed, because the index is read before it
                // advances.
                AdsLogger.logInfo(
                    TAG,
                    "Failed to load ad ${adModel.adsType} high floor id ${adModel.getIdAutoVariant(indexRequestAd)} in index = $indexRequestAd | $error"
                )
                // Moves to the next variant; an empty id there ends the list.
                indexRequestAd++
                val nextId = adModel.getIdAutoVariant(indexRequestAd)
                if (nextId.isNotEmpty()) {
                    AdsLogger.logInfo(
                        TAG,
                        "Begin load next ad ${adModel.adsType} high floor id $nextId in index = $indexRequestAd"
                    )
                    // Retries pass this same listener, so the whole chain shares one index, one
                    // timer and one set of callbacks.
                    loadByIdInterSplash(loader, adModel, nextId, idTimeout, this)
                } else {
                    AdsLogger.logInfo(TAG, "Failed to all id ${adModel.adsType} of $adModel")
                    // Every id has failed, so the timer stops, the state becomes ERROR, and the
                    // last id with its error is reported unless a timeout has already been
                    // reported.
                    loader.stopTimeOut()
                    loader.state = AdStatus.ERROR
                    if (!loader.isTimeoutLoadAds) {
                        AdsSDK.adCallbackDispatcher.onAdFailedToLoad(adModel, id, error)
                        adCallback?.onAdFailedToLoad(adModel, id, error)
                        StorageLogAdUtil.putLog(adModel, id, "onAdFailedToLoad", "$error")
                    }
                    // Clearing the ad leaves nothing for showInterSplash after a failed chain.
                    loader.ad = null
                }
            }
        }

        // The chain starts at index 0 with the fallback listener.
        loadByIdInterSplash(loader, adModel, idFirstRequest, idTimeout, fallbackListener)
    } else {
        // With no first id, the state is never set to LOADING. This off event goes to
        // adCallback.
        val error = AdSDKError.IdAdsNotValidate
        // IdAdsNotValidate is sent as an off event rather than a load failure, so a listener
        // waiting only for onAdFailedToLoad does not see it.
        AdsSDK.adCallbackDispatcher.onAdOff(adModel, idFirstRequest, error)
        adCallback?.onAdOff(adModel, idFirstRequest, error)
        StorageLogAdUtil.putLog(adModel, idFirstRequest, "onAdOff", "$error")
    }
}

/**
 * Shows the loaded ad in the current activity, or reports an off event instead. With no ad on the
 * loader it reports AdHasBeenShowed. With an ad but no current activity it does nothing and sends
 * no event. With another full-screen ad already up it reports HaveAdFullScreenShowing and does not
 * show.
 */
fun showInterSplash(
    showLoader: AdLoader<InterstitialAd>, adModel: AdModel, callbackListener: AdListener2?
) {
    // Taking the id from the ad itself ties events to the variant that actually loaded, for
    // example B after A failed; the first variant is used only when no ad is held.
    val adIdRequest = showLoader.ad?.adUnitId ?: adModel.getIdAutoVariant(0)
    if (showLoader.ad != null) {
        AdsSDK.getCurrentActivity()?.let { activity ->
            if (callbackListener != null) {
                // Replaces the load-time paid listener only when a caller callback exists;
                // otherwise paid values still flow through notifyLoadPaidValue and the fallback
                // listener.
                showLoader.ad?.onPaidEventListener =
                    OnPaidEventListener { adValue ->
                        notifyShowPaidValue(
                            adIdRequest, showLoader, callbackListener, adModel, adValue
                        )
                    }
            }
            // Replaces the content callback set at load, so from here on events go straight to the
            // dispatcher, callbackListener and the log instead of passing through the fallback
            // listener.
            showLoader.ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    AdsSDK.adCallbackDispatcher.onAdClicked(
                        adModel, adIdRequest
                    )
                    callbackListener?.onAdClicked(adModel, adIdRequest)
                    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdClicked")
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // lastTimeShow is taken at dismissal, not when the ad appears.
                    showLoader.lastTimeShow = System.currentTimeMillis()
                    // Clearing the global showing mark lets the next full-screen ad pass the check
                    // below.
                    AdsSDK.resetAdShowing()
                    AdsSDK.adCallbackDispatcher.onAdDismissedFullScreenContent(
                        adModel, adIdRequest
                    )
                    callbackListener?.onAdDismissedFullScreenContent(
                        adModel, adIdRequest
                    )
                    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdDismissedFullScreenContent")
                    // The ad is dropped only when the loader's isShowed is true; otherwise it
                    // stays on the loader.
                    if (showLoader.isShowed) showLoader.ad = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    // Reset here too, because a failed show would otherwise keep the mark set by
                    // markAdShowing and make every later show take the HaveAdFullScreenShowing
                    // branch.
                    AdsSDK.resetAdShowing()
                    val error = AdSDKError.FailedToShow(adError)
                    AdsSDK.adCallbackDispatcher.onAdFailedToShowFullScreenContent(
                        adModel, adIdRequest, error
                    )
                    callbackListener?.onAdFailedToShowFullScreenContent(
                        adModel, adIdRequest, error
                    )
                    StorageLogAdUtil.putLog(
                        adModel, adIdRequest, "onAdFailedToShowFullScreenContent", "$error"
                    )
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    // During a show, an impression is what moves the loader to SHOWED.
                    showLoader.state = AdStatus.SHOWED
                    AdsSDK.adCallbackDispatcher.onAdImpression(
                        adModel, adIdRequest
                    )
                    callbackListener?.onAdImpression(adModel, adIdRequest)
                    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdImpression")
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    AdsSDK.adCallbackDispatcher.onAdShowedFullScreenContent(
                        adModel, adIdRequest
                    )
                    callbackListener?.onAdShowedFullScreenContent(
                        adModel, adIdRequest
                    )
                    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdShowedFullScreenContent")
                }
            }
            /**
             * Nếu đã có quảng cáo full màn hình được hiển thị trước đó
             * thì sẽ không show được quảng cáo này
             */
            if (AdsSDK.isFullScreenShowing() || AdsSDK.isAdShowing()) {
                // The callbacks above are already attached, so this ad keeps them even though it
                // is not shown now.
                val error = AdSDKError.HaveAdFullScreenShowing
                AdsSDK.adCallbackDispatcher.onAdOff(adModel, adIdRequest, error)
                callbackListener?.onAdOff(adModel, adIdRequest, error)
                StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdOff", "$error")
            } else {
                // Marked before the show call, so another show call made before AdMob reports the
                // ad takes the HaveAdFullScreenShowing branch.
                AdsSDK.markAdShowing(adModel)
                showLoader.ad?.show(activity)
            }
        }
    } else {
        val error = AdSDKError.AdHasBeenShowed
        AdsSDK.adCallbackDispatcher.onAdOff(adModel, adIdRequest, error)
        callbackListener?.onAdOff(adModel, adIdRequest, error)
        StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdOff", "$error")
    }
}


/**
 * Builds the same bundle as notifyLoadPaidValue, but sends it to the dispatcher, callbackListener
 * and the log directly, because no fallback listener sits in between during a show.
 */
private fun notifyShowPaidValue(
    adIdRequest: String,
    showLoader: AdLoader<InterstitialAd>,
    callbackListener: AdListener2?,
    adModel: AdModel,
    adValue: AdValue
) {
    val adInstance = showLoader.ad
    val bundle = AdPaidBundle.create(
        adValue,
        adIdRequest,
        "Inter",
        adInstance?.responseInfo
    )
    AdsSDK.adCallbackDispatcher.onAdPaidValueListener(adModel, adIdRequest, bundle)
    callbackListener?.onAdPaidValueListener(adModel, adIdRequest, bundle)
    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdPaidValueListener")
}
