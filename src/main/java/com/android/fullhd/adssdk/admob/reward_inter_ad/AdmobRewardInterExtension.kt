/*
 * Loads and shows AdMob rewarded interstitial ads as extension functions on AdLoader, which holds
 * the shared state: the loaded ad, its status, the request id, the timeout flag and the last show
 * time. load tries the model's ids in order from index 0. It starts one timeout for the whole
 * chain, and a wrapper listener requests the next id each time loadRewardInterById reports a
 * failure. The dispatcher, the caller's listener and the debug log all receive each event. show
 * expects a prior successful load; it installs its own content callbacks, refuses while another
 * full-screen ad is up, and marks the SDK busy until the ad is dismissed or fails to show.
 */
package com.android.fullhd.adssdk.admob.reward_inter_ad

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
import com.android.fullhd.adssdk.utils.extension.isFullScreenShowing
import com.android.fullhd.adssdk.utils.extension.ads_extension.isAdShowing
import com.android.fullhd.adssdk.utils.extension.ads_extension.resetAdShowing
import com.android.fullhd.adssdk.utils.extension.ads_extension.markAdShowing
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import listener.AdListener

private const val LOG_TAG = "AdmobRewardInterExtension"

/**
 * Requests the first id of adModel and falls back through later ids until one fills or the list
 * runs out. An empty first id means there is nothing to request, so the else branch reports
 * onAdOff with IdAdsNotValidate and no request or timer is started.
 */
fun AdLoader<RewardedInterstitialAd>.load(
    adModel: AdModel,
    timeout: Long,
    adCallback: AdListener?
) {

    /** First quality ads in list */
    var indexRequestAd = 0   // value high float request ads

    /** ID request ad make now*/
    val idRequestFirst: String = adModel.getIdAutoVariant(indexRequestAd)

    /* start continue load another id when id high maybe it load fail */
    if (idRequestFirst.isNotEmpty()) {
        // State becomes LOADING before any request is made; the wrapper listener later moves it to
        // LOADED, ERROR or SHOWED.
        state = AdStatus.LOADING
        AdsSDK.adCallbackDispatcher.onAdStartLoading(adModel, idRequestFirst)
        adCallback?.onAdStartLoading(adModel, idRequestFirst)
        StorageLogAdUtil.putLog(adModel, idRequestFirst, "onAdStartLoading")

        // One timer guards the whole chain of ids: it is started once here and stopped only on a
        // successful load or after the last id fails, so retries do not restart it. When it fires,
        // the caller gets TimeoutLoad at once, even while a request is still in flight.
        startTimeOut(timeout) {
            // Once set, the onAdLoaded and final-failure paths below skip their callbacks, so the
            // caller does not receive a second outcome after the timeout report.
            isTimeoutLoadAds = true // gán biến kiểm tra đã gọi time out

            /** ID request ad make now*/
            val idRequestCheckTimeout: String = adModel.getIdAutoVariant(indexRequestAd)
            // The index may have run past the end of the list and given an empty id; ifEmpty then
            // falls back to the first id, so the timeout report always names a non-empty id.
            val adsSDKError: AdSDKError = AdSDKError.TimeoutLoad
            AdsSDK.adCallbackDispatcher.onAdFailedToLoad(
                adModel,
                idRequestCheckTimeout.ifEmpty { idRequestFirst },
                adsSDKError
            )
            adCallback?.onAdFailedToLoad(
                adModel, idRequestCheckTimeout.ifEmpty { idRequestFirst },
                adsSDKError
            )
            StorageLogAdUtil.putLog(
                adModel,
                idRequestCheckTimeout.ifEmpty { idRequestFirst },
                "onAdFailedToLoad",
                adsSDKError.toString()
            )

        }


        /** Create callback from start variable*/
        val adCallbackVariables: AdListener = object : AdListener {

            // An impression through this listener moves state to SHOWED.
            override fun onAdImpression(adsModel: AdModel, id: String) {
                super.onAdImpression(adsModel, id)
                state = AdStatus.SHOWED
                AdsSDK.adCallbackDispatcher.onAdImpression(adModel, id)
                adCallback?.onAdImpression(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdImpression")
            }

            override fun onAdClicked(adsModel: AdModel, id: String) {
                super.onAdClicked(adsModel, id)
                AdsSDK.adCallbackDispatcher.onAdClicked(adModel, id)
                adCallback?.onAdClicked(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdClicked")
            }

            override fun onAdOpened(adsModel: AdModel, id: String) {
                super.onAdOpened(adsModel, id)
                AdsSDK.adCallbackDispatcher.onAdOpened(adsModel, id)
                adCallback?.onAdOpened(adsModel, id)
                StorageLogAdUtil.putLog(adsModel, id, "onAdOpened")
            }

            override fun onAdClosed(adsModel: AdModel, id: String) {
                super.onAdClosed(adsModel, id)
                AdsSDK.adCallbackDispatcher.onAdClosed(adModel, id)
                adCallback?.onAdClosed(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdClosed")
            }

            override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdOff(adsModel, id, error)
                AdsSDK.adCallbackDispatcher.onAdOff(adsModel, id, error)
                adCallback?.onAdOff(adsModel, id, error)
                StorageLogAdUtil.putLog(
                    adsModel,
                    id,
                    "onAdOff",
                    error.toString()
                )
            }

            override fun onAdLoaded(adsModel: AdModel, id: String) {
                super.onAdLoaded(adsModel, id)
                /** Clear count down time out load ads */
                stopTimeOut()

                //set state ad loaded
                state = AdStatus.LOADED

                // A load that finishes after the timeout still stores the ad and sets LOADED, but
                // reports nothing, so the ad can later be shown although the caller never saw
                // onAdLoaded.
                if (!isTimeoutLoadAds) {
                    AdsSDK.adCallbackDispatcher.onAdLoaded(adModel, id)
                    adCallback?.onAdLoaded(adModel, id)
                    StorageLogAdUtil.putLog(adModel, id, "onAdLoaded")
                }


            }

            // Each failure advances indexRequestAd and retries with this same listener, so one
            // index is shared across the chain. Example with three ids: failures at 0, 1 and 2
            // move the index to 3, getIdAutoVariant(3) is empty, and the else branch reports the
            // error and id of the attempt at index 2.
            override fun onAdFailedToLoad(
                adsModel: AdModel,
                id: String,
                error: AdSDKError?
            ) {
                super.onAdFailedToLoad(adsModel, id, error)
                // The log reads the index before it is advanced, so it names the id that just
                // failed.
                AdsLogger.logInfo(
                    LOG_TAG,
                    "Failed to load ad ${adModel.adsType} high floor id ${adModel.getIdAutoVariant(indexRequestAd)} in index = $indexRequestAd | $error"
                )

                indexRequestAd++
                val idRequestNext: String = adModel.getIdAutoVariant(indexRequestAd)

                if (idRequestNext.isNotEmpty()) {
                    AdsLogger.logInfo(
                        LOG_TAG,
                        "Begin load next ad ${adModel.adsType} high floor id $idRequestNext in index = $indexRequestAd"
                    )
                    /** Nếu list còn request khác thì tiếp tục reques */
                    loadRewardInterById(
                        adModel,
                        idRequestNext,
                        timeout,
                        this
                    )

                } else {
                    AdsLogger.logInfo(
                        LOG_TAG,
                        "Failed to all id ${adModel.adsType} of ${adModel.toString()}"
                    )
                    // Stopping the timer here keeps it from also reporting TimeoutLoad after this
                    // error has been reported.
                    stopTimeOut()
                    state = AdStatus.ERROR
                    if (!isTimeoutLoadAds) {
                        AdsSDK.adCallbackDispatcher.onAdFailedToLoad(adModel, id, error)
                        adCallback?.onAdFailedToLoad(adModel, id, error)
                        StorageLogAdUtil.putLog(
                            adModel,
                            id,
                            "onAdFailedToLoad",
                            error.toString()
                        )
                    }

                    /** Clear the loaded ad */
                    ad = null

                }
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
                // Clears the ad after dismissal; this only happens while the
                // RewardInterContentCallback from loadRewardInterById is still attached, because
                // show replaces the content callback.
                ad = null
            }

            override fun onAdFailedToShowFullScreenContent(
                adsModel: AdModel,
                id: String,
                error: AdSDKError?
            ) {
                super.onAdFailedToShowFullScreenContent(adsModel, id, error)
                AdsSDK.adCallbackDispatcher.onAdFailedToShowFullScreenContent(adModel, id, error)
                adCallback?.onAdFailedToShowFullScreenContent(adModel, id, error)
                StorageLogAdUtil.putLog(
                    adModel,
                    id,
                    "onAdFailedToShowFullScreenContent",
                    error.toString()
                )
            }

            // Reached through the paid-event listener set in loadRewardInterById; show replaces
            // that listener only when it is given its own adCallback.
            override fun onAdPaidValueListener(
                adsModel: AdModel,
                id: String,
                bundle: Bundle
            ) {
                super.onAdPaidValueListener(adsModel, id, bundle)
                AdsSDK.adCallbackDispatcher.onAdPaidValueListener(adModel, id, bundle)
                adCallback?.onAdPaidValueListener(
                    adModel,
                    id,
                    bundle
                )
                StorageLogAdUtil.putLog(adModel, id, "onAdPaidValueListener")
            }

            override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {
                super.onAdSwipeGestureClicked(adsModel, id)
                AdsSDK.adCallbackDispatcher.onAdSwipeGestureClicked(adsModel, id)
                adCallback?.onAdSwipeGestureClicked(adsModel, id)
                StorageLogAdUtil.putLog(adsModel, id, "onAdSwipeGestureClicked")
            }
        }

        // Only the first request is issued here; later ids are requested from onAdFailedToLoad
        // above.
        loadRewardInterById(
            adModel,
            idRequestFirst,
            timeout,
            adCallbackVariables
        )
    } else {
        val adsSDKError: AdSDKError = AdSDKError.IdAdsNotValidate
        AdsSDK.adCallbackDispatcher.onAdOff(
            adModel,
            idRequestFirst,
            adsSDKError
        )
        adCallback?.onAdOff(adModel, idRequestFirst, adsSDKError)
        StorageLogAdUtil.putLog(
            adModel,
            idRequestFirst,
            "onAdOff",
            adsSDKError.toString()
        )
    }
}

/**
 * Issues one AdMob request for idRequest and records it in the loader's idRequest. On success it
 * stores the ad, attaches a paid-event listener and a RewardInterContentCallback that both forward
 * to callBack, then reports onAdLoaded. On failure it wraps the LoadAdError in
 * AdSDKError.FailedToLoad. State and the timer are left to the caller's listener.
 */
fun AdLoader<RewardedInterstitialAd>.loadRewardInterById(
    adModel: AdModel,
    idRequest: String,
    timeout: Long,
    callBack: AdListener?
) {
    this.idRequest = idRequest
    RewardedInterstitialAd.load(
        AdsSDK.application, idRequest,
        AdRequest.Builder()
            .setHttpTimeoutMillis(timeout.toInt())
            .build(), object : RewardedInterstitialAdLoadCallback() {
            override fun onAdLoaded(reward: RewardedInterstitialAd) {
                // The ad is stored before callBack.onAdLoaded runs, so the listener already finds
                // it set.
                ad = reward
                ad?.setOnPaidEventListener { adValue ->
                    val paidBundle = AdPaidBundle.create(
                        adValue,
                        idRequest,
                        "Rewarded",
                        ad?.responseInfo
                    )
                    // Paid events from a loaded ad go only to callBack; in load's chain that
                    // listener then notifies the dispatcher and writes the log.
                    callBack?.onAdPaidValueListener(adModel, idRequest, paidBundle)
                }
                ad?.fullScreenContentCallback =
                    RewardInterContentCallback(callBack, adModel, idRequest)
                // Called last, after the ad and both of its listeners are in place.
                callBack?.onAdLoaded(adModel, idRequest)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                callBack?.onAdFailedToLoad(adModel, idRequest, AdSDKError.FailedToLoad(loadAdError))
            }
        })
}

/**
 * Shows the loaded ad in the current activity and passes the reward amount and type to
 * onUserEarnedReward. With no ad it reports onAdOff with AdHasBeenShowed; with no current activity
 * it returns without any callback.
 */
fun AdLoader<RewardedInterstitialAd>.show(
    adModel: AdModel,
    adCallback: AdListener?,
    onUserEarnedReward: (Int, String) -> Unit
) {

    // Prefers the loaded ad's own unit id, so events name the id that actually filled; without an
    // ad, the first variant id is used only for the onAdOff report.
    val adIdRequest: String = ad?.adUnitId ?: adModel.getIdAutoVariant(0)

    if (ad != null) {
        val activity = AdsSDK.getCurrentActivity()
        if (activity != null) {
            // Without a listener, the paid listener from loadRewardInterById stays attached and
            // still reports through load's listener chain.
            if (adCallback != null) {
                ad?.setOnPaidEventListener { adValue ->
                    val paidBundle = AdPaidBundle.create(
                        adValue,
                        adIdRequest,
                        "Rewarded",
                        ad?.responseInfo
                    )
                    AdsSDK.adCallbackDispatcher.onAdPaidValueListener(adModel, adIdRequest, paidBundle)
                    adCallback?.onAdPaidValueListener(adModel, adIdRequest, paidBundle)
                    StorageLogAdUtil.putLog(
                        adModel,
                        adIdRequest,
                        "onAdPaidValueListener"
                    )
                }
            }
            // Replaces the RewardInterContentCallback set during load, so from here on events go
            // straight to the dispatcher, adCallback and the log, and load's listener no longer
            // sees them. It is attached before the busy check below, so a rejected show leaves it
            // in place.
            ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    AdsSDK.adCallbackDispatcher.onAdClicked(
                        adModel,
                        adIdRequest
                    )
                    adCallback?.onAdClicked(
                        adModel,
                        adIdRequest
                    )
                    StorageLogAdUtil.putLog(
                        adModel,
                        adIdRequest,
                        "onAdClicked"
                    )
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // The show time is taken at dismissal, and resetAdShowing clears the busy mark
                    // set by markAdShowing so the next full-screen ad can pass the check.
                    lastTimeShow = System.currentTimeMillis()
                    AdsSDK.resetAdShowing()
                    AdsSDK.adCallbackDispatcher.onAdDismissedFullScreenContent(
                        adModel,
                        adIdRequest
                    )
                    adCallback?.onAdDismissedFullScreenContent(
                        adModel,
                        adIdRequest
                    )
                    StorageLogAdUtil.putLog(
                        adModel,
                        adIdRequest,
                        "onAdDismissedFullScreenContent"
                    )
                    // The ad is cleared only when isShowed returns true. Otherwise ad stays set,
                    // and a later show() reaches the show path again.
                    if (isShowed) {
                        ad = null
                    }
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    super.onAdFailedToShowFullScreenContent(p0)
                    // The busy mark is cleared here as well; ad is not cleared, so a later show()
                    // can try the same ad again.
                    AdsSDK.resetAdShowing()
                    val adsSDKError: AdSDKError = AdSDKError.FailedToShow(p0)
                    AdsSDK.adCallbackDispatcher.onAdFailedToShowFullScreenContent(
                        adModel,
                        adIdRequest,
                        adsSDKError
                    )
                    adCallback?.onAdFailedToShowFullScreenContent(
                        adModel, adIdRequest,
                        adsSDKError
                    )

                    StorageLogAdUtil.putLog(
                        adModel,
                        adIdRequest,
                        "onAdFailedToShowFullScreenContent",
                        adsSDKError.toString()
                    )
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    // An impression marks the ad SHOWED, matching what load's listener does for
                    // the same event.
                    state = AdStatus.SHOWED

                    AdsSDK.adCallbackDispatcher.onAdImpression(
                        adModel,
                        adIdRequest
                    )
                    adCallback?.onAdImpression(
                        adModel,
                        adIdRequest
                    )
                    StorageLogAdUtil.putLog(
                        adModel,
                        adIdRequest,
                        "onAdImpression"
                    )
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    AdsSDK.adCallbackDispatcher.onAdShowedFullScreenContent(
                        adModel,
                        adIdRequest
                    )
                    adCallback?.onAdShowedFullScreenContent(
                        adModel,
                        adIdRequest
                    )
                    StorageLogAdUtil.putLog(
                        adModel,
                        adIdRequest,
                        "onAdShowedFullScreenContent"
                    )
                }
            }


            /** Check only show 1 ad in screen */
            if (AdsSDK.isFullScreenShowing() || AdsSDK.isAdShowing()) {
                // The ad is kept on rejection, so show() can be called again after the other ad
                // closes.
                val adsSDKError: AdSDKError = AdSDKError.HaveAdFullScreenShowing
                AdsSDK.adCallbackDispatcher.onAdOff(
                    adModel,
                    adIdRequest,
                    adsSDKError
                )
                adCallback?.onAdOff(
                    adModel,
                    adIdRequest,
                    adsSDKError
                )
                StorageLogAdUtil.putLog(
                    adModel,
                    adIdRequest,
                    "onAdOff",
                    adsSDKError.toString()
                )
                return
            }

            // The SDK is marked busy before showing, so another show() in the meantime is turned
            // away by the check above; only the dismiss and fail-to-show callbacks clear the mark.
            AdsSDK.markAdShowing(adModel)
            // The reward lambda gets a RewardItem and passes on its amount and type unchanged.
            ad?.show(activity) { rewardItem -> // Handle the reward.
                val rewardAmount = rewardItem.amount
                val rewardType = rewardItem.type
                onUserEarnedReward(rewardAmount, rewardType)
            }
        }

    } else {
        // Reached whenever ad is null: never loaded, every id failed, the timeout fired before any
        // fill, or the ad was cleared after a dismissal.
        val adsSDKError: AdSDKError = AdSDKError.AdHasBeenShowed
        AdsSDK.adCallbackDispatcher.onAdOff(
            adModel,
            adIdRequest,
            adsSDKError
        )
        adCallback?.onAdOff(
            adModel,
            adIdRequest,
            adsSDKError
        )
        StorageLogAdUtil.putLog(
            adModel,
            adIdRequest,
            "onAdOff",
            adsSDKError.toString()
        )
    }
}
