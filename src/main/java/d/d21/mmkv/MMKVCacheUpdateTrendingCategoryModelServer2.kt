/*
 * Maps any old trending category list, empty or not, to listUpdate, so the old contents are fully
 * replaced.
 */
package d.d21.mmkv

import d.d21.models.trending.TrendingCategoryModel

class MMKVCacheUpdateTrendingCategoryModelServer2(private val listUpdate:List<TrendingCategoryModel>):Function1<
        List<TrendingCategoryModel>, List<TrendingCategoryModel>> {
    override fun invoke(it: List<TrendingCategoryModel>): List<TrendingCategoryModel> {
        return listUpdate
    }
}
