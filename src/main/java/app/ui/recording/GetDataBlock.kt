/*
 * Resolves the category with the given id, first from the MMKV cache and otherwise by requesting
 * categories under a parent id chosen by the current filter type. It then gives the category's
 * cover, name and model to the view model, and starts frame loading when the category has a URL.
 * The async block is awaited, so the shared reference is filled before it is read.
 */
package app.ui.recording

import android.content.Context
import android.util.Log
import c.b1.utils.ChooseFilterStorage
import d.d21.mmkv.MMKVCache
import d.d21.models.TypeFilter
import d.d21.models.content.ContentCategoryModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun getDataBlock(
    scope: CoroutineScope,
    id: String,
    model: RecordingViewModel,
    context: Context
) {
    val contentCategory = Ref.ObjectRef<ContentCategoryModel>()
    scope.async {
        // Look in the cached categories first, then request them for the current filter
        val list = MMKVCache.getCategories()
        list.firstOrNull { it.id == id }
            ?.let { contentCategory.element = it; return@async; }

        val idForRequest = when (ChooseFilterStorage.filterType) {
            TypeFilter.CHOOSE -> "d029e5a1-5a3f-4768-8595-1a0b2f00a2d9"
            TypeFilter.RANKING -> "6490175e-4660-4efa-ba4e-c9d5a95ba58e"
            else -> ""
        }

        // Filter types other than CHOOSE and RANKING give an empty request id, so nothing is
        // fetched and the category stays unset.
        if (idForRequest.isEmpty()) return@async

        contentRepository(model)
            .getContentCategory(idForRequest)
            .collect(
                CategoryCollector(this, id, contentCategory, model)
            )
    }.await()
    contentCategory.element?.let {
        Log.d(
            "skksksjaja",
            "getData2: " + it.name
        )
        model.coverUrl = it.cover_url
        model.setTitle(it.name)
        model.categoryLiveData.value = it
        it.url?.let {
            startGenPathContent(model, context, contentCategory.element!!.id, it)
        }
    }
}
