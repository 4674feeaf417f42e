/*
 * The kinds of ad a config space may name, each with its config string, plus a lookup from that
 * string and a banner check.
 */
package com.android.fullhd.adssdk.model

/** The kinds of ad a space can hold, named in the config by [typeName]. */
enum class AdType(val typeName: String) {
    OpenAppSplash("open_app_splash"),
    OpenAppResume("open_app_resume"),
    InterSplash("interstitial_splash"),
    Inter("interstitial"),
    Rewarded("reward"),
    RewardInter("reward_interstitial"),
    Native("native"),
    NativeCollapsible("native_collapsible"),
    BannerAdaptive("banner_adaptive"),
    Banner300x250("banner_300x250"),
    BannerCollapsibleTop("banner_collapsible_top"),
    BannerCollapsibleBottom("banner_collapsible_bottom");

    companion object {
        /**
         * A linear search by exact, case-sensitive match; null or an unknown name gives null,
         * which makes AdModel.type throw.
         */
        fun fromTypeName(typeName: String?): AdType? = values().firstOrNull { it.typeName == typeName }
    }
}

/**
 * True only for the four banner kinds; null gives false.
 */
fun AdType?.isBanner(): Boolean = this == AdType.BannerAdaptive || this == AdType.Banner300x250 ||
    this == AdType.BannerCollapsibleTop || this == AdType.BannerCollapsibleBottom
