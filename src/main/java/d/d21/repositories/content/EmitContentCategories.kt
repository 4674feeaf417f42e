/*
 * Wraps the category list in a single Success state and emits it, suspending while the collector
 * handles it.
 */
package d.d21.repositories.content

import d.d21.entities.DataState
import d.d21.models.content.ContentCategoryModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitContentCategories(
    list: List<ContentCategoryModel>,
    collector: FlowCollector<DataState<List<ContentCategoryModel>>>
) {
    collector.emit(DataState.Success(list))
}
