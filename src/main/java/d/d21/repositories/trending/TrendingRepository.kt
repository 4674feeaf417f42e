package d.d21.repositories.trending

import d.d21.entities.DataState
import d.d21.models.trending.TrendingCategoryModel
import d.d21.models.trending.TrendingItemModel
import kotlinx.coroutines.flow.Flow

/** The trending videos by category: the cached ones first, then the server's. */
interface TrendingRepository {
    suspend fun getTrendingItem(categoryId: String): Flow<DataState<List<TrendingItemModel>>>

    suspend fun getTrendingCategory(versionCode: Int): Flow<DataState<List<TrendingCategoryModel>>>
}
