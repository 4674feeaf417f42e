package app.repositories.music

import d.d21.entities.DataState
import d.d21.models.music.MusicItemModel
import kotlinx.coroutines.flow.Flow

/** The songs a recording can use: the cached ones first, then the server's. */
interface MusicRepository {
    suspend fun getMusicItem(): Flow<DataState<List<MusicItemModel>>>
}
