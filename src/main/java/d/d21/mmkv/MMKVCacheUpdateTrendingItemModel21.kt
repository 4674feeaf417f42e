/*
 * Equality test for merging trending items: two items match when their id values are equal.
 */
package d.d21.mmkv

import d.d21.models.trending.TrendingItemModel

object MMKVCacheUpdateTrendingItemModel21 : Function2<TrendingItemModel, TrendingItemModel,
        Boolean> {
    override fun invoke(old: TrendingItemModel, model: TrendingItemModel): Boolean {
        return old.id == model.id
    }

}
