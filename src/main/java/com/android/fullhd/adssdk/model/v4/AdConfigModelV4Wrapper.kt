/*
 * Models the v4 ad config: a version string plus, for each ad format, an optional list of spaces,
 * each with a name, its ad unit ids and an on/off status.
 */
package com.android.fullhd.adssdk.model.v4

/** The v4 config: one list of spaces per ad type. */
data class AdConfigModelV4Wrapper(
    val versionNameDisable: String,
    val listAdsWrapper: ListAdsWrapper,
) {
    /**
     * Each list defaults to null, so a format absent from the config can read as null instead of
     * an empty list.
     */
    data class ListAdsWrapper(
        val openAppSplash: List<AdSpace>? = null,
        val openAppResume: List<AdSpace>? = null,
        val interstitialSplash: List<AdSpace>? = null,
        val interstitial: List<AdSpace>? = null,
        val reward: List<AdSpace>? = null,
        val rewardInterstitial: List<AdSpace>? = null,
        val native: List<AdSpace>? = null,
        val nativeCollapsible: List<AdSpace>? = null,
        val bannerAdaptive: List<AdSpace>? = null,
        val banner300x250: List<AdSpace>? = null,
        val bannerCollapsibleTop: List<AdSpace>? = null,
        val bannerCollapsibleBottom: List<AdSpace>? = null,
    )

    /**
     * One space can carry several ad unit ids.
     */
    data class AdSpace(val spaceName: String, val ids: List<String>, val status: Boolean)
}
