package app.repositories.read_file

import d.d21.entities.DataState
import d.d21.models.read_file.MediaModel
import d.d21.models.read_file.MediaType
import kotlinx.coroutines.flow.Flow

/** The device's media of one kind, newest first. */
interface ReadFileLocalRepository {
    suspend fun getLocalData(type: MediaType): Flow<DataState<List<MediaModel>>>
}
