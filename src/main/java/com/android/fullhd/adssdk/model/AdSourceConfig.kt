package com.android.fullhd.adssdk.model

/** Where the ad config was read from. */
enum class AdSourceConfig(val text: String) {
    Asset("asset"),
}
