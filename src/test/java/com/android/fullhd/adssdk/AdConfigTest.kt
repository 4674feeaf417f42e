/*
 * Checks the ad config in three ways. It checks the space names the shipped config gives to
 * AdsSDK.getAdBySpace, and the first value of checkThisVersionAllowLoadAds for several forms of
 * versionNameDisable. It also checks how GsonUtils.parseConfigV4 turns per-type lists into
 * listAdsChild.
 */
package com.android.fullhd.adssdk

import com.android.fullhd.adssdk.model.AdConfigModel
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.utils.GsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The ad config: the spaces it names, and the versions it turns ads off for. */
@RunWith(RobolectricTestRunner::class)
class AdConfigTest {
    @Test
    fun theShippedConfigNamesTheSpacesTheAppUsesWithTheirTypes() {
        // An unknown space gives null here, so each assertion also proves that the space exists.
        assertEquals(AdType.Inter, AdsSDK.getAdBySpace("ADMOB_Interstitial_IDChung")?.type)
        assertEquals(AdType.Rewarded, AdsSDK.getAdBySpace("ADMOB_Reward_Freeuses")?.type)
        assertEquals(AdType.Native, AdsSDK.getAdBySpace("ADMOB_Native_ViewVideo")?.type)
        assertEquals(AdType.OpenAppResume, AdsSDK.getAdBySpace("ADMOB_AppOpenAds_AppResume")?.type)
    }

    @Test
    fun aConfigTurnsAdsOffForTheVersionsItNames() {
        val app = RuntimeEnvironment.getApplication()
        // The app is version 1.0.6.
        assertFalse(config("*").checkThisVersionAllowLoadAds(app).first)
        // A version named in a "|" list turns ads off.
        assertFalse(config("1.0.5|1.0.6").checkThisVersionAllowLoadAds(app).first)
        // A comma list with spaces matches too.
        assertFalse(config("1.0.6, 1.0.7").checkThisVersionAllowLoadAds(app).first)
        // A dash is not read as a range: 1.0.6 lies between the ends, yet ads stay allowed.
        assertTrue(config("1.0.5-1.0.7").checkThisVersionAllowLoadAds(app).first)
        assertTrue(config("").checkThisVersionAllowLoadAds(app).first)
    }

    @Test
    fun theV4FormTakesEachSpaceTypeFromItsList() {
        // bannerAdaptive is listed before reward, but the result puts reward first.
        val parsed = GsonUtils.parseConfigV4(
            """{"versionNameDisable": "", "listAdsWrapper": {
                "bannerAdaptive": [{"spaceName": "b", "ids": ["x"], "status": false}],
                "reward": [{"spaceName": "r", "ids": [], "status": true}]}}"""
        )!!
        // Grouped in the order of AdType.
        assertEquals(listOf("r" to AdType.Rewarded, "b" to AdType.BannerAdaptive), parsed.listAdsChild.map { it.spaceName to it.type })
        // The banner entry is last, and its status of false is carried over as written.
        assertFalse(parsed.listAdsChild.last().status)
    }

    /**
     * The ad list is empty, so only the version field can decide the result.
     */
    private fun config(versionNameDisable: String) = AdConfigModel(versionNameDisable, emptyList())
}
