/*
 * Packs an ad's paid event into a Bundle under fixed keys, with the revenue in micros and in
 * currency units, plus its precision, ad unit, format and mediation source.
 */
package com.android.fullhd.adssdk.utils

import android.os.Bundle
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo

/** The paid-event values of an ad, as the analytics calls take them. */
object AdPaidBundle {
    fun create(adValue: AdValue, adUnitId: String, adFormat: String, responseInfo: ResponseInfo?): Bundle =
        Bundle().apply {
            // Micros are millionths of a currency unit, so 1_500_000 becomes 1.5.
            putDouble("value", adValue.valueMicros / 1_000_000.0)
            putLong("value_micros", adValue.valueMicros)
            putString("currency", adValue.currencyCode)
            putInt("precision", adValue.precisionType)
            putString("ad_unit_id", adUnitId)
            putString("ad_format", adFormat)
            // A null responseInfo or adapter name gives an empty string.
            putString("ad_source", responseInfo?.mediationAdapterClassName.orEmpty())
        }
}
