package com.android.fullhd.adssdk.admob.banner_ad

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.isBanner
import com.android.fullhd.adssdk.utils.AdsLogger
import com.android.fullhd.adssdk.utils.applyAdSize
import com.android.fullhd.adssdk.view.loading.layout.addLoadingView
import com.google.android.gms.ads.AdView
import ads.listener.AdListener2
import ads.listener.BannerAdController

/**
 * Singleton shared by every screen. Loaders live in one map keyed by resolveSpaceId(space), so all
 * callers with the same key see the same loader and state.
 */
object AdmobBanner : BannerAdController {

    /**
     * While true, resolveSpaceId returns the space unchanged, so each space owns its own loader.
     * When false, spaces with the same idCachedSpace share one loader.
     */
    private var useSpaceIdCache = true

    /**
     * Map space id => ad loader
     */
    private val loaders = mutableMapOf<String, AdLoader<AdView>>()


    /**
     * @return true nếu ad được phép xử lý
     * */
    private fun validateAd(model: AdModel): Pair<Boolean, AdSDKError?> {
        // The checks run in a fixed order and the first failure decides the reported error. Config
        // switches come first, then premium, network and ad type.
        val isFullScreen = AdsSDK.isFullScreenEnabled
        val isOnline = AdsSDK.isNetworkConnected
        val isTypeBanner = model.type.isBanner()
        val enableSplash = AdsSDK.isSplashAdEnabled
        val canLoad = model.status

        if (!enableSplash) return false to AdSDKError.DisableByConfig
        if (!canLoad) return false to AdSDKError.DisableByConfig

        if (isFullScreen) return false to AdSDKError.Premium
        if (!isOnline) return false to AdSDKError.NoInternet
        if (!isTypeBanner) return false to AdSDKError.WrongAdType

        return true to null
    }

    /**
     * Map space to map id by config
     */
    override fun resolveSpaceId(space: String): String {
        val model = AdsSDK.getAdBySpace(space)
        return if (!useSpaceIdCache) {
            model?.idCachedSpace ?: ""
        } else {
            space
        }
    }

    override fun getAdStatus(space: String): AdStatus? {
        val refId = resolveSpaceId(space)
        return loaders[refId]?.state
    }

    /**
     * Hàm hủy quảng cáo. *Neo bắt buộc phải dùng hàm này trong onDestroy, đây là để phóng bộ nhớ
     * */
    override fun destroyAd(space: String) {
        val refId = resolveSpaceId(space)
        loaders[refId]?.ad?.destroy()
        loaders.remove(space)
    }

    //===============================================================================================
    // Load
    //===============================================================================================
    /**
     * Start load ad
     * @param space Id space đại diện cho 1 vị trí quảng cáo.
     * @param forceLoad Bắt buộc load. Nếu là false. Lib sẽ không load lại nếu đã load thành công
     * */
    fun requestAd(
        space: String,
        forceLoad: Boolean = false,
        adCallback: AdListener2? = null,
    ) {
        //check : config disable, permission disable, internet status,...
        val sdk = AdsSDK
        val model = sdk.getAdBySpace(space)

        //! config not define
        if (model == null) {
            val error = AdSDKError.NotDefineConfig(space)
            val model = AdModel.provideAdModelNotDefined(space)
            // Both the global dispatcher and the per-call listener get onAdOff. A placeholder
            // model is built so listeners still receive a non-null model for an unknown space.
            sdk.adCallbackDispatcher.onAdOff(model, "", error)
            adCallback?.onAdOff(model, "", error)

            StorageLogAdUtil.putLog(model,"","onAdOff", error.toString())
            return
        }

        val (allow, error) = validateAd(model)
        // The variant-0 id is the one reported in every onAdOff and log entry from here on.
        val adIdTrack = model.getIdAutoVariant(0)

        //! config disable, call back
        if (!allow) {
            sdk.adCallbackDispatcher.onAdOff(model, adIdTrack, error)
            adCallback?.onAdOff(model, adIdTrack, error)

            //! log
            StorageLogAdUtil.putLog(model,adIdTrack,"onAdOff", error.toString())
            return
        }

        //! Không phải loại ad banner
        if (!model.type.isBanner()) {
            sdk.adCallbackDispatcher.onAdOff(model, adIdTrack, error)
            adCallback?.onAdOff(model, adIdTrack, error)

            //! log
            StorageLogAdUtil.putLog(model,adIdTrack,"onAdOff", error.toString())
            return
        }

        val refId = resolveSpaceId(space)
        val anLoader = loaders[refId]

        // Reuse an existing, non-failed loader unless forced or its last show has expired
        val startLoad = if (!forceLoad && anLoader != null && anLoader.state != AdStatus.ERROR) {
            isLoaderExpired(anLoader)
        } else {
            true
        }

        if (startLoad) {
            startLoading(space, model, adCallback)
        }
    }

    /**
     * Show ad on Activity/Fragment Container
     * @param space Id space đại diện cho 1 vị trí quảng cáo.
     * @param adContainer Layout chứa quảng cáo
     * @param loadingLayoutId Layout xoay, load ad.
     * @param forceLoad Bắt buộc load. Nếu là false. Lib sẽ không load lại nếu đã load thành công
     * @param lifecycle Lifecycle của activity/fragment
     * @param adCallback Callback trạng thái của quảng cáo
     * */
    fun show(
        space: String,
        adContainer: ViewGroup,
        @LayoutRes loadingLayoutId: Int? = null,
        forceLoad: Boolean = false,
        lifecycle: Lifecycle? = null,
        adCallback: AdListener2? = null
    ) {
        //check : config disable, permission disable, internet status,...
        val sdk = AdsSDK
        val model = sdk.getAdBySpace(space)

        //! config not define
        if (model == null) {
            val error = AdSDKError.NotDefineConfig(space)
            val model = AdModel.provideAdModelNotDefined(space)
            sdk.adCallbackDispatcher.onAdOff(model, "", error)
            adCallback?.onAdOff(model, "", error)

            StorageLogAdUtil.putLog(model,"","onAdOff", error.toString())
            return
        }

        val (allow, error) = validateAd(model)
        val adIdTrack = model.getIdAutoVariant(0)

        //! config disable, call back
        if (!allow) {
            sdk.adCallbackDispatcher.onAdOff(model, adIdTrack, error)
            adCallback?.onAdOff(model, adIdTrack, error)

            StorageLogAdUtil.putLog(model,adIdTrack,"onAdOff", error.toString())
            return
        }


        val refId = resolveSpaceId(space)
        val anLoader = loaders[refId]

        //! apply container size
        val adSize = getAdSize(model.type)
        // The size is applied before any branch, so the container reserves the banner's space even
        // while it is still loading.
        adContainer.applyAdSize(adSize)

        //! current status isn't exist ad
        if (anLoader == null) {
            loadAndShow(
                adContainer = adContainer,
                loadingLayoutId = loadingLayoutId,
                space = space,
                adCallback = adCallback,
                lifecycle = lifecycle,
                model = model
            )
        } else {
            when (anLoader.state) {
                AdStatus.LOADING -> {
                    //! start loading - show loading layout
                    addLoadingView(adContainer, loadingLayoutId)

                    // The show is deferred until this in-flight loader finishes. A second load is
                    // not started.
                    anLoader.waitAdsLoad {
                        anLoader.showBanner(
                            lifecycle = lifecycle,
                            adContainer = adContainer,
                            callback = adCallback,
                            adType = model.type
                        )
                    }
                }

                AdStatus.LOADED -> {
                    anLoader.showBanner(
                        lifecycle = lifecycle,
                        adContainer = adContainer,
                        callback = adCallback,
                        adType = model.type
                    )
                }

                AdStatus.SHOWED -> {
                    // An already-shown ad is reused unless forced or expired by the same rule
                    // requestAd uses.
                    val needReload = forceLoad || isLoaderExpired(anLoader)
                    if (needReload) {
                        loadAndShow(
                            adContainer = adContainer,
                            loadingLayoutId = loadingLayoutId,
                            space = space,
                            adCallback = adCallback,
                            lifecycle = lifecycle,
                            model = model
                        )
                    } else {
                        anLoader.showBanner(
                            lifecycle = lifecycle,
                            adContainer = adContainer,
                            callback = adCallback,
                            adType = model.type
                        )
                    }
                }

                // Failed or destroyed loaders are always replaced. The remaining states fall
                // through to do nothing.
                AdStatus.ERROR, AdStatus.DESTROYED -> {
                    loadAndShow(
                        adContainer = adContainer,
                        loadingLayoutId = loadingLayoutId,
                        space = space,
                        adCallback = adCallback,
                        lifecycle = lifecycle,
                        model = model
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Thực hiện load ad và hiển thị quảng cáo nếu load thành công
     * */
    private fun loadAndShow(
        adContainer: ViewGroup,
        loadingLayoutId: Int?,
        space: String,
        adCallback: AdListener2?,
        lifecycle: Lifecycle?,
        model: AdModel
    ) {
        //! start loading - show loading layout
        addLoadingView(adContainer, loadingLayoutId)

        //! start loading - load ad
        requestAd(space, true, adCallback)

        //! get ad loader, log an error if none is mapped to this space
        val adLoader = loaders[resolveSpaceId(space)]
        // Because requestAd is called with forceLoad = true, it stores a fresh loader whenever
        // validation passes, and this lookup reads it. The lookup is null only when validation
        // stopped the request and no earlier loader was stored.
        if (adLoader != null) {
            adLoader.waitAdsLoad {
                adLoader.showBanner(
                    lifecycle = lifecycle,
                    adContainer = adContainer,
                    callback = adCallback,
                    adType = model.type
                )
            }
        } else {
            AdsLogger.logError(
                "AdmobBanner",
                "fail to map space with ad loader when loading ad - Space : $space}"
            )
        }
    }

    //===============================================================================================
    // Internal logic
    //===============================================================================================

    /**
     * Start load ad
     * */
    private fun startLoading(space: String, model: AdModel, adCallback: AdListener2?) {
        val loader = AdLoader<AdView>()
        // The loader is registered before loading starts, so a show() arriving mid-load finds it
        // and waits instead of loading again. Any earlier loader under the same key is dropped
        // from the map.
        loaders[resolveSpaceId(space)] = loader

        loader.loadBannerWithFallback(model, adCallback)
    }

    /**
     * Return true if the last show is older than the resume timeout
     * */
    private fun isLoaderExpired(loader: AdLoader<AdView>): Boolean {
        // The elapsed time since the last show is in milliseconds, the same unit as
        // resumeTimeoutMillis.
        val lastTimeRestore = System.currentTimeMillis() - loader.lastTimeShow
        return lastTimeRestore > AdsSDK.resumeTimeoutMillis
    }
}
