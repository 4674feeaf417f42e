/*
 * Tracks rewarded-interstitial loaders per space and reports their state and the gap between
 * shows.
 */
package com.android.fullhd.adssdk.admob.reward_inter_ad

import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdStatus
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

/** Rewarded interstitials, per space. */
object AdmobRewardInter {
    /** Time between two rewarded interstitials, in milliseconds. */
    private const val TIME_BETWEEN_SHOWS = 30_000L

    private val loaders = mutableMapOf<String, AdLoader<RewardedInterstitialAd>>()

    /**
     * Always 30000 ms, the same gap as the other full-screen ad objects here.
     */
    fun getTbw(): Long = TIME_BETWEEN_SHOWS

    fun getAdStatus(space: String): AdStatus? = loaders[space]?.state
}
