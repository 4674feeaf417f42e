package ads.listener

import com.android.fullhd.adssdk.model.AdStatus

/** What the ad controllers that fill a container (banner, collapsible native) answer to. */
interface BannerAdController {
    fun resolveSpaceId(space: String): String

    fun getAdStatus(space: String): AdStatus?

    fun destroyAd(space: String)
}
