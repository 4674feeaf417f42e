/*
 * Loads and shows AdMob app-open ads for an AdLoader, and sends every ad event to three places:
 * the SDK-wide dispatcher, the caller's optional AdListener2 and StorageLogAdUtil.
 * loadOpenAppResume tries the model's ids in order from index 0, calling loadAppOpenAd once per id
 * and moving to the next id after each failure, all under one timeout. loadAppOpenAd makes a
 * single AppOpenAd.load call, stores the loaded ad on the loader and turns the Google callbacks
 * into AdListener2 calls. showAppOpenAd later shows the stored ad on the current activity and
 * replaces the full-screen callback set at load time. The loader state goes to LOADING, then
 * LOADED or ERROR, then SHOWED on impression.
 */
package com.android.fullhd.adssdk.admob.open_resume_ad

import android.os.Bundle
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.utils.AdPaidBundle
import com.android.fullhd.adssdk.utils.AdsLogger
import com.android.fullhd.adssdk.utils.extension.ads_extension.isAdShowing
import com.android.fullhd.adssdk.utils.extension.ads_extension.markAdShowing
import com.android.fullhd.adssdk.utils.extension.ads_extension.resetAdShowing
import com.android.fullhd.adssdk.utils.extension.getCurrentActivity
import com.android.fullhd.adssdk.utils.extension.isFullScreenShowing
import ads.listener.AdListener2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Tag for the AdsLogger messages written while stepping through the fallback ids.
 */
private const val LOG_TAG = "AdmobOpenResumeExtension"

/**
 * A getIdAutoVariant result that is empty marks the end of the id list. Example with ids A and B:
 * A fails, so the index becomes 1 and B is loaded. If B also fails, index 2 gives an empty id, so
 * the state becomes ERROR, the timeout is stopped and B's id and error are reported.
 */
fun AdLoader<AppOpenAd>.loadOpenAppResume(
    adModel: AdModel,
    timeout: Long,
    adCallback: AdListener2?,
) {
    // The timeout lambda and the listener below both capture and share this index, so either one
    // can report the id that is being tried at that moment.
    var indexRequestAd = 0
    val idFirstRequest = adModel.getIdAutoVariant(indexRequestAd)
    // When there is no first id, nothing is requested and the state is not changed. Only onAdOff
    // with IdAdsNotValidate is sent.
    if (idFirstRequest.isNotEmpty()) {
        this.state = AdStatus.LOADING
        AdsSDK.adCallbackDispatcher.onAdStartLoading(adModel, idFirstRequest)
        adCallback?.onAdStartLoading(adModel, idFirstRequest)
        StorageLogAdUtil.putLog(adModel, idFirstRequest, "onAdStartLoading")
        // One timeout covers the whole chain of ids, not each request. When it fires it reports
        // TimeoutLoad and sets isTimeoutLoadAds. After that, the final load success or failure is
        // no longer passed on, but the request in flight keeps running.
        this.startTimeOut(timeout) {
            this.isTimeoutLoadAds = true
            // If the index has gone past the last id, the first id is reported instead.
            val idOnTimeout = adModel.getIdAutoVariant(indexRequestAd)
                .ifEmpty { idFirstRequest }
            AdsSDK.adCallbackDispatcher.onAdFailedToLoad(
                adModel,
                idOnTimeout,
                AdSDKError.TimeoutLoad
            )
            adCallback?.onAdFailedToLoad(adModel, idOnTimeout, AdSDKError.TimeoutLoad)
            StorageLogAdUtil.putLog(
                adModel,
                idOnTimeout,
                "onAdFailedToLoad",
                AdSDKError.TimeoutLoad.toString()
            )
        }
        // This one listener object is passed to every load in the chain, so it gets the events of
        // each attempt. It also receives the full-screen events wired in loadAppOpenAd, until
        // showAppOpenAd replaces that callback.
        this.loadAppOpenAd(adModel, idFirstRequest, timeout, adCallback = object : AdListener2 {
            override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdFailedToLoad(adsModel, id, error)
                // The index is read before it is increased, so the log names the id that just
                // failed.
                AdsLogger.logInfo(
                    LOG_TAG,
                    "Failed to load ad ${adModel.adsType} high floor id ${
                        adModel.getIdAutoVariant(
                            indexRequestAd
                        )
                    } in index = $indexRequestAd | $error"
                )
                // The pre-increment moves the shared index forward, so the timeout lambda and the
                // next log see the new id.
                val index = ++indexRequestAd
                val idOnFailure = adModel.getIdAutoVariant(index)
                if (idOnFailure.isNotEmpty()) {
                    AdsLogger.logInfo(
                        LOG_TAG,
                        "Begin load next ad ${adModel.adsType} high floor id ${
                            adModel.getIdAutoVariant(
                                indexRequestAd
                            )
                        } in index = $indexRequestAd"
                    )
                    // Passing this same listener again is what keeps the chain going to the next
                    // id.
                    this@loadOpenAppResume.loadAppOpenAd(adModel, idOnFailure, timeout, this)
                } else {
                    AdsLogger.logInfo(
                        LOG_TAG,
                        "Failed to all id ${adModel.adsType} of $adModel"
                    )
                    // The timeout is stopped when the ids run out, because the failure is reported
                    // right here.
                    this@loadOpenAppResume.stopTimeOut()
                    this@loadOpenAppResume.state = AdStatus.ERROR
                    // If the timeout has already reported a failure, the caller is not told again.
                    // Otherwise the id and error of the last attempt are passed on.
                    if (!this@loadOpenAppResume.isTimeoutLoadAds) {
                        AdsSDK.adCallbackDispatcher.onAdFailedToLoad(
                            adModel,
                            id,
                            error
                        )
                        adCallback?.onAdFailedToLoad(adModel, id, error)
                        StorageLogAdUtil.putLog(
                            adModel,
                            id,
                            "onAdFailedToLoad",
                            error.toString()
                        )
                    }
                    // Giải phóng bộ nhớ đã lưu khi Ad tồn tại mà Fail
                    this@loadOpenAppResume.ad = null
                }
            }

            override fun onAdLoaded(adsModel: AdModel, id: String) {
                super.onAdLoaded(adsModel, id)
                // A load that succeeds after the timeout still sets LOADED, and loadAppOpenAd has
                // already stored the ad. Only the callbacks and the log are skipped.
                this@loadOpenAppResume.stopTimeOut()
                this@loadOpenAppResume.state = AdStatus.LOADED
                if (!this@loadOpenAppResume.isTimeoutLoadAds) {
                    AdsSDK.adCallbackDispatcher.onAdLoaded(adModel, id)
                    adCallback?.onAdLoaded(adModel, id)
                    StorageLogAdUtil.putLog(adModel, id, "onAdLoaded")
                }
            }

            override fun onAdClicked(adsModel: AdModel, id: String) {
                super.onAdClicked(adsModel, id)
                AdsSDK.adCallbackDispatcher.onAdClicked(adModel, id)
                adCallback?.onAdClicked(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdClicked")
            }

            override fun onAdClosed(adsModel: AdModel, id: String) {
                super.onAdClosed(adsModel, id)
                AdsSDK.adCallbackDispatcher.onAdClosed(adModel, id)
                adCallback?.onAdClosed(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdClosed")
            }

            override fun onAdImpression(adsModel: AdModel, id: String) {
                super.onAdImpression(adsModel, id)
                // Marks SHOWED only when the impression comes through the load-time full-screen
                // callback. After showAppOpenAd replaces that callback, its own handler sets
                // SHOWED instead.
                this@loadOpenAppResume.state = AdStatus.SHOWED
                AdsSDK.adCallbackDispatcher.onAdImpression(adModel, id)
                adCallback?.onAdImpression(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdImpression")
            }

            override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
                super.onAdDismissedFullScreenContent(adsModel, id)
                AdsSDK.adCallbackDispatcher.onAdDismissedFullScreenContent(adModel, id)
                adCallback?.onAdDismissedFullScreenContent(adModel, id)
                StorageLogAdUtil.putLog(
                    adModel,
                    id,
                    "onAdDismissedFullScreenContent"
                )
                // Drops the dismissed ad so it cannot be shown a second time.
                this@loadOpenAppResume.ad = null
            }

            override fun onAdFailedToShowFullScreenContent(
                adsModel: AdModel,
                id: String,
                error: AdSDKError?
            ) {
                super.onAdFailedToShowFullScreenContent(adsModel, id, error)
                AdsSDK.adCallbackDispatcher.onAdFailedToShowFullScreenContent(
                    adModel,
                    id,
                    error
                )
                adCallback?.onAdFailedToShowFullScreenContent(adModel, id, error)
                StorageLogAdUtil.putLog(
                    adModel,
                    id,
                    "onAdFailedToShowFullScreenContent",
                    error.toString()
                )
            }

            // Fed by the paid listener attached in loadAppOpenAd. showAppOpenAd replaces that
            // listener when it is given a non-null callback.
            override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
                super.onAdPaidValueListener(adsModel, id, bundle)
                AdsSDK.adCallbackDispatcher.onAdPaidValueListener(adModel, id, bundle)
                adCallback?.onAdPaidValueListener(adModel, id, bundle)
                StorageLogAdUtil.putLog(adModel, id, "onAdPaidValueListener")
            }

            override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
                super.onAdShowedFullScreenContent(adsModel, id)
                AdsSDK.adCallbackDispatcher.onAdShowedFullScreenContent(adModel, id)
                adCallback?.onAdShowedFullScreenContent(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdShowedFullScreenContent")
            }

            // This method and the two after it forward the adsModel they receive, not the captured
            // adModel.
            override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {
                super.onAdSwipeGestureClicked(adsModel, id)
                AdsSDK.adCallbackDispatcher.onAdSwipeGestureClicked(adsModel, id)
                adCallback?.onAdSwipeGestureClicked(adsModel, id)
                StorageLogAdUtil.putLog(adsModel, id, "onAdSwipeGestureClicked")
            }

            override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdOff(adsModel, id, error)
                AdsSDK.adCallbackDispatcher.onAdOff(adsModel, id, error)
                adCallback?.onAdOff(adsModel, id, error)
                StorageLogAdUtil.putLog(adsModel, id, "onAdOff", error.toString())
            }

            override fun onAdOpened(adsModel: AdModel, id: String) {
                super.onAdOpened(adsModel, id)
                AdsSDK.adCallbackDispatcher.onAdOpened(adsModel, id)
                adCallback?.onAdOpened(adsModel, id)
                StorageLogAdUtil.putLog(adsModel, id, "onAdOpened")
            }
        })
    } else {
        // With no usable id, the ad is reported as off, and no load or timeout is started.
        AdsSDK.adCallbackDispatcher.onAdOff(
            adModel,
            idFirstRequest,
            AdSDKError.IdAdsNotValidate
        )
        adCallback?.onAdOff(adModel, idFirstRequest, AdSDKError.IdAdsNotValidate)
        StorageLogAdUtil.putLog(
            adModel,
            idFirstRequest,
            "onAdOff",
            AdSDKError.IdAdsNotValidate.toString()
        )
    }
}

/**
 * Makes one load request for idRequest and reports the result only through adCallback. The
 * dispatcher and the log are left to the caller's listener.
 */
fun AdLoader<AppOpenAd>.loadAppOpenAd(
    adModel: AdModel,
    idRequest: String,
    timeout: Long,
    adCallback: AdListener2?
) {
    // Records the id being tried on the loader before the request goes out.
    this.idRequest = idRequest
    // toInt keeps only the low 32 bits, so the timeout has to fit in an Int to give the intended
    // HTTP timeout.
    val request: AdRequest = AdRequest.Builder().setHttpTimeoutMillis(timeout.toInt()).build()

    // Tạo callback để xử lý kết quả load quảng cáo
    val appOpenAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
        override fun onAdLoaded(openAd: AppOpenAd) {

            // Keep the loaded ad on this loader
            this@loadAppOpenAd.ad = openAd
            // This load-time paid listener reports only to adCallback, tagged with idRequest and
            // the "OpenApp" label.
            this@loadAppOpenAd.ad?.setOnPaidEventListener { value: AdValue ->
                val paidBundle =
                    AdPaidBundle.create(value, idRequest, "OpenApp", this@loadAppOpenAd.ad?.responseInfo)
                adCallback?.onAdPaidValueListener(adModel, idRequest, paidBundle)
            }
            // This callback is in place only until showAppOpenAd sets its own.
            openAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    adCallback?.onAdClicked(adModel, idRequest)
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    adCallback?.onAdDismissedFullScreenContent(adModel, idRequest)
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    super.onAdFailedToShowFullScreenContent(p0)
                    // The Google AdError is wrapped in AdSDKError.FailedToShow so that listeners
                    // get the SDK error type.
                    adCallback?.onAdFailedToShowFullScreenContent(
                        adModel,
                        idRequest,
                        AdSDKError.FailedToShow(p0)
                    )
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    adCallback?.onAdImpression(adModel, idRequest)
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    adCallback?.onAdShowedFullScreenContent(adModel, idRequest)
                }

            }
            adCallback?.onAdLoaded(adModel, idRequest)
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            // loader.ad is not touched on failure. The chain listener clears it once every id has
            // failed.
            adCallback?.onAdFailedToLoad(adModel, idRequest, AdSDKError.FailedToLoad(loadAdError))
        }
    }

    // Bắt đầu tải quảng cáo
    AppOpenAd.load(
        AdsSDK.application, idRequest,
        request, appOpenAdLoadCallback
    )
}

/**
 * Shows the stored ad on the current activity. If there is no ad, onAdOff with AdHasBeenShowed is
 * reported. If there is no current activity, nothing happens and no callback fires.
 */
fun AdLoader<AppOpenAd>.showAppOpenAd(
    adModel: AdModel,
    adCallback: AdListener2?
) {
    // The id used in every report from here prefers the loaded ad's unit id and falls back to the
    // first variant id.
    val idDisplay = ad?.adUnitId ?: adModel.getIdAutoVariant(0)
    if (this.ad != null) {
        AdsSDK.getCurrentActivity()?.apply {
            // The paid listener is replaced only when a callback is given. Otherwise the load-time
            // listener stays in place and reports to the load-time callback.
            if (adCallback != null)
                this@showAppOpenAd.ad?.setOnPaidEventListener { value: AdValue ->
                    val paidBundle = AdPaidBundle.create(
                        value,
                        idDisplay,
                        "OpenApp",
                        this@showAppOpenAd.ad?.responseInfo
                    )
                    AdsSDK.adCallbackDispatcher.onAdPaidValueListener(
                        adModel,
                        idDisplay,
                        paidBundle
                    )
                    adCallback.onAdPaidValueListener(adModel, idDisplay, paidBundle)
                    StorageLogAdUtil.putLog(adModel, idDisplay, "onAdPaidValueListener")
                }

            // Replacing the load-time callback means the chain listener from loadOpenAppResume no
            // longer receives show events for this ad.
            this@showAppOpenAd.ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    AdsSDK.adCallbackDispatcher.onAdClicked(adModel, idDisplay)
                    adCallback?.onAdClicked(adModel, idDisplay)
                    StorageLogAdUtil.putLog(adModel, idDisplay, "onAdClicked")
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // The dismissal time is recorded on the loader as lastTimeShow.
                    this@showAppOpenAd.lastTimeShow = System.currentTimeMillis()
                    // Clears the global showing flag that was set before show(). The failure path
                    // clears it too, so the guard is always released.
                    AdsSDK.resetAdShowing()
                    AdsSDK.adCallbackDispatcher.onAdDismissedFullScreenContent(
                        adModel,
                        idDisplay
                    )
                    adCallback?.onAdDismissedFullScreenContent(adModel, idDisplay)
                    StorageLogAdUtil.putLog(
                        adModel,
                        idDisplay,
                        "onAdDismissedFullScreenContent"
                    )
                    // The ad is released only when isShowed is true. Otherwise it stays on the
                    // loader.
                    if (this@showAppOpenAd.isShowed) {
                        this@showAppOpenAd.ad = null
                    }
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    super.onAdFailedToShowFullScreenContent(p0)
                    // Without this reset, a failed show would leave the flag set and every later
                    // show would be refused.
                    AdsSDK.resetAdShowing()
                    AdsSDK.adCallbackDispatcher.onAdFailedToShowFullScreenContent(
                        adModel,
                        idDisplay,
                        AdSDKError.FailedToShow(p0)
                    )
                    adCallback?.onAdFailedToShowFullScreenContent(
                        adModel,
                        idDisplay,
                        AdSDKError.FailedToShow(p0)
                    )
                    StorageLogAdUtil.putLog(
                        adModel,
                        idDisplay,
                        "onAdFailedToShowFullScreenContent",
                        AdSDKError.FailedToShow(p0).toString()
                    )
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    // The impression is the point where the loader counts the ad as SHOWED.
                    this@showAppOpenAd.state = AdStatus.SHOWED
                    AdsSDK.adCallbackDispatcher.onAdImpression(adModel, idDisplay)
                    adCallback?.onAdImpression(adModel, idDisplay)
                    StorageLogAdUtil.putLog(adModel, idDisplay, "onAdImpression")
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    AdsSDK.adCallbackDispatcher.onAdShowedFullScreenContent(
                        adModel,
                        idDisplay
                    )
                    adCallback?.onAdShowedFullScreenContent(adModel, idDisplay)
                    StorageLogAdUtil.putLog(
                        adModel,
                        idDisplay,
                        "onAdShowedFullScreenContent"
                    )
                }
            }
            // The ad is shown only when no full-screen content and no ad is already showing. It is
            // marked as showing before show() is called, so a second show request in the meantime
            // is refused.
            if (!AdsSDK.isFullScreenShowing() && !AdsSDK.isAdShowing()) {
                AdsSDK.markAdShowing(adModel)
                this@showAppOpenAd.ad?.show(this)
            } else {
                // On a refusal the ad stays stored and can be shown later.
                AdsSDK.adCallbackDispatcher.onAdOff(
                    adModel,
                    idDisplay,
                    AdSDKError.HaveAdFullScreenShowing
                )
                adCallback?.onAdOff(adModel, idDisplay, AdSDKError.HaveAdFullScreenShowing)
                StorageLogAdUtil.putLog(
                    adModel,
                    idDisplay,
                    "onAdOff",
                    AdSDKError.HaveAdFullScreenShowing.toString()
                )
            }
        }
    } else {
        // Any show attempt without a stored ad is reported as AdHasBeenShowed. This includes a
        // load that never succeeded, and the case after dismissal cleared the ad.
        AdsSDK.adCallbackDispatcher.onAdOff(
            adModel,
            idDisplay,
            AdSDKError.AdHasBeenShowed
        )
        adCallback?.onAdOff(adModel, idDisplay, AdSDKError.AdHasBeenShowed)
        StorageLogAdUtil.putLog(adModel, idDisplay, "onAdOff", AdSDKError.AdHasBeenShowed.toString())
    }
}
