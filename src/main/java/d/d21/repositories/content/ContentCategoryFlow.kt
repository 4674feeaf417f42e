/*
 * Builds the category list for a flow by fetching categories from the remote API, mapping them to
 * models and filling each one's content from the MMKV-cached copy or by downloading its url. The
 * result goes through MMKVCache.saveCategories, whose callback emits Success; any other failure
 * emits Error instead.
 */
package d.d21.repositories.content

import android.util.Log
import app.repositories.content.ContentRepositoryImpl
import d.d21.entities.DataState
import d.d21.mmkv.MMKVCache
import d.d21.models.content.ContentCategoryModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.cancellation.CancellationException
import mapper.ContentMapper

internal suspend fun FlowCollector<DataState<List<ContentCategoryModel>>>.emitContentCategories(
    categoryId: String,
    impl: ContentRepositoryImpl
) {
    try {
        val cachedCategories = MMKVCache.getCategories()
        Log.d("skskskksgj", "getContentItem: ${cachedCategories.size} ${categoryId}")

        if (cachedCategories.isNotEmpty()) {
            // cached categories are not emitted here, only reused below
        }

        val categories = impl.apiRemote.getContentCategories(categoryId)

        // A cached category is reused only when ids match, urls are equal and its content is
        // non-empty; e.g. cached id 7 with url X keeps its body for remote id 7 with url X, while
        // url Y triggers a fresh download.
        val updatedCategories =
            categories.data.map { ContentMapper.toCategoryModel(it) }.map { newCategory ->
                val cachedCategory = cachedCategories.find { it.id == newCategory.id }

                // Reuse the cached content while the url is unchanged
                if (cachedCategory != null && cachedCategory.url == newCategory.url && !cachedCategory.content.isNullOrEmpty()) {
                    Log.d(impl.logTag, "getContentCategory: 3 ")
                    newCategory.copy(content = cachedCategory.content)
                } else {
                    Log.d(impl.logTag, "getContentCategory: 1")
                    // A failed download falls back to the category without content instead of
                    // failing the whole list; a null url gives null content.
                    runCatching {
                        newCategory.copy(content = newCategory.url?.let { impl.fetchUrlBody(it) })
                    }.getOrDefault(newCategory).also {
                        Log.d(impl.logTag, "getContentCategory: 2:  ${it.content}")
                    }
                }
            }

        MMKVCache.saveCategories(updatedCategories) { emit(DataState.Success(it)) }

    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine stops instead of emitting an Error.
        if (e is CancellationException) throw e
        Log.e(impl.logTag, "getContentCategory: ")
        emit(DataState.Error(Exception(e.message), null))
    }
}
