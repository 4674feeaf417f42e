package com.android.fullhd.adssdk.admob.native_ad

import ads.listener.AdListener2
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.android.fullhd.adssdk.admob.availableAdModel
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.view.loading.layout.addLoadingView
import com.google.android.gms.ads.nativead.NativeAd

/** Native ads filled into a container of the screen, one loader per space. */
object AdmobNative {
    private val loaders = mutableMapOf<String, AdLoader<NativeAd>>()

    fun getAdStatus(space: String): AdStatus? = loaders[space]?.state

    /** Loads the native ad of [space] ahead of its show, unless one is loaded or loading. */
    fun load(space: String, callback: AdListener2? = null) {
        val model = availableAdModel(space, AdType.Native, callback) ?: return
        val state = loaders[space]?.state
        if (state == AdStatus.LOADING || state == AdStatus.LOADED) return
        loaders[space] = AdLoader<NativeAd>().also { it.loadNativeAd(model, callback) }
    }

    /**
     * Fills [container] with the native ad of [space] in [layoutId], showing [loadingLayoutId]
     * until it has loaded; [needReload] loads a fresh ad instead of reusing a loaded one.
     */
    fun show(
        space: String,
        container: ViewGroup,
        @LayoutRes layoutId: Int,
        @LayoutRes loadingLayoutId: Int?,
        needReload: Boolean,
        callback: AdListener2? = null,
    ) {
        val model = availableAdModel(space, AdType.Native, callback) ?: return
        addLoadingView(container, loadingLayoutId)
        var loader = loaders[space]
        val reusable = loader != null && (loader.state == AdStatus.LOADING || loader.state == AdStatus.LOADED ||
            (loader.state == AdStatus.SHOWED && !needReload))
        if (!reusable) {
            loader = AdLoader<NativeAd>().also {
                loaders[space] = it
                it.loadNativeAd(model, callback)
            }
        }
        val shown = loader!!
        shown.waitAdsLoad {
            if (shown.ad != null && shown.state != AdStatus.ERROR) {
                shown.fillNative(model, container, layoutId, callback = callback)
            } else {
                container.removeAllViews()
            }
        }
    }
}
