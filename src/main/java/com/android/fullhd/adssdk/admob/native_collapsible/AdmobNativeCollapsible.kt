/*
 * Loads and shows collapsible native ads, keeping one AdLoader per space in a shared map. Both
 * loadAd and show first resolve the space's AdModel and run the same availability checks. If the
 * model is missing or the checks fail, they report onAdOff to the global dispatcher, to the
 * caller's callback and to the log, then stop. Otherwise show acts on the stored loader's state:
 * it shows a ready ad, waits for one that is loading, or forces a fresh load through loadAndShow.
 * Every map lookup goes through resolveSpaceId, so the key rule must stay the same across calls.
 */
package com.android.fullhd.adssdk.admob.native_collapsible

import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.AdsSDK
import app.R
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.utils.AdsLogger
import com.android.fullhd.adssdk.view.loading.layout.addLoadingView
import com.google.android.gms.ads.nativead.NativeAd
import listener.AdCallback
import ads.listener.BannerAdController

object AdmobNativeCollapsible : BannerAdController {

    /**
     * Maps the key from resolveSpaceId to the loader that owns the NativeAd, its request id, its
     * state and its popup window; createAndLoadAd overwrites this entry on each new load.
     */
    private val loaders: MutableMap<String, AdLoader<NativeAd>> = mutableMapOf()

    // When false, loaders are keyed by the model's cached space id instead of the space itself.
    private var useRawSpaceId = true

    /**
     * With the flag true the space string is the key unchanged. Otherwise the model's
     * idCachedSpace is the key, and a space with no model falls back to the empty string through
     * orEmpty.
     */
    override fun resolveSpaceId(space: String): String {
        val adModel = AdsSDK.getAdBySpace(space)
        return if (useRawSpaceId) {
            space
        } else adModel?.idCachedSpace.orEmpty()
    }

    /**
     * The first failing check in the when decides the error. For example, a model with status
     * false while the device is offline gives DisableByConfig, not NoInternet, because the status
     * check comes first. When the splash flag is off, every space is refused before its own
     * settings are looked at.
     */
    private fun checkAdAvailability(model: AdModel): Pair<Boolean, AdSDKError?> {
        val isDisable = !model.status
        val isPremium = AdsSDK.isFullScreenEnabled
        val isOffline = !AdsSDK.isNetworkConnected
        val isWrongAd = !(model.type == AdType.NativeCollapsible)

        val isSplashAdsEnable = AdsSDK.isSplashAdEnabled

        return when {
            !isSplashAdsEnable -> false to AdSDKError.DisableByConfig
            isDisable -> false to AdSDKError.DisableByConfig
            isPremium -> false to AdSDKError.Premium
            isOffline -> false to AdSDKError.NoInternet
            isWrongAd -> false to AdSDKError.WrongAdType
            else -> true to null
        }
    }

    /**
     * Returns null when no loader exists yet for the resolved key.
     */
    override fun getAdStatus(space: String): AdStatus? {
        return loaders[resolveSpaceId(space)]?.state
    }

    /**
     * The popup is dismissed before the native ad is destroyed, and only then is the map entry
     * dropped.
     */
    override fun destroyAd(space: String) {
        dismissPopup(space)
        loaders[resolveSpaceId(space)]?.ad?.destroy()
        loaders.remove(space)
    }

    /**
     * Returns the popup even when it was not showing, or null when the loader or its popup is
     * absent, so callers can still use it.
     */
    fun dismissPopup(space: String):PopupWindow?{
        val popupWindow  = loaders[resolveSpaceId(space)]?.nativesCollapsiblePopupWindow
        if (popupWindow?.isShowing == true){
            popupWindow.dismiss()
        }
        return  popupWindow
    }

    /**
     * Only starts a request when one is needed. A request is made when isForce is set, when no
     * loader exists, when the last load failed, or when the loader has expired. A loader that is
     * LOADING, LOADED or recently SHOWED is left as it is.
     */
    fun loadAd(
        space: String,
        isForce: Boolean = false,
        adCallback: AdCallback? = null
    ) {
        val adModel = AdsSDK.getAdBySpace(space)

        if (adModel == null) {
            val adModelNotDefined = AdModel.provideAdModelNotDefined(space)
            val exception = AdSDKError.NotDefineConfig(space)
            AdsSDK.adCallbackDispatcher.onAdOff(adModelNotDefined, "", exception)
            adCallback?.onAdOff(adModelNotDefined, "", exception)

            StorageLogAdUtil.putLog(adModelNotDefined, "", "onAdOff", exception.toString())

            return
        }

        val (isAvailable, exception) = checkAdAvailability(adModel)
        val loader = loaders[resolveSpaceId(space)]
        // When there is no loader, or its request id is empty, the first auto variant id is
        // reported instead, so the onAdOff callbacks still get a usable id.
        val adRequestId = loader?.idRequest.orEmpty().ifEmpty { adModel.getIdAutoVariant(0) }

        if (!isAvailable) {
            AdsSDK.adCallbackDispatcher.onAdOff(adModel, adRequestId, exception)
            adCallback?.onAdOff(adModel, adRequestId, exception)

            StorageLogAdUtil.putLog(adModel, adRequestId, "onAdOff", exception.toString())

            return
        }



        when {
            isForce -> createAndLoadAd(space, adModel, adCallback)
            loader == null || loader.state == AdStatus.ERROR -> createAndLoadAd(
                space,
                adModel,
                adCallback
            )

            isLoaderExpired(loader) -> createAndLoadAd(space, adModel, adCallback)
        }
    }

    /**
     * Stores the new loader in the map before loading starts, so that a later show or waitAdsLoad
     * lookup finds this loader rather than the old one.
     */
    private fun createAndLoadAd(
        space: String,
        adModel: AdModel,
        adCallback: AdCallback?
    ) {
        val loader = AdLoader<NativeAd>()
        loaders[resolveSpaceId(space)] = loader
        loadNativeCollapsible(loader, adModel, adCallback)
    }

    /**
     * Measures from the last show, not from the load. For example, with a timeout of 30000 ms and
     * a show 40000 ms ago, 40000 > 30000, so the loader counts as expired and gets reloaded.
     */
    private fun isLoaderExpired(loader: AdLoader<*>): Boolean {
        val now = System.currentTimeMillis()
        return now - loader.lastTimeShow > AdsSDK.interstitialTimeoutMillis
    }

    /**
     * The availability checks repeat here even when loadAd has run before, because the config or
     * the network may have changed since that load.
     */
    fun show(
        space: String,
        adContainer: ViewGroup,
        lifecycle: Lifecycle?,
        @LayoutRes layoutRes: Int,
        @LayoutRes collapsibleLayoutRes: Int = R.layout.hd_ad_native_ads_large_collap_demo,
        @LayoutRes loadingLayoutRes: Int? = null,
        isForce: Boolean = false,
        blurMediaImage: Boolean = false,
        isFakeClose: Boolean = false,
        adCallback: AdCallback? = null,
    ) {

        val adsModel = AdsSDK.getAdBySpace(space)

        if (adsModel == null) {
            val adModelNotDefined = AdModel.provideAdModelNotDefined(space)
            val exception = AdSDKError.NotDefineConfig(space)
            AdsSDK.adCallbackDispatcher.onAdOff(adModelNotDefined, "", exception)
            adCallback?.onAdOff(adModelNotDefined, "", exception)

            StorageLogAdUtil.putLog(adModelNotDefined, "", "onAdOff", exception.toString())

            return
        }

        val (isAvailable, exception) = checkAdAvailability(adsModel)

        val adsLoader = loaders[resolveSpaceId(space)]
        val adRequestId = adsLoader?.idRequest.orEmpty().ifEmpty { adsModel.getIdAutoVariant(0) }

        if (!isAvailable) {
            AdsSDK.adCallbackDispatcher.onAdOff(adsModel, adRequestId, exception)
            adCallback?.onAdOff(adsModel, adRequestId, exception)

            StorageLogAdUtil.putLog(adsModel, adRequestId, "onAdOff", exception.toString())
            return
        }

        // Each handled state returns from show directly. Any other state falls to the empty else
        // branch, which yields Unit, so the elvis fallback below runs only when no loader exists.
        adsLoader?.run {
            when (state) {
                // A request is still in flight, so a placeholder is shown and the ad is rendered
                // once waitAdsLoad fires.
                AdStatus.LOADING -> {
                    addLoadingView(adContainer, loadingLayoutRes)
                    adsLoader.waitAdsLoad {
                        showNativeCollapsible(
                            adsLoader,
                            adsModel,
                            adContainer,
                            lifecycle,
                            layoutRes,
                            collapsibleLayoutRes,
                            blurMediaImage,
                            isFakeClose,
                            adCallback
                        )
                    }
                    return
                }

                AdStatus.LOADED -> {
                    showNativeCollapsible(
                        adsLoader,
                        adsModel,
                        adContainer,
                        lifecycle,
                        layoutRes,
                        collapsibleLayoutRes,
                        blurMediaImage,
                        isFakeClose,
                        adCallback
                    )
                    return
                }

                // A shown ad is reused until it expires or a reload is forced.
                AdStatus.SHOWED -> {
                    if (isForce || isLoaderExpired(adsLoader)) {
                        loadAndShow(
                            adContainer,
                            loadingLayoutRes,
                            space,
                            adCallback,
                            adsModel,
                            lifecycle,
                            layoutRes,
                            collapsibleLayoutRes,
                            blurMediaImage,
                            isFakeClose
                        )
                    } else {
                        showNativeCollapsible(
                            adsLoader,
                            adsModel,
                            adContainer,
                            lifecycle,
                            layoutRes,
                            collapsibleLayoutRes,
                            blurMediaImage,
                            isFakeClose,
                            adCallback
                        )
                    }
                    return
                }

                AdStatus.ERROR, AdStatus.DESTROYED -> {
                    loadAndShow(
                        adContainer,
                        loadingLayoutRes,
                        space,
                        adCallback,
                        adsModel,
                        lifecycle,
                        layoutRes,
                        collapsibleLayoutRes,
                        blurMediaImage,
                        isFakeClose
                    )
                    return
                }

                else -> {}
            }
        } ?: run {
            loadAndShow(
                adContainer,
                loadingLayoutRes,
                space,
                adCallback,
                adsModel,
                lifecycle,
                layoutRes,
                collapsibleLayoutRes,
                blurMediaImage,
                isFakeClose
            )
            return
        }
    }

    /**
     * Adds the loading view first, so the container shows a placeholder while the forced load
     * runs. Because show already passed the same model and availability checks, loadAd with
     * isForce=true goes through createAndLoadAd. The lookup right after it therefore finds the
     * fresh loader and waits on it.
     */
    private fun loadAndShow(
        adContainer: ViewGroup,
        loadingLayoutRes: Int?,
        space: String,
        adCallback: AdCallback?,
        adsModel: AdModel,
        lifecycle: Lifecycle?,
        layoutRes: Int,
        collapsibleLayoutRes: Int,
        blurMediaImage: Boolean,
        isFakeClose: Boolean
    ) {
        addLoadingView(adContainer, loadingLayoutRes)
        loadAd(space, true, adCallback)
        loaders[resolveSpaceId(space)]?.run {
            waitAdsLoad {
                showNativeCollapsible(
                    this,
                    adsModel,
                    adContainer,
                    lifecycle,
                    layoutRes,
                    collapsibleLayoutRes,
                    blurMediaImage,
                    isFakeClose,
                    adCallback
                )
            }
        } ?: let {
            // Reached only when no loader is stored under the resolved key after the forced load,
            // so nothing is shown and the loading view stays in place.
            AdsLogger.logError(
                AdsLogger.TAG,
                "fail to map space with ad loader when loading ad - Space : $space}"
            )
        }
    }
}
