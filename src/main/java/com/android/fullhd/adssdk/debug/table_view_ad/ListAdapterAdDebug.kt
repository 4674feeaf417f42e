/*
 * Drives a RecyclerView debug list in which a summary card of SDK-wide settings sits above one row
 * per ad. submitList puts the sentinel AdDebugModel.adNull at position 0. getItemViewType maps
 * that sentinel to the info layout and every other item to the ad layout, and onCreateViewHolder
 * inflates the matching binding. The info holder reads global AdsSDK and AdmobInter values each
 * time it binds. The ad holder renders one AdDebugModel using listTitle for labels and
 * mapColorState for the state color. Row taps are passed back to the caller through the two
 * constructor callbacks.
 */
package com.android.fullhd.adssdk.debug.table_view_ad

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.admob.inter_ad.AdmobInter
import com.android.fullhd.adssdk.admob.inter_splash_ad.AdmobInterSplash
import com.android.fullhd.adssdk.admob.open_resume_ad.AdmobOpenResume
import com.android.fullhd.adssdk.admob.reward_ad.AdmobReward
import com.android.fullhd.adssdk.admob.reward_inter_ad.AdmobRewardInter
import com.android.fullhd.adssdk.debug.base.BaseAdapter
import com.android.fullhd.adssdk.debug.base.BaseViewHolder
import com.android.fullhd.adssdk.debug.model.AdDebugModel
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.utils.AppNameUtils
import com.android.fullhd.adssdk.utils.extension.setDebounceClickListener
import databinding.ItemAdDebugBinding
import databinding.ItemInfoAppBinding

class ListAdapterAdDebug(
    val onClickItem: (AdDebugModel) -> Unit,
    val onClickInfo: () -> Unit
) : BaseAdapter<AdDebugModel, BaseViewHolder<AdDebugModel>>(AdDebugModel.diffUtil) {
    /**
     * Resolved on the first read (the first info-card bind) and then reused for the life of the
     * adapter.
     */
    private val appName by lazy {
        AppNameUtils.getAppName(AdsSDK.application)
    }

    /**
     * Order matters: these strings are zipped one-to-one with the five title views in
     * AdDebugViewHolder, and zip stops at the shorter list, so any extra entries or extra views
     * are simply left unassigned.
     */
    private val listTitle = mutableListOf(
        "Space",
        "Id", "Status", "State", "Cached"
    )

    private val maxLengthOfTitle by lazy {
        listTitle.maxBy { it.length }
    }

    private val mapColorStatus = mutableMapOf(
        (true to Color.GREEN),
        (false to Color.RED)
    )

    /**
     * The null key gives a model whose state is null a black text color. Any state not listed here
     * returns null from the lookup, and the bind code then falls back to black.
     */
    private val mapColorState = mutableMapOf(
        (AdStatus.LOADING to Color.YELLOW),
        (AdStatus.LOADED to Color.GREEN),
        (AdStatus.SHOWED to Color.GRAY),
        (AdStatus.ERROR to Color.RED),
        (AdStatus.DESTROYED to Color.BLACK),
        (null to Color.BLACK)
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<AdDebugModel> {
        val inflater = LayoutInflater.from(parent.context)
        // The viewType always comes from getItemViewType, so only these two values are expected;
        // any other value throws.
        return when (viewType) {
            VIEW_TYPE_INFO -> {
                val binding = ItemInfoAppBinding.inflate(inflater, parent, false)
                ItemInfoAppViewHolder(binding)
            }

            VIEW_TYPE_AD -> {
                val binding = ItemAdDebugBinding.inflate(inflater, parent, false)
                AdDebugViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Compared with ==, which calls equals, so any item equal to the sentinel is also drawn as
        // the info card.
        return if (item == AdDebugModel.adNull) VIEW_TYPE_INFO else VIEW_TYPE_AD
    }

    fun getTime(): Map<String, String> {
        val map = mutableMapOf<String, String>()

        // toSet keeps each ad type once, so each key is written at most once however many spaces
        // share that type. Types not listed add nothing, and an empty adsBySpace gives an empty
        // map. The embedded \n characters are line breaks in the display labels.
        AdsSDK.adsBySpace.values.map { it.type }.toSet().forEach { adType ->
            when (adType) {
                AdType.BannerAdaptive -> {
                    map["All Banner Reload"] =
                        AdsSDK.run { if (resumeTimeoutMillis != resumeTimeoutMillis) resumeTimeoutMillis else "Never" }.toString()
                }

                AdType.Native -> {
                    map["Native Reload"] =
                        AdsSDK.run { if (interstitialTimeoutMillis != interstitialTimeoutMillis) interstitialTimeoutMillis else "Never" }.toString()
                }

                AdType.Inter -> {
                    map["Inter TBW"] = AdmobInter.getTbw().toString()
                }

                AdType.InterSplash -> {
                    map["InterSplash \nTBW"] = AdmobInterSplash.getTbw().toString()
                }

                AdType.OpenAppResume -> {
                    map["OpenResume \nTBW"] = AdmobOpenResume.getTbw().toString()
                }

                AdType.OpenAppSplash -> {
                    map["OpenResumeSplash\n TBW"] = AdmobOpenResume.getTbw().toString()
                }

                AdType.Rewarded -> {
                    map["Reward\n TBW"] = AdmobReward.getTbw().toString()
                }

                AdType.RewardInter -> {
                    map["RewardInter\n TBW"] = AdmobRewardInter.getTbw().toString()
                }

                else -> {}
            }

        }

        return map
    }

    override fun submitList(list: List<AdDebugModel>?) {
        // Copies into a mutable list because the input may be null or read-only. A null or empty
        // input still yields one row, the info card. For example, three ads become four rows, with
        // ad i at position i + 1.
        val list = list.orEmpty().toMutableList()
        list.add(0, AdDebugModel.adNull)

        super.submitList(list)
        // The sentinel is the same entry on every submit, so the diff may report no change at
        // position 0. Forcing a rebind refreshes the global values shown on the card.
        notifyItemChanged(0)
    }

    inner class ItemInfoAppViewHolder(val binding: ItemInfoAppBinding) :
        BaseViewHolder<AdDebugModel>(binding) {
        @SuppressLint("SetTextI18n")
        override fun binView(item: AdDebugModel) {
            super.binView(item)
            binding.run {
                // The fields below are read from AdsSDK at bind time, so they only change on
                // screen when this row is rebound.
                tvAppName.text = appName
                tvFullScreen.text = AdsSDK.isFullScreenEnabled.toString()
                tvAdSourceConfig.text = AdsSDK.adSourceConfig.name
                tvConfigPath.text = AdsSDK.configPath
                tvAppsFlyer.text = AdsSDK.isAppsFlyerInitialized.toString()
                tvAdsInitialized.text = AdsSDK.isAdsInitialized.toString()
                tvInterTbw.text = AdmobInter.getTbw().toString()
                // Rendered with List.toString, so two activities appear as "[A, B]".
                tvIgnoredActivities.text =
                    AdsSDK.ignoredResumeActivities.map { it.simpleName }.toString()
                root.setOnClickListener {
                    onClickInfo()
                }
            }
        }
    }

    inner class AdDebugViewHolder(val binding: ItemAdDebugBinding) :
        BaseViewHolder<AdDebugModel>(binding) {
        @SuppressLint("SetTextI18n")
        override fun binView(item: AdDebugModel) {
            super.binView(item)
            binding.run {
                listOf(
                    tvTitleSpaceNameAd, tvTitleIdAd,
                    tvTitleStatusAd, tvTitleStateAd, tvTitleCachedAd
                ).zip(listTitle).forEach {
                    it.first.text = it.second
                }

                val space = item.spaceName
                tvSpaceNameAd.text = space
                val idReal = item.idReal
                // Keeps only the text after the last hyphen, so "abc-123" shows "123". An ID with
                // no hyphen is shown whole.
                tvIdAd.text = idReal.substringAfterLast("-")
                tvStatusAd.text = item.status.toString().lowercase()
                tvStateAd.text =
                    item.state?.name?.uppercase() ?: "Not put in map cached"
                val color = mapColorState[item.state]
                tvStateAd.setTextColor(color ?: Color.BLACK)
                // Branches are tested in order, so when groupNameCached equals both the space name
                // and the ID, "Cached by space" wins.
                tvCachedAd.text = when (item.groupNameCached) {
                    space -> "Cached by space"
                    idReal -> "Cached by ID"
                    else -> "Cached by value ${item.groupNameCached}"
                }

                // Uses the debounced listener so that rapid repeated taps on the same row are
                // filtered.
                root.setDebounceClickListener { onClickItem(item) }
            }
        }
    }

    companion object {
        /**
         * Returned by getItemViewType and switched on in onCreateViewHolder; the two values must
         * differ.
         */
        private const val VIEW_TYPE_INFO = 0
        private const val VIEW_TYPE_AD = 1
    }
}
