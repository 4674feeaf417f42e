/*
 * Requests a Google Mobile Ads native ad through a list of fallback ad unit ids, then inflates a
 * layout and binds the loaded ad's assets into a NativeAdView placed inside a caller's container.
 * loadNativeAd stores the caller's callback in bannerNativeCallback, marks the loader LOADING and
 * hands one shared listener to loadNativeById, which advances to the next id after each failure.
 * onNativeAdReceived stores the received NativeAd in loader.ad, and fillNative reads it with !!,
 * so fillNative must only run after a successful load. Loaded, impression, click, close,
 * final-failure and paid events go first to AdsSDK.adCallbackDispatcher, then to the current
 * bannerNativeCallback, then to StorageLogAdUtil.
 */
package com.android.fullhd.adssdk.admob.native_ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.graphics.drawable.toBitmap
import com.android.fullhd.adssdk.AdsSDK
import app.R
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.utils.AdPaidBundle
import com.android.fullhd.adssdk.utils.AdsLogger
import com.android.fullhd.adssdk.utils.blurBitmap
import com.android.fullhd.adssdk.utils.extension.currentContextWrapper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import ads.listener.AdListener2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "AdmobNativeExt"
/**
 * Wraps the inflated layout in a new NativeAdView, binds the ad into it and makes it the only
 * child of viewGroup. The callback replaces bannerNativeCallback, so later events on this loader
 * reach the newest caller. Because ad!! runs before the try block, calling this with no loaded ad
 * throws to the caller instead of being logged.
 */
fun AdLoader<NativeAd>.fillNative(
    adModel: AdModel,
    viewGroup: ViewGroup,
    @LayoutRes layoutId: Int,
    showBlur: Boolean = false,
    callback: AdListener2?
) {
    bannerNativeCallback = callback
    val nativeAd = ad!!
    try {
        // Registered on every fill, so the paid event always uses this adModel and whatever
        // callback the loader holds when the event fires.
        nativeAd.setOnPaidEventListener { onNativePaidEvent(this@fillNative, nativeAd, adModel, it) }
        val inflater = LayoutInflater.from(viewGroup.context)
        // Inflated with no root, so the layout's own root layout params are not applied when it is
        // added to the NativeAdView below.
        val adView: View = inflater.inflate(layoutId, null, false)
        // Uses the current context wrapper when there is one, otherwise the application context.
        val ref = AdsSDK.currentContextWrapper() ?: AdsSDK.application
        val unifiedNativeAdView = NativeAdView(ref)
        unifiedNativeAdView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Guard only: addView throws IllegalStateException if the child already has a parent.
        val parent: ViewParent? = adView.getParent()
        if (parent != null) {
            val oldParent = parent as ViewGroup
            oldParent.removeView(adView)
        }
        try {
            // Matches the mediation adapter by its exact class name in the response info. When it
            // matches, state saving is turned off on the layout, the NativeAdView and the
            // container, so these views neither save nor restore instance state.
            val adapterResponseInfos = nativeAd.responseInfo ?.adapterResponses
             val facebookAdapterInfo = adapterResponseInfos?.find { it ->  it.adapterClassName ==  "com.google.ads.mediation.facebook.FacebookMediationAdapter" }
            if (facebookAdapterInfo != null) {  // is facebook adapter
                adView.isSaveEnabled = false
                adView.isSaveFromParentEnabled = false
                unifiedNativeAdView.isSaveEnabled = false
                unifiedNativeAdView.isSaveFromParentEnabled = false
                viewGroup.isSaveEnabled = false
                viewGroup.isSaveFromParentEnabled = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The order matters: the layout joins the NativeAdView, the container is emptied, assets
        // are bound while the tree is still detached, and only then is the finished view attached.
        unifiedNativeAdView.addView(adView)
        viewGroup.removeAllViews()
        populateUnifiedNativeAdView(nativeAd, unifiedNativeAdView, showBlur)
        viewGroup.addView(unifiedNativeAdView)

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Builds the paid bundle with the format label "Native" and the loader's current idRequest.
 * bannerNativeCallback is read when the event fires, not when the listener is set.
 */
private fun onNativePaidEvent(loader: AdLoader<NativeAd> ,ad: NativeAd, adModel: AdModel, adValue: AdValue){
    val bundle = AdPaidBundle.create(adValue, loader.idRequest, "Native", ad.responseInfo)
    AdsSDK.run {
        val f = loader.bannerNativeCallback
        adCallbackDispatcher.onAdPaidValueListener(adModel, loader.idRequest, bundle)
        f?.onAdPaidValueListener(adModel, loader.idRequest, bundle)
        StorageLogAdUtil.putLog(
            adModel, loader.idRequest, "onAdPaidValueListener"
        )
    }
}

/**
 * Starts loading from id index 0. If that id is empty, no request is made, state is left unchanged
 * and onAdOff with IdAdsNotValidate is reported instead.
 */
fun AdLoader<NativeAd>.loadNativeAd(
    adModel: AdModel,
    callback: AdListener2?
) {
    bannerNativeCallback = callback
    // This index is captured by the listener below and increased on every failure, so all retries
    // share one counter.
    var index = 0
    val idRequest = adModel.getIdAutoVariant(index)
    if (idRequest.isNotEmpty()) {
        this.idRequest = idRequest
        // LOADING is set before the start-loading events, so listeners that read state see it as
        // already loading.
        state = AdStatus.LOADING
        AdsSDK.run {
            val f = this@loadNativeAd.bannerNativeCallback
            adCallbackDispatcher.onAdStartLoading(adModel, idRequest)
            f?.onAdStartLoading(adModel, idRequest)
            StorageLogAdUtil.putLog(
                adModel, idRequest, "onAdStartLoading"
            )
        }
        // The same listener object is passed again for every fallback id, so its index and
        // callbacks carry across attempts.
        loadNativeById(adModel, idRequest, object : AdListener2 {
            override fun onAdLoaded(adsModel: AdModel, id: String) {
                super.onAdLoaded(adsModel, id)
                this@loadNativeAd.state = AdStatus.LOADED
                AdsSDK.run {
                    val f = this@loadNativeAd.bannerNativeCallback
                    adCallbackDispatcher.onAdLoaded(adModel, id)
                    f?.onAdLoaded(adModel, id)
                    StorageLogAdUtil.putLog(
                        adModel, id, "onAdLoaded"
                    )
                }
            }

            override fun onAdImpression(adsModel: AdModel, id: String) {
                super.onAdImpression(adsModel, id)
                // The impression also stamps lastTimeShow, which overwrites the receipt time set
                // in onNativeAdReceived.
                this@loadNativeAd.state = AdStatus.SHOWED
                AdsSDK.run {
                    val f = this@loadNativeAd.bannerNativeCallback
                    adCallbackDispatcher.onAdImpression(adModel, id)
                    f?.onAdImpression(adModel, id)
                    StorageLogAdUtil.putLog(
                        adModel, id, "onAdImpression"
                    )
                }
                this@loadNativeAd.lastTimeShow = System.currentTimeMillis()
            }

            // This override and the pass-through ones below only call super; those events reach
            // neither the dispatcher nor bannerNativeCallback.
            override fun onAdOff(adsModel: AdModel, id: String, e: AdSDKError?) {
                super.onAdOff(adsModel, id, e)
            }

            override fun onAdOpened(adsModel: AdModel, id: String) {
                super.onAdOpened(adsModel, id)
            }

            override fun onAdStartLoading(adsModel: AdModel, id: String) {
                super.onAdStartLoading(adsModel, id)
            }

            override fun onAdClicked(adsModel: AdModel, id: String) {
                super.onAdClicked(adsModel, id)
                AdsSDK.run {
                    val f = this@loadNativeAd.bannerNativeCallback
                    adCallbackDispatcher.onAdClicked(adModel, id)
                    f?.onAdClicked(adModel, id)
                    StorageLogAdUtil.putLog(
                        adModel, id, "onAdClicked"
                    )
                }
            }

            override fun onAdClosed(adsModel: AdModel, id: String) {
                super.onAdClosed(adsModel, id)
                AdsSDK.run {
                    val f = this@loadNativeAd.bannerNativeCallback
                    adCallbackDispatcher.onAdClosed(adModel, id)
                    f?.onAdClosed(adModel, id)
                    StorageLogAdUtil.putLog(
                        adModel, id, "onAdClosed"
                    )
                }
            }

            override fun onAdFailedToLoad(adsModel: AdModel, id: String, e: AdSDKError?) {
                super.onAdFailedToLoad(adsModel, id, e)
                // The message is built before the increment, so it names the id that just failed.
                val err = "Failed to load ad ${adModel.adsType} high floor id ${adModel.getIdAutoVariant(index)} in index = $index | $e"
                AdsLogger.logInfo(TAG, err)
                // Example: if id 0 fails, nxtIndex becomes 1 and id 1 is tried. If
                // getIdAutoVariant(1) is empty, the loader goes to ERROR and the failure is
                // reported once.
                val nxtIndex = ++index
                val newId = adModel.getIdAutoVariant(nxtIndex)
                if (newId.isNotEmpty() ) {  // load next id
                    AdsLogger.logInfo(TAG, "Begin load next ad ${adModel.adsType} high floor id $newId in index = $index")
                    // loadNativeById also overwrites the loader's idRequest with newId, so later
                    // paid bundles carry the fallback id.
                    this@loadNativeAd.loadNativeById(adModel, newId, this)

                } else {  // Finish
                    this@loadNativeAd.state = AdStatus.ERROR
                    AdsLogger.logInfo(TAG, "Failed to all id ${adModel.adsType} of ${adModel.toString()}")
                    AdsSDK.run {
                        val f = this@loadNativeAd.bannerNativeCallback
                        // The final failure is reported with the id of the last attempt and its
                        // error, not the first one.
                        adCallbackDispatcher.onAdFailedToLoad(adModel, id, e)
                        f?.onAdFailedToLoad(adModel, id, e)
                        StorageLogAdUtil.putLog(
                            adModel, id, "onAdFailedToLoad", e.toString()
                        )
                    }
                }
            }

            override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
                super.onAdDismissedFullScreenContent(adsModel, id)
            }

            override fun onAdDismiss(adsModel: AdModel, id: String, isLoadAd: Boolean) {
                super.onAdDismiss(adsModel, id, isLoadAd)
            }

            override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
                super.onAdShowedFullScreenContent(adsModel, id)
            }

            override fun onAdFailedToShowFullScreenContent(adsModel: AdModel, id: String, e: AdSDKError?) {
                super.onAdFailedToShowFullScreenContent(adsModel, id, e)
            }

            override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {
                super.onAdSwipeGestureClicked(adsModel, id)
            }

            override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
                super.onAdPaidValueListener(adsModel, id, bundle)
                AdsSDK.run {
                    val f = this@loadNativeAd.bannerNativeCallback
                    adCallbackDispatcher.onAdPaidValueListener(adModel, id, bundle)
                    f?.onAdPaidValueListener(adModel, id, bundle)
                    StorageLogAdUtil.putLog(
                        adModel, id, "onAdPaidValueListener"
                    )
                }
            }



        })

    } else {
        // Reached only when the first id variant is empty.
        AdsSDK.run {
            val f = this@loadNativeAd.bannerNativeCallback
            val err = AdSDKError.IdAdsNotValidate
            adCallbackDispatcher.onAdOff(adModel, idRequest, err)
            f?.onAdOff(adModel, idRequest, err)
            StorageLogAdUtil.putLog(
                adModel, idRequest, "onAdOff", err.toString()
            )
        }
    }

}

/**
 * Builds a one-shot Google AdLoader for a single ad unit id. The received ad goes to
 * onNativeAdReceived, each AdListener callback is turned into the matching AdListener2 call tagged
 * with adModel and idRequest, and video assets start muted.
 */
fun AdLoader<NativeAd>.loadNativeById(adModel: AdModel, idRequest: String, callback: AdListener2?) {
    val adLoader = com.google.android.gms.ads.AdLoader.Builder(AdsSDK.application, idRequest)
        .forNativeAd { ad ->
            onNativeAdReceived(this@loadNativeById, ad)
        }
        .withAdListener(object : AdListener() {
            override fun onAdClicked() {
                callback?.onAdClicked(adModel, idRequest)
            }

            override fun onAdClosed() {
                callback?.onAdClosed(adModel, idRequest)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Wraps the SDK error in AdSDKError.FailedToLoad. With loadNativeAd's listener,
                // this is what triggers the fallback to the next id.
                callback?.onAdFailedToLoad(adModel, idRequest, AdSDKError.FailedToLoad(adError))
                AdsLogger.logError("Native", "load fail " + adError.message)
            }

            override fun onAdImpression() {
                // State is set here as well, so an impression still marks the loader SHOWED even
                // when callback is null.
                this@loadNativeById.state = AdStatus.SHOWED
                callback?.onAdImpression(adModel, idRequest)
            }

            override fun onAdLoaded() {
                callback?.onAdLoaded(adModel, idRequest)
            }

            override fun onAdOpened() {
                callback?.onAdOpened(adModel, idRequest)
            }

            override fun onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked()
                callback?.onAdSwipeGestureClicked(adModel, idRequest)
            }
        })
        .withNativeAdOptions(
            NativeAdOptions.Builder()
                .setVideoOptions(
                    VideoOptions.Builder()
                        .setStartMuted(true)
                        .build()
                )
                .build()
        )
        .build()

    // Written before loadAd so that every event from this request, and the paid bundle, sees this
    // id.
    this.idRequest = idRequest
    adLoader.loadAd(AdRequest.Builder().build())
}

/**
 * Keeps only the latest ad on the loader and stamps lastTimeShow with the time it was received.
 */
private fun onNativeAdReceived(loader: AdLoader<NativeAd>, nativeAd: NativeAd) {
    loader.ad = nativeAd
    loader.lastTimeShow = System.currentTimeMillis()
}

/**
 * Binds each asset to the view with the matching id in the inflated layout. Each asset has its own
 * try block, so a missing or wrongly typed view skips only that asset. setNativeAd runs last,
 * after every asset view has been assigned.
 */
private fun populateUnifiedNativeAdView(
    nativeAd: NativeAd,
    adView: NativeAdView,
    showBlur: Boolean = true
) {
    // Decodes the first image on Dispatchers.IO, blurs it and sets it on Main. The empty exception
    // handler drops any failure, so the blur view simply stays unchanged.
    if (showBlur) {
        val image = nativeAd.images.firstOrNull()
        if (image != null) {
            val ivBlur = adView.findViewById<ImageView>(R.id.iv_blur)
            if (ivBlur != null) {
                val exceptionHandler = CoroutineExceptionHandler { _, e ->

                }
                CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                    val bitmap = image.drawable?.toBitmap()
                    val bmpBlur = blurBitmap(bitmap, adView.context)
                    withContext(Dispatchers.Main) {
                        ivBlur.setImageBitmap(bmpBlur)
                    }
                }
            }
        }
    }
    // The placeholder receives a new MediaView that fills it, and that MediaView is registered as
    // the ad's media view.
    val mediaViewPlaceholder = adView.findViewById<ViewGroup>(R.id.ad_media)
    if (mediaViewPlaceholder != null) {
        val mediaView = MediaView(
            adView
                .context
        )
        mediaViewPlaceholder.addView(
            mediaView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        adView.mediaView = mediaView
    }
    try {
        // ad_app_icon can be a container, which gets a new ImageView filling it, or the icon view
        // itself.
        val adAppIcon = adView.findViewById<View?>(R.id.ad_app_icon)
        if (adAppIcon != null) {
            if (adAppIcon is ViewGroup) {
                val iconView = ImageView(adView.context)
                adAppIcon.addView(
                    iconView, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )

                adView.iconView = iconView
            } else {
                adView.iconView = adAppIcon
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // findViewById returns null for ids the layout lacks, and the blocks below then skip or throw
    // and log for those assets.
    adView.headlineView = adView.findViewById(R.id.ad_headline) as View?
    adView.bodyView = adView.findViewById(R.id.ad_body) as View?
    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action) as View?
    adView.priceView = adView.findViewById(R.id.ad_price) as View?
    adView.starRatingView = adView.findViewById(R.id.ad_stars) as View?
    adView.storeView = adView.findViewById(R.id.ad_store) as View?
    adView.advertiserView = adView.findViewById(R.id.ad_advertiser) as View?

    try {
        (adView.headlineView as TextView?)!!.text = nativeAd.headline
        // Media content is assigned only when both the media view and the content exist.
        if (adView.mediaView != null && nativeAd.mediaContent != null) {
            adView.mediaView!!.mediaContent = nativeAd.mediaContent!!
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        // A missing body hides the view with INVISIBLE, so its space in the layout stays reserved.
        if (nativeAd.body == null) {
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView?)!!.text = nativeAd.body
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        // A missing call to action hides the view. Otherwise its text is set, whether the view is
        // a Button or another TextView.
        if (adView.callToActionView != null && adView.callToActionView != null) {
            if (nativeAd.callToAction == null) {
                adView.callToActionView!!.visibility = View.INVISIBLE
            } else {
                adView.callToActionView!!.visibility = View.VISIBLE
                if (adView.callToActionView is Button) {
                    (adView.callToActionView as Button?)!!.text = nativeAd.callToAction
                } else {
                    (adView.callToActionView as TextView?)!!.text = nativeAd.callToAction
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }


    try {
        if (adView.iconView != null) {
            if (nativeAd.icon == null) {
                adView.iconView!!.visibility = View.INVISIBLE
            } else {
                (adView.iconView as ImageView?)!!.setImageDrawable(nativeAd.icon!!.drawable)
                adView.iconView!!.visibility = View.VISIBLE
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        if (adView.priceView != null) {
            // Price, store and advertiser follow the same rule: null hides the view with
            // INVISIBLE, otherwise the text is shown.
            if (nativeAd.price == null) {
                adView.priceView!!.visibility = View.INVISIBLE
            } else {
                adView.priceView!!.visibility = View.VISIBLE
                (adView.priceView as TextView?)!!.text = nativeAd.price
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        if (adView.storeView != null) {
            if (nativeAd.store == null) {
                adView.storeView!!.visibility = View.INVISIBLE
            } else {
                adView.storeView!!.visibility = View.VISIBLE
                (adView.storeView as TextView?)!!.text = nativeAd.store
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        if (adView.starRatingView != null) {
            if (nativeAd.starRating == null) {
                // Unlike the other assets, a missing rating uses GONE, which collapses its space.
                adView.starRatingView!!.visibility = View.GONE
            } else {
                (adView.starRatingView as RatingBar?)!!.rating = nativeAd.starRating!!.toFloat()
                adView.starRatingView!!.visibility = View.VISIBLE
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        if (adView.advertiserView != null) {
            if (nativeAd.advertiser == null) {
                adView.advertiserView!!.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView?)!!.text = nativeAd.advertiser
                adView.advertiserView!!.visibility = View.VISIBLE
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // Called after every asset view has been assigned on adView, so the ad is registered with the
    // complete set of views.
    adView.setNativeAd(nativeAd)
}
