/*
 * Turns a JSON ad configuration into an AdConfigModel, either directly for the v3 layout or, for
 * v4, by reading per-type ad lists from a wrapper and flattening them into one list whose entries
 * carry their type name. Both parsers share one Gson instance and rethrow any parse failure as a
 * plain Exception whose message names the format version, so callers must catch it.
 */
package com.android.fullhd.adssdk.utils

import com.android.fullhd.adssdk.model.AdConfigModel
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.model.v4.AdConfigModelV4Wrapper
import com.google.gson.Gson

object GsonUtils {

    /**
     * Gson is thread-safe, so this single instance can serve both parsers from any thread.
     */
    private val gson: Gson = Gson()

     /**
      * Gson fills AdConfigModel by matching JSON keys to field names; a null json gives a null
      * result instead of an exception.
      */
     fun parseConfigV3(json: String?): AdConfigModel? {
         return try{
             gson.fromJson(json, AdConfigModel::class.java)
         }catch (e: Exception){
             // Only the Gson error message is kept; the original exception is not attached as the
             // cause.
             throw Exception("Gson convert check json file format v3: ${e.message}")
         }
    }

    /**
     * Entries come out grouped by AdType in the enum's declaration order and, within one type, in
     * JSON order; for example two openAppSplash entries and one native entry give three AdModels,
     * the two splash ones ahead of the native one when OpenAppSplash is declared before Native.
     */
    fun parseConfigV4(json: String?): AdConfigModel? {
        try{
            // With a null json this is null and the property access below throws, which the catch
            // turns into the v4 exception.
            val adConfigModelV4Wrapper = gson.fromJson(json, AdConfigModelV4Wrapper::class.java)
            val listAdModel = mutableListOf<AdModel>()
            AdType.values().forEach { adType ->
                when(adType){
                    AdType.OpenAppSplash -> {
                        // A missing list makes map yield null, so let skips it and the type adds
                        // nothing; each entry keeps its spaceName, ids and status but takes its
                        // type name from the enum.
                        adConfigModelV4Wrapper.listAdsWrapper.openAppSplash?.map {
                            AdModel(it.spaceName, it.ids, adType.typeName, it.status)
                        }?.let { listAdModel.addAll(it) }
                    }
                    AdType.OpenAppResume ->{
                        adConfigModelV4Wrapper.listAdsWrapper.openAppResume?.map {
                            AdModel(it.spaceName, it.ids, adType.typeName, it.status)
                        }?.let { listAdModel.addAll(it) }
                    }
                    AdType.InterSplash ->{
                        adConfigModelV4Wrapper.listAdsWrapper.interstitialSplash?.map {
                            AdModel(it.spaceName, it.ids, adType.typeName, it.status)
                        }?.let { listAdModel.addAll(it) }
                    }
                    AdType.Inter ->{
                        adConfigModelV4Wrapper.listAdsWrapper.interstitial?.map {
                            AdModel(it.spaceName, it.ids, adType.typeName, it.status)
                        }?.let { listAdModel.addAll(it) }
                    }
                    AdType.Rewarded ->{
                        adConfigModelV4Wrapper.listAdsWrapper.reward?.map {
                            AdModel(it.spaceName, it.ids, adType.typeName, it.status)
                        }?.let { listAdModel.addAll(it) }
                    }
                    AdType.RewardInter ->{
                        adConfigModelV4Wrapper.listAdsWrapper.rewardInterstitial?.map {
                            AdModel(it.spaceName, it.ids, adType.typeName, it.status)
                        }?.let { listAdModel.addAll(it) }
                    }
                    AdType.Native ->{
                        adConfigModelV4Wrapper.listAdsWrapper.native?.map {
                            AdModel(it.spaceName, it.ids, adType.typeName, it.status)
                        }?.let { listAdModel.addAll(it) }
                    }
                    AdType.NativeCollapsible ->{
                        adConfigModelV4Wrapper.listAdsWrapper.nativeCollapsible?.map {
                            AdModel(it.spaceName, it.ids, adType.typeName, it.status)
                        }?.let { listAdModel.addAll(it) }
                    }
                    AdType.BannerAdaptive ->{
                        adConfigModelV4Wrapper.listAdsWrapper.bannerAdaptive?.map {
                            AdModel(it.spaceName, it.ids, adType.typeName, it.status)
                        }?.let { listAdModel.addAll(it) }
                    }
                    AdType.Banner300x250 ->{
                        adConfigModelV4Wrapper.listAdsWrapper.banner300x250?.map {
                            AdModel(it.spaceName, it.ids, adType.typeName, it.status)
                        }?.let { listAdModel.addAll(it) }
                    }
                    AdType.BannerCollapsibleTop ->{
                        adConfigModelV4Wrapper.listAdsWrapper.bannerCollapsibleTop?.map {
                            AdModel(it.spaceName, it.ids, adType.typeName, it.status)
                        }?.let { listAdModel.addAll(it) }
                    }
                    // Any AdType without its own branch reaches the empty else and is dropped, so
                    // a new value needs a branch naming its wrapper field.
                    AdType.BannerCollapsibleBottom ->{
                        adConfigModelV4Wrapper.listAdsWrapper.bannerCollapsibleBottom?.map {
                            AdModel(it.spaceName, it.ids, adType.typeName, it.status)
                        }?.let { listAdModel.addAll(it) }
                    }
                    else -> {
                    }
                }
            }

            // The list may be empty when the wrapper holds no type lists.
            return AdConfigModel(adConfigModelV4Wrapper.versionNameDisable, listAdModel)
        }catch (e: Exception){
            throw Exception("Gson convert check json file format v4: ${e.message}")
        }
    }
}
