/*
 * Loads and shows AdMob rewarded ads for an AdLoader, reporting every event both to
 * AdsSDK.adCallbackDispatcher and to an optional caller listener, and writing each event to
 * StorageLogAdUtil. loadReward starts with the first id from the AdModel, arms one timeout for the
 * whole chain and wraps the caller's listener in adsListenerFix. loadRewardById runs a single
 * RewardedAd.load for one id and passes its results into that wrapper. On a failed load, the
 * wrapper advances to the next id until getIdAutoVariant returns an empty string. showReward needs
 * a loaded ad, installs show-time callbacks that replace the load-time ones, and uses the AdsSDK
 * showing flag so only one full-screen ad is open at a time.
 */
package com.android.fullhd.adssdk.admob.reward_ad

import android.os.Bundle
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdSDKError.AdHasBeenShowed
import com.android.fullhd.adssdk.model.AdSDKError.FailedToLoad
import com.android.fullhd.adssdk.model.AdSDKError.FailedToShow
import com.android.fullhd.adssdk.model.AdSDKError.HaveAdFullScreenShowing
import com.android.fullhd.adssdk.model.AdSDKError.IdAdsNotValidate
import com.android.fullhd.adssdk.model.AdSDKError.TimeoutLoad
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdStatus.ERROR
import com.android.fullhd.adssdk.model.AdStatus.LOADED
import com.android.fullhd.adssdk.model.AdStatus.LOADING
import com.android.fullhd.adssdk.utils.AdsLogger
import com.android.fullhd.adssdk.utils.AdPaidBundle
import com.android.fullhd.adssdk.utils.extension.getCurrentActivity
import com.android.fullhd.adssdk.utils.extension.isFullScreenShowing
import com.android.fullhd.adssdk.utils.extension.ads_extension.isAdShowing
import com.android.fullhd.adssdk.utils.extension.ads_extension.markAdShowing
import com.android.fullhd.adssdk.utils.extension.ads_extension.resetAdShowing
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import ads.listener.AdListener2

private const val LOG_TAG = "AdmobRewardExtension"

/**
 * Entry point for loading: it sets state, the timeout flag and, through loadRewardById, idRequest
 * and ad on this loader, while callbacks arrive later on the AdMob callback objects.
 */
fun AdLoader<RewardedAd>.loadReward(
    adModel: AdModel,
    timeOutLoadAds: Long,
    adListener: AdListener2?
) {
    // Index into the AdModel's ids; the failure handler increments it and the timeout handler
    // reads it, so both see the id currently being tried.
    var indexRequestAd = 0
    val idRequest = adModel.getIdAutoVariant(indexRequestAd)
    // With no id at index 0, nothing is requested and state is left as it was; callers get onAdOff
    // with IdAdsNotValidate instead of any load event.
    if (idRequest.isEmpty()) {
        AdsSDK.adCallbackDispatcher.onAdOff(adModel, idRequest, IdAdsNotValidate).also {
            adListener?.onAdOff(adModel, idRequest, IdAdsNotValidate)
        }
        StorageLogAdUtil.putLog(
            adModel = adModel,
            idRequest = idRequest,
            event = "onAdOff",
            SDKError = IdAdsNotValidate.toString()
        )
        return
    }
    // Set before the timeout is armed, so a timeout firing immediately still finds the loader
    // marked as loading.
    state = LOADING

    // Start-loading is reported once, for the first id only; fallback requests made from the
    // failure handler do not report it again.
    val onStartLoading = { id: String ->
        AdsSDK.adCallbackDispatcher.onAdStartLoading(adModel, id).also {
            adListener?.onAdStartLoading(adModel, id)
        }
        StorageLogAdUtil.putLog(
            adModel = adModel,
            idRequest = id,
            event = "onAdStartLoading"
        )
    }
    onStartLoading.invoke(idRequest)

    // One timeout covers the whole chain of ids, not each request. When it fires, isTimeoutLoadAds
    // is set and TimeoutLoad is reported, and later load or final-failure results are then not
    // forwarded.
    startTimeOut(timeOutLoadAds) {
        this@loadReward.isTimeoutLoadAds = true
        // Reports the id being tried when time ran out; if the index has already moved past the
        // last id, getIdAutoVariant gives an empty string and the first id is used instead.
        val idTimeout = adModel.getIdAutoVariant(indexRequestAd).ifEmpty {
            idRequest
        }
        val eventAdsError = TimeoutLoad
        AdsSDK.adCallbackDispatcher.onAdFailedToLoad(adModel, idTimeout, eventAdsError).also {
            adListener?.onAdFailedToLoad(adModel, idTimeout, eventAdsError)
        }
        StorageLogAdUtil.putLog(
            adModel = adModel,
            idRequest = idTimeout,
            event = "onAdFailedToLoad",
            SDKError = eventAdsError.toString()
        )
    }

    // Internal listener that loadRewardById reports to. It applies the timeout, fallback and state
    // rules, then forwards each event to the dispatcher and the caller's adListener, dispatcher
    // first, and logs it.
    val adsListenerFix = object : AdListener2 {

        override fun onAdLoaded(adsModel: AdModel, idRequest: String) {
            super.onAdLoaded(adsModel, idRequest)
            // Stopping the timeout here keeps it from reporting TimeoutLoad once a load has
            // succeeded.
            this@loadReward.stopTimeOut()
            // State and the stored ad stay valid even after a timeout, so an ad that loads late is
            // still there for showReward, though no onAdLoaded is sent for it.
            this@loadReward.state = LOADED
            // Results arriving after the timeout are not forwarded
            if (this@loadReward.isTimeoutLoadAds) return
            AdsSDK.adCallbackDispatcher.onAdLoaded(adModel, idRequest).also {
                adListener?.onAdLoaded(adModel, idRequest)
            }
            StorageLogAdUtil.putLog(
                adModel = adModel,
                idRequest = idRequest,
                event = "onAdLoaded"
            )
        }

        override fun onAdImpression(adsModel: AdModel, idRequest: String) {
            super.onAdImpression(adsModel, idRequest)
            // Marks the loader SHOWED on impression. Once showReward has replaced the ad's
            // full-screen callback, its own impression handler sets this instead.
            this@loadReward.state = AdStatus.SHOWED
            AdsSDK.adCallbackDispatcher.onAdImpression(adModel, idRequest).also {
                adListener?.onAdImpression(adModel, idRequest)
            }
            StorageLogAdUtil.putLog(
                adModel = adModel,
                idRequest = idRequest,
                event = "onAdImpression"
            )
        }

        // Each failure moves to the next id. For example, with ids at indexes 0 and 1, a failure
        // at 0 loads index 1, and a failure at 1 finds index 2 empty and ends the chain as failed.
        override fun onAdFailedToLoad(
            adsModel: AdModel,
            idRequest: String,
            SDKError: AdSDKError?
        ) {
            super.onAdFailedToLoad(adsModel, idRequest, SDKError)
            AdsLogger.logInfo(
                LOG_TAG,
                "Failed to load ad ${adModel.adsType} high floor id ${
                    adModel.getIdAutoVariant(indexRequestAd)
                } in index = $indexRequestAd | $SDKError"
            )

            // Fall back to the next high-floor id until none is left
            indexRequestAd++
            val idAutoVariantHighFloor = adModel.getIdAutoVariant(indexRequestAd)
            if (idAutoVariantHighFloor.isNotEmpty()) {
                AdsLogger.logInfo(
                    LOG_TAG,
                    "Begin load next ad ${adModel.adsType} high floor id $idAutoVariantHighFloor in index = $indexRequestAd"
                )

                // Passes this same wrapper, so the next id's result comes back through these rules
                // and the index keeps advancing.
                this@loadReward.loadRewardById(
                    adModel,
                    idAutoVariantHighFloor,
                    timeOutLoadAds,
                    this
                )

            } else {
                // Final failure: every id has failed, so the timeout is stopped and the loader is
                // marked ERROR.
                AdsLogger.logInfo(
                    LOG_TAG,
                    "Failed to all id ${adModel.adsType} of ${adModel.toString()}"
                )
                this@loadReward.stopTimeOut()
                this@loadReward.state = ERROR
                if (!this@loadReward.isTimeoutLoadAds) {
                    // Here idRequest is this method's parameter, the last id that failed, not the
                    // first id used in loadReward.
                    AdsSDK.adCallbackDispatcher.onAdFailedToLoad(adModel, idRequest, SDKError)
                        .also {
                            adListener?.onAdFailedToLoad(adModel, idRequest, SDKError)
                        }
                    StorageLogAdUtil.putLog(
                        adModel = adModel,
                        idRequest = idRequest,
                        event = "onAdFailedToLoad",
                        SDKError = SDKError.toString()
                    )
                }
                // Clears any ad so a stale one cannot be shown after the chain has failed.
                this@loadReward.ad = null
            }
        }

        override fun onAdClicked(adsModel: AdModel, idRequest: String) {
            super.onAdClicked(adsModel, idRequest)
            AdsSDK.adCallbackDispatcher.onAdClicked(adModel, idRequest).also {
                adListener?.onAdClicked(adModel, idRequest)
            }
            StorageLogAdUtil.putLog(
                adModel = adModel,
                idRequest = idRequest,
                event = "onAdClicked"
            )
        }

        // Reached only while the load-time full-screen callback is still installed; showReward
        // replaces it before showing.
        override fun onAdDismissedFullScreenContent(adsModel: AdModel, idRequest: String) {
            super.onAdDismissedFullScreenContent(adsModel, idRequest)
            AdsSDK.adCallbackDispatcher.onAdDismissedFullScreenContent(adModel, idRequest).also {
                adListener?.onAdDismissedFullScreenContent(adModel, idRequest)
            }
            StorageLogAdUtil.putLog(
                adModel = adModel,
                idRequest = idRequest,
                event = "onAdDismissedFullScreenContent"
            )
            // Drops the dismissed ad so the loader must load again before showing.
            this@loadReward.ad = null
        }

        // Fed by the paid-event listener set in loadRewardById. That listener stays active only if
        // showReward was called with a null adListener, since otherwise showReward replaces it.
        override fun onAdPaidValueListener(
            adsModel: AdModel,
            idRequest: String,
            data: Bundle
        ) {
            super.onAdPaidValueListener(adsModel, idRequest, data)
            AdsSDK.adCallbackDispatcher.onAdPaidValueListener(adModel, idRequest, data).also {
                adListener?.onAdPaidValueListener(adModel, idRequest, data)
            }
          StorageLogAdUtil.putLog(
                adModel = adModel,
                idRequest = idRequest,
                event = "onAdPaidValueListener"
            )
        }

        override fun onAdClosed(adsModel: AdModel, idRequest: String) {
            super.onAdClosed(adsModel, idRequest)
            AdsSDK.adCallbackDispatcher.onAdClosed(adModel, idRequest).also {
                adListener?.onAdClosed(adModel, idRequest)
            }
            StorageLogAdUtil.putLog(
                adModel = adModel,
                idRequest = idRequest,
                event = "onAdClosed"
            )
        }

        override fun onAdOpened(adsModel: AdModel, idRequest: String) {
            super.onAdOpened(adsModel, idRequest)
            // adsModel and adModel are the same object here, because loadRewardById always passes
            // the adModel it was given.
            AdsSDK.adCallbackDispatcher.onAdOpened(adsModel, idRequest).also {
                adListener?.onAdOpened(adsModel, idRequest)
            }
            StorageLogAdUtil.putLog(
                adModel = adsModel,
                idRequest = idRequest,
                event = "onAdOpened"
            )
        }

        override fun onAdFailedToShowFullScreenContent(
            adsModel: AdModel,
            idRequest: String,
            SDKError: AdSDKError?
        ) {
            super.onAdFailedToShowFullScreenContent(adsModel, idRequest, SDKError)
            AdsSDK.adCallbackDispatcher.onAdFailedToShowFullScreenContent(
                adModel,
                idRequest,
                SDKError
            ).also {
                adListener?.onAdFailedToShowFullScreenContent(adModel, idRequest, SDKError)
            }
            StorageLogAdUtil.putLog(
                adModel = adModel,
                idRequest = idRequest,
                event = "onAdFailedToShowFullScreenContent",
                SDKError = SDKError.toString()
            )
        }

        override fun onAdShowedFullScreenContent(adsModel: AdModel, idRequest: String) {
            super.onAdShowedFullScreenContent(adsModel, idRequest)
            AdsSDK.adCallbackDispatcher.onAdShowedFullScreenContent(adModel, idRequest).also {
                adListener?.onAdShowedFullScreenContent(adModel, idRequest)
            }
            StorageLogAdUtil.putLog(
                adModel = adModel,
                idRequest = idRequest,
                event = "onAdShowedFullScreenContent"
            )
        }

        override fun onAdSwipeGestureClicked(adsModel: AdModel, idRequest: String) {
            super.onAdSwipeGestureClicked(adsModel, idRequest)
            AdsSDK.adCallbackDispatcher.onAdSwipeGestureClicked(adsModel, idRequest).also {
                adListener?.onAdSwipeGestureClicked(adsModel, idRequest)
            }
            StorageLogAdUtil.putLog(
                adModel = adsModel,
                idRequest = idRequest,
                event = "onAdSwipeGestureClicked"
            )
        }

        override fun onAdOff(adsModel: AdModel, idRequest: String, SDKError: AdSDKError?) {
            super.onAdOff(adsModel, idRequest, SDKError)
            AdsSDK.adCallbackDispatcher.onAdOff(adsModel, idRequest, SDKError).also {
                adListener?.onAdOff(adsModel, idRequest, SDKError)
            }
            StorageLogAdUtil.putLog(
                adModel = adsModel,
                idRequest = idRequest,
                event = "onAdOff",
                SDKError = SDKError.toString()
            )
        }
    }

    // The first request uses the index-0 id; each fallback request is started from
    // onAdFailedToLoad above.
    loadRewardById(
        adModel = adModel,
        idRequest = idRequest,
        timeOutLoadAds = timeOutLoadAds,
        adListener = adsListenerFix
    )
}

/**
 * Performs one load for one id and reports only to the given listener, with no dispatcher calls,
 * logging or state changes; loadReward adds those through adsListenerFix.
 */
fun AdLoader<RewardedAd>.loadRewardById(
    adModel: AdModel,
    idRequest: String,
    timeOutLoadAds: Long,
    adListener: AdListener2?,
) {
    // Records the id of the latest request, so during fallback it holds the id currently being
    // tried.
    this.idRequest = idRequest
    // The HTTP timeout uses the same value as the chain timeout, converted to Int milliseconds;
    // for example, 15000L gives a 15000 ms limit on this single request.
    RewardedAd.load(
        AdsSDK.application,
        idRequest,
        AdRequest.Builder().setHttpTimeoutMillis(timeOutLoadAds.toInt()).build(),
        object : RewardedAdLoadCallback() {
            override fun onAdLoaded(p0: RewardedAd) {
                this@loadRewardById.ad = p0
                // Paid events during the load phase go to the listener, with a bundle built from
                // this id and the ad's current response info.
                this@loadRewardById.ad?.setOnPaidEventListener { adValue ->
                    val bundle = AdPaidBundle.create(
                        adValue,
                        idRequest,
                        "Rewarded",
                        this@loadRewardById.ad?.responseInfo
                    )
                    adListener?.onAdPaidValueListener(adModel, idRequest, bundle)
                }
                this@loadRewardById.ad?.let {
                    // These load-time callbacks are used only until showReward assigns its own
                    // fullScreenContentCallback.
                    it.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            super.onAdClicked()
                            adListener?.onAdClicked(adModel, idRequest)
                        }

                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            adListener?.onAdDismissedFullScreenContent(adModel, idRequest)
                        }

                        override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                            super.onAdFailedToShowFullScreenContent(p0)
                            adListener?.onAdFailedToShowFullScreenContent(
                                adModel,
                                idRequest,
                                FailedToShow(p0)
                            )
                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                            adListener?.onAdImpression(adModel, idRequest)
                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            adListener?.onAdShowedFullScreenContent(adModel, idRequest)
                        }
                    }
                }
                // Reported only after the ad is stored and its listeners are set, so a listener
                // that reacts by calling showReward finds ad ready.
                adListener?.onAdLoaded(adModel, idRequest)
            }

            // Only reports the failure; choosing the next id is done by the listener, which
            // loadReward supplies as adsListenerFix.
            override fun onAdFailedToLoad(p0: LoadAdError) {
                adListener?.onAdFailedToLoad(adModel, idRequest, FailedToLoad(p0))
            }
        }
    )
}

/**
 * Shows the stored ad in the current activity. onUserEarnedReward receives the reward amount and
 * type from AdMob.
 */
fun AdLoader<RewardedAd>.showReward(
    adModel: AdModel,
    adListener: AdListener2?,
    onUserEarnedReward: (Int, String) -> Unit
) {
    // Uses the loaded ad's own unit id; with no ad it falls back to the index-0 id, used only in
    // the onAdOff report below.
    val idRequest = ad?.adUnitId ?: adModel.getIdAutoVariant(0)
    // With no ad loaded, whether it was never loaded, already dismissed or cleared after failure,
    // onAdOff reports AdHasBeenShowed.
    if (ad == null) {
        AdsSDK.adCallbackDispatcher.onAdOff(adModel, idRequest, AdHasBeenShowed).also {
            adListener?.onAdOff(adModel, idRequest, AdHasBeenShowed)
        }
        StorageLogAdUtil.putLog(
            adModel = adModel,
            idRequest = idRequest,
            event = "onAdOff",
            SDKError = AdHasBeenShowed.toString()
        )
        return
    }
    // With no current activity, the method returns without any callback or log and leaves the ad
    // unchanged.
    val activity = AdsSDK.getCurrentActivity() ?: return

    // The paid listener is replaced only when a caller listener is given; with a null adListener
    // the load-time paid listener stays in place.
    adListener?.also {
        ad?.setOnPaidEventListener { adValue ->

            val bundle = ad.let { rw ->
                AdPaidBundle.create(adValue, idRequest, "Rewarded", rw?.responseInfo)
            }
            // The bundle reads ad when the paid event fires, so responseInfo is null if ad has
            // been cleared by then.
            AdsSDK.adCallbackDispatcher.onAdPaidValueListener(adModel, idRequest, bundle)
                .also {
                adListener?.onAdPaidValueListener(adModel, idRequest, bundle)
            }
            StorageLogAdUtil.putLog(
                adModel = adModel,
                idRequest = idRequest,
                event = "onAdPaidValueListener"
            )
        }
    }

    ad?.let {
        // Replaces the load-time callback, so show-phase events go straight to the dispatcher and
        // adListener without passing through adsListenerFix.
        it.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                super.onAdClicked()
                AdsSDK.adCallbackDispatcher.onAdClicked(adModel, idRequest).also {
                    adListener?.onAdClicked(adModel, idRequest)
                }
                StorageLogAdUtil.putLog(
                    adModel = adModel,
                    idRequest = idRequest,
                    event = "onAdClicked"
                )
            }

            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                // The dismissal time is recorded on the loader as lastTimeShow.
                this@showReward.lastTimeShow = System.currentTimeMillis()
                // Clears the global showing flag set by markAdShowing below, so another
                // full-screen ad can be shown after this one closes.
                AdsSDK.resetAdShowing()
                AdsSDK.adCallbackDispatcher.onAdDismissedFullScreenContent(
                    adModel,
                    idRequest
                ).also {
                    adListener?.onAdDismissedFullScreenContent(adModel, idRequest)
                }
                StorageLogAdUtil.putLog(
                    adModel = adModel,
                    idRequest = idRequest,
                    event = "onAdDismissedFullScreenContent"
                )
                // The ad is cleared only when the loader's isShowed is true; otherwise it is kept
                // on the loader.
                if (this@showReward.isShowed) {
                    this@showReward.ad = null
                }
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                super.onAdFailedToShowFullScreenContent(p0)
                // A failed show also clears the showing flag, otherwise the guard below would
                // block every later full-screen ad.
                AdsSDK.resetAdShowing()
                val eventAdsError = FailedToShow(p0)
                AdsSDK.adCallbackDispatcher.onAdFailedToShowFullScreenContent(
                    adModel,
                    idRequest,
                    eventAdsError
                ).also {
                    adListener?.onAdFailedToShowFullScreenContent(adModel, idRequest, eventAdsError)
                }
                StorageLogAdUtil.putLog(
                    adModel = adModel,
                    idRequest = idRequest,
                    event = "onAdFailedToShowFullScreenContent",
                    SDKError = eventAdsError.toString()
                )
            }

            override fun onAdImpression() {
                super.onAdImpression()
                // The loader is marked SHOWED on impression, not when the ad opens.
                this@showReward.state = AdStatus.SHOWED
                AdsSDK.adCallbackDispatcher.onAdImpression(adModel, idRequest).also {
                    adListener?.onAdImpression(adModel, idRequest)
                }
                StorageLogAdUtil.putLog(
                    adModel = adModel,
                    idRequest = idRequest,
                    event = "onAdImpression"
                )
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                AdsSDK.adCallbackDispatcher.onAdShowedFullScreenContent(adModel, idRequest).also {
                    adListener?.onAdShowedFullScreenContent(adModel, idRequest)
                }
                StorageLogAdUtil.putLog(
                    adModel = adModel,
                    idRequest = idRequest,
                    event = "onAdShowedFullScreenContent"
                )
            }
        }
    }

    // Only one full-screen ad may be shown at a time
    if (AdsSDK.isFullScreenShowing() || AdsSDK.isAdShowing()) {
        // The callbacks above are already installed, but the ad stays stored and unshown, so a
        // later showReward can try again.
        AdsSDK.adCallbackDispatcher.onAdOff(adModel, idRequest, HaveAdFullScreenShowing).also {
            adListener?.onAdOff(adModel, idRequest, HaveAdFullScreenShowing)
        }
        StorageLogAdUtil.putLog(
            adModel = adModel,
            idRequest = idRequest,
            event = "onAdOff",
            SDKError = HaveAdFullScreenShowing.toString()
        )
        return
    } else {
        // Set before show so a second call arriving meanwhile is rejected by the guard; it is
        // cleared again on dismissal or on a failed show.
        AdsSDK.markAdShowing(adModel)
    }
    // The reward callback runs when AdMob reports an earned reward, separately from the dismissal
    // callback.
    ad?.show(activity) { rewardItem ->
        onUserEarnedReward.invoke(rewardItem.amount, rewardItem.type)
    }
}
