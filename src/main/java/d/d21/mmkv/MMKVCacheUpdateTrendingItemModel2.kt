package d.d21.mmkv

import d.d21.models.trending.TrendingItemModel

class MMKVCacheUpdateTrendingItemModel2(private val listUpdate: List<TrendingItemModel>) :
    Function1<List<TrendingItemModel>,List<TrendingItemModel>> {
    // Merges the updated items into the old list, matching items by id
    override fun invoke(oldList: List<TrendingItemModel>): List<TrendingItemModel> {
        // The id-only comparer decides which old and updated items are treated as one.
        return MMKVCache.mergeList<TrendingItemModel>(
            oldList,
            listUpdate,MMKVCacheUpdateTrendingItemModel21
        )
    }
}
