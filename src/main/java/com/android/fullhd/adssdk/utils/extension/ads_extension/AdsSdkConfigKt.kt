package com.android.fullhd.adssdk.utils.extension.ads_extension

import android.app.Application
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.admob.banner_ad.AdmobBanner
import com.android.fullhd.adssdk.admob.inter_ad.AdmobInter
import com.android.fullhd.adssdk.admob.inter_splash_ad.AdmobInterSplash
import com.android.fullhd.adssdk.admob.native_ad.AdmobNative
import com.android.fullhd.adssdk.admob.native_collapsible.AdmobNativeCollapsible
import com.android.fullhd.adssdk.admob.open_resume_ad.AdmobOpenResume
import com.android.fullhd.adssdk.admob.reward_ad.AdmobReward
import com.android.fullhd.adssdk.admob.reward_inter_ad.AdmobRewardInter
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSourceConfig
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.model.isBanner
import com.android.fullhd.adssdk.utils.AdsLogger
import com.android.fullhd.adssdk.utils.GsonUtils

private const val TAG = "AdsSdkConfig"

/** No remote config source is part of this build: the config comes from the app's assets. */
fun fetchRemoteConfigEnabled(app: Application): Boolean = false

fun initAdsConfig(app: Application) {
    AdsSDK.adsBySpace.clear()
    AdsSDK.adSourceConfig = AdSourceConfig.Asset
}

/**
 * Reads the ad config at [path] in the app's assets (the v4 form, or v3) and registers its spaces.
 * A version that the config disables registers none, so every space answers NotDefineConfig.
 */
fun loadAdsConfig(sdk: AdsSDK, path: String) {
    sdk.configPath = path
    val json = runCatching { sdk.application.assets.open(path).bufferedReader().use { it.readText() } }
        .getOrElse {
            AdsLogger.logError(TAG, "No ad config at $path: $it")
            return
        }
    val config = runCatching { GsonUtils.parseConfigV4(json) }
        .recoverCatching { GsonUtils.parseConfigV3(json) }
        .getOrElse {
            AdsLogger.logError(TAG, it.message)
            return
        } ?: return
    val (allowed, detail) = config.checkThisVersionAllowLoadAds(sdk.application)
    AdsLogger.logInfo(TAG, "Ads allowed for this version: $allowed ($detail)")
    if (allowed) {
        sdk.adsBySpace = config.listAdsChild.filter { AdType.fromTypeName(it.adsType) != null }
            .associateBy { it.spaceName }.toMutableMap()
    }
}

/** Where the ad of [space] stands, asked of the controller of its type; null for an unknown space. */
fun AdsSDK.status(space: String): AdStatus? {
    val model = getAdBySpace(space) ?: return null
    return when {
        model.type.isBanner() -> AdmobBanner.getAdStatus(space)
        else -> when (model.type) {
            AdType.Inter -> AdmobInter.getAdStatus(space)
            AdType.InterSplash -> AdmobInterSplash.getAdStatus(space)
            AdType.OpenAppResume, AdType.OpenAppSplash -> AdmobOpenResume.getAdStatus(space)
            AdType.Rewarded -> AdmobReward.getAdStatus(space)
            AdType.RewardInter -> AdmobRewardInter.getAdStatus(space)
            AdType.Native -> AdmobNative.getAdStatus(space)
            AdType.NativeCollapsible -> AdmobNativeCollapsible.getAdStatus(space)
            else -> null
        }
    }
}

/** True while one of this SDK's full-screen ads is showing. */
fun AdsSDK.isAdShowing(): Boolean = currentAd != null

fun AdsSDK.markAdShowing(model: AdModel) {
    currentAd = model
}

fun AdsSDK.resetAdShowing() {
    currentAd = null
}
