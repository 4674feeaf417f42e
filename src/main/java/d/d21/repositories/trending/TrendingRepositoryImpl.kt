/*
 * Serves trending categories and items as flows. Each flow first emits any non-empty cached list
 * from MMKVCache, then fetches from ApiService, maps the results through ContentMapper, saves them
 * to the cache and emits from the save callback. A collector can therefore see a cached Success
 * followed by a fresh one, or a cached Success followed by an Error. Work upstream of flowOn runs
 * on the IO dispatcher.
 */
package d.d21.repositories.trending

import android.app.Application
import android.util.Log
import d.d21.entities.DataState
import d.d21.mmkv.MMKVCache
import d.d21.models.trending.TrendingCategoryModel
import d.d21.models.trending.TrendingItemModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import mapper.ContentMapper
import remote.ApiService
import javax.inject.Inject

/**
 * Both methods are suspend but only build cold flows, so no cache read or network call runs until
 * a collector subscribes.
 */
class TrendingRepositoryImpl @Inject constructor(
    private val appContext: Application,
    private val apiRemote: ApiService
) :
    TrendingRepository {
    override suspend fun getTrendingItem(categoryId: String): Flow<DataState<List<TrendingItemModel>>> =
        flow {
            try {
                // Emit cached data if available
                val cachedData = MMKVCache.getCachedItems(categoryId)
                // An empty cache emits nothing, so the first value a collector sees may come from
                // the network.
                if (cachedData.isNotEmpty()) emit(DataState.Success(cachedData))

                // Fetch fresh data from API
                val data = apiRemote.getTrendingItems(categoryId).data
                // Each remote entry maps to exactly one TrendingItemModel in the same order.
                val mediaEntity = data.map {
                    ContentMapper.toTrendingItem(it)
                }

                // Save data to cache and emit updated data
                MMKVCache.saveItems(categoryId, mediaEntity) { fetchedData ->
                    emit(DataState.Success(fetchedData))
                }
            } catch (e: Throwable) {
                // Rethrowing cancellation lets the flow stop when its collector is cancelled,
                // instead of turning the cancellation into an Error emission.
                if (e is CancellationException) throw e
                // The Error keeps only the caught exception's message and passes null as its
                // second argument.
                emit(DataState.Error(Exception(e.message), null))
            }
        }.flowOn(Dispatchers.IO)


    /**
     * Categories come from two remote requests with different keys, and their results are merged,
     * filtered by versionCode, cached and then emitted.
     */
    override suspend fun getTrendingCategory(versionCode: Int): Flow<DataState<List<TrendingCategoryModel>>> =
        flow {
            try {
                // Emit cached categories
                val cachedCategories = MMKVCache.getCachedCategories(versionCode)
                if (cachedCategories.isNotEmpty()) emit(DataState.Success(cachedCategories))

                // Fetch new categories
                val contentResponse = apiRemote.getTrendingCategories("69d2fe36-33b1-437f-83db-2743304752c9")
                val allContentData = contentResponse.data

                val newServerData: List<TrendingCategoryModel> =
                    allContentData.map { ContentMapper.toTrendingCategory(it) }

                val main=apiRemote.getTrendingCategories("7f89bb4b-94dd-437d-9ff2-48251847f97b")
                val trendingCategoryModel=main.data.map {
                    Log.d("ssssssssssss", "getTrendingCategory: $it")
                    ContentMapper.toTrendingCategory(it)
                }


                // Keep only categories supported by this version
                val merged=(newServerData + trendingCategoryModel).filter {
                    // Keeps categories whose versionCode is not above the given one. With
                    // versionCode 5, entries at 3 and 5 stay and an entry at 7 is dropped. The
                    // first request's entries stay ahead of the second's, and duplicates are not
                    // removed.
                    it.versionCode<= versionCode
                }

                // Save data to cache and emit updated data
                MMKVCache.saveCategories(merged) { fetchedCategories ->
                    emit(DataState.Success(fetchedCategories))
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                emit(DataState.Error(Exception(e.message), null))
            }
        }.flowOn(Dispatchers.IO)
}
