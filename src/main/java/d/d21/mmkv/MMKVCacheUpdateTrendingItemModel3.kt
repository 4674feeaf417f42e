/*
 * Wraps a suspending callback as a function object that forwards every trending item list
 * unchanged.
 */
package d.d21.mmkv

import d.d21.models.trending.TrendingItemModel

class MMKVCacheUpdateTrendingItemModel3(private val onFinish: suspend (
    List<TrendingItemModel>
) -> Unit) : suspend (List<TrendingItemModel>) -> Unit {
    override suspend fun invoke(it: List<TrendingItemModel>) {
        onFinish(it)
    }

}
