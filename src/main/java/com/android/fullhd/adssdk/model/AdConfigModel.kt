/*
 * Holds the ad configuration read through Gson and decides whether the running app version may
 * load ads. checkThisVersionAllowLoadAds reads versionDisable: "*" turns ads off for every
 * version; otherwise the string is split into version names and the app's version name is looked
 * up by exact match. It returns a pair of the allow flag and a text reason, and it falls back to
 * allowing ads if anything throws.
 */
package com.android.fullhd.adssdk.model

import android.app.Application
import com.android.fullhd.adssdk.utils.AdsLogger
import com.android.fullhd.adssdk.utils.extension.getAppVersionName
import com.google.gson.annotations.SerializedName

data class AdConfigModel(
    @SerializedName(VERSION_NAME_DISABLE)
    val versionDisable: String,

    @SerializedName(LIST_ADS)
    val listAdsChild: List<AdModel>,
) {
    companion object {
        const val VERSION_NAME_DISABLE = "versionNameDisable"
        const val LIST_ADS = "listAds"
    }

    /**
     * Splits on the given separator, trims each part and drops blanks, so "1.0 | 1.1|" gives
     * ["1.0", "1.1"]; any exception gives an empty list, which allows every version.
     */
    private fun getListVersionNameDisableAds(stringSplit: String): List<String> {
        return try {
            return versionDisable.split(stringSplit).map { it.trim() }.filter { it.isNotEmpty() }
        } catch (e: Exception) {
            emptyList()
        }
    }

    // versionDisable is either "*" (all versions) or a list of version names separated by "|", "-" or ","
    fun checkThisVersionAllowLoadAds(app: Application): Pair<Boolean, String> {
        return try {
            val trimVersionDisable = versionDisable.trim()
            if (trimVersionDisable == "*") {
                AdsLogger.logWarning(
                    "AdsConfigModel",
                    "DISABLED AD ALL VERSION"
                )
                return Pair(false, "Disabled ad all version")
            }
            // The separator is chosen by checking "|", then "-", then ","; for example
            // "2.0-beta,3.0" is split on "-" and gives ["2.0", "beta,3.0"].
            val listVersionDisable = when {
                trimVersionDisable.contains("|") -> getListVersionNameDisableAds("|")
                trimVersionDisable.contains("-") -> getListVersionNameDisableAds("-")
                else -> getListVersionNameDisableAds(",")
            }
            AdsLogger.logInfo(
                "AdsConfigModel",
                "Version disabled ads $listVersionDisable"
            )
            // The match is an exact string comparison, so the list ["1.0", "1.1"] with app version
            // "1.1" gives false.
            val isShowAd = !listVersionDisable.contains(app.getAppVersionName())
            Pair(isShowAd, listVersionDisable.toString())
        } catch (e: Exception) {
            Pair(true, "Allow show ad")
        }
    }
}
