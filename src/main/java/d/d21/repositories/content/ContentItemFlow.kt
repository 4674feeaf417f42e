/*
 * Emits a category's items cache-first: cached items are emitted when present, then items are
 * fetched remotely, mapped, passed to MMKVCache.saveItems, and its callback result is emitted;
 * fetch failures become DataState.Error.
 */
package d.d21.repositories.content

import android.util.Log
import app.repositories.content.ContentRepositoryImpl
import d.d21.entities.DataState
import d.d21.mmkv.MMKVCache
import d.d21.models.content.ContentItemModel
import kotlinx.coroutines.flow.FlowCollector
import mapper.ContentMapper

internal suspend fun FlowCollector<DataState<List<ContentItemModel>>>.emitContentItems(
    categoryId: String,
    impl: ContentRepositoryImpl
) {
    // True only while emit runs, so exceptions from the downstream collector are rethrown rather
    // than answered with another emission, which flows forbid.
    var emitting = false
    try {

        // Emit cached items first, then refresh them from the remote source
        val cachedItems = MMKVCache.items(categoryId)
        if (cachedItems.isNotEmpty()) {
            emitting = true
            emit(DataState.Success(cachedItems))
            emitting = false
        }

        val contentItems =
            impl.apiRemote.getContentItems(categoryId).data.map { ContentMapper.toItemModel(it) }

        MMKVCache.saveItems(categoryId, contentItems) {
            emitting = true
            emit(DataState.Success(it))
            emitting = false
        }

    } catch (e: Throwable) {
        if (emitting) throw e
        Log.d("skskskksgj", "onFailure:  ${categoryId}")
        emit(DataState.Error(Exception(e.message), null))
    }
}
