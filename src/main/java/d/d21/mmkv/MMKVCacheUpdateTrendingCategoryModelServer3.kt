/*
 * Wraps a suspending callback as a function object that forwards each trending category list to
 * onFinish unchanged.
 */
package d.d21.mmkv

import d.d21.models.trending.TrendingCategoryModel

class MMKVCacheUpdateTrendingCategoryModelServer3(private val onFinish: suspend (
    List<TrendingCategoryModel>
) -> Unit) : suspend (List<TrendingCategoryModel>) -> Unit {
    override suspend fun invoke(it: List<TrendingCategoryModel>) {
        onFinish(it)
    }

}
