package app.repositories.content

import d.d21.entities.DataState
import d.d21.models.content.ContentCategoryModel
import d.d21.models.content.ContentItemModel
import kotlinx.coroutines.flow.Flow

/** The filter categories and their items, from the content server. */
interface ContentRepository {
    suspend fun getContentItem(nodeId: String): Flow<DataState<List<ContentItemModel>>>

    suspend fun getContentCategory(nodeId: String): Flow<DataState<List<ContentCategoryModel>>>

    suspend fun downloadFile(fileUrl: String, folderName: String): Flow<DataState<List<String>>>

    /** The ranking and choose categories: the cached ones first, then the server's. */
    suspend fun getAllContentCategory(): Flow<DataState<List<ContentCategoryModel>>>
}
