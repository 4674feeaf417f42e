/*
 * Collects category results from a flow and stores the entry whose id matches into a shared
 * reference cell, which the caller reads once collection ends. Only success states are handled,
 * and only entries with level 11 or lower are searched.
 */
package app.ui.recording

import android.util.Log
import d.d21.entities.DataState
import d.d21.models.content.ContentCategoryModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class CategoryCollector(
    private val scope: CoroutineScope,
    private val id: String,
    private val contentCategory: Ref.ObjectRef<ContentCategoryModel>,
    private val model: RecordingViewModel
) : FlowCollector<DataState<List<ContentCategoryModel>>> {
    override suspend fun emit(value: DataState<List<ContentCategoryModel>>) {
        handleCategories(value)
    }

    private suspend fun handleCategories(it: DataState<List<ContentCategoryModel>>) {
        if (it is DataState.Success) {
            val list = it.dataValue.filter { it.level <= 11 }
            list.firstOrNull { it.id == id }
                ?.let {
                    this@CategoryCollector.contentCategory.element = it
                    Log.d(
                        "skksksjaja",
                        "getData1: " + it.name
                    )
                }
                ?: run {
                    // Reached when the filtered list has no match, for example when the id exists
                    // only at level 12, so the view model's error flag is set.
                    model.errorLiveData.value = true
                }
        }
    }
}
