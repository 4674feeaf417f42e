package com.android.fullhd.adssdk.admob.banner_ad

import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.model.AdType
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize

private const val TAG = "AdSize"

/**
 * @param adType set thuộc tính collapse hoặc nén.
 * @return AdRequest
 * */
fun buildAdRequest(adType: AdType): AdRequest {

    val builder = AdRequest.Builder()
    val extras = Bundle()

    //! collapse
    if (adType == AdType.BannerCollapsibleTop) {
        //top
        extras.putString("collapsible", "top")
        // The "collapsible" extra goes through the AdMob adapter to pick the anchor edge. All
        // other types get a request with no extras.
        builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
    }
    if (adType == AdType.BannerCollapsibleBottom) {
        //bottom
        extras.putString("collapsible", "bottom")
        builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
    }

    return builder.build()
}
//===============================================================================================
// Ad Size
//===============================================================================================

/**
 * Hàm trả về kích thước của view quảng cáo. Khi load phải dùng đúng với kích thước view container
 * */
fun getAdSize(adType: AdType): AdSize {


    // Only Banner300x250 has a fixed size. Every other type gets the anchored adaptive size, and
    // the container must match whichever size the load uses.
    return when (adType) {
        AdType.Banner300x250 -> {
            AdSize.MEDIUM_RECTANGLE
        }

        AdType.BannerAdaptive -> {
            getAdaptiveBannerSize()
        }

        AdType.BannerCollapsibleTop -> {
            getAdaptiveBannerSize()
        }

        AdType.BannerCollapsibleBottom -> {
            getAdaptiveBannerSize()
        }

        else -> {
            getAdaptiveBannerSize()
        }
    }
}


fun getAdaptiveBannerSize(): AdSize {
    // Whole-screen metrics, not the window's, so in split-screen the width exceeds the window. For
    // example, 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
    val adWidth = (getScreenWidth() / getDisplayMetrics().density).toInt() // convert pixel thành dp
    val size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
        AdsSDK.application, adWidth)
    return size
}

/**
 * @return DisplayMetrics của màn hình
 * */
fun getDisplayMetrics(): DisplayMetrics {
    return Resources.getSystem().displayMetrics
}


/**
 * Chiều cao màn hình (pixel)
 * */
fun getScreenHeight(): Int {
    return Resources.getSystem().displayMetrics.heightPixels
}

/**
 * Chiều rộng màn hình (pixel)
 * */
fun getScreenWidth(): Int {
    return Resources.getSystem().displayMetrics.widthPixels
}
