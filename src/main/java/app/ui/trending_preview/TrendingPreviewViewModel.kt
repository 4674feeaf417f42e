package app.ui.trending_preview

import app.base.BaseViewModel
import d.d21.mmkv.MMKVCache
import d.d21.models.trending.TrendingItemModel
import javax.inject.Inject

/** The videos of the trending category being previewed, as the home tab has cached them. */
class TrendingPreviewViewModel @Inject constructor() : BaseViewModel() {
    var trendingList: List<TrendingItemModel> = emptyList()
        private set

    fun loadTrending(categoryId: String) {
        trendingList = MMKVCache.getCachedItems(categoryId)
    }

    /** The video of the page at [position], or null past either end. */
    fun getVideoUrl(position: Int): String? = trendingList.getOrNull(position)?.videoUrl
}
