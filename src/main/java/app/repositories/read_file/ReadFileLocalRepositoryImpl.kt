/*
 * Wraps the media source in a flow that emits Loading and then Success with the loaded list.
 */
package app.repositories.read_file

import d.d21.entities.DataState
import d.d21.models.read_file.MediaModel
import d.d21.models.read_file.MediaType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class ReadFileLocalRepositoryImpl @Inject constructor(
    private val readFileLocal: LocalMediaSource
) :
    ReadFileLocalRepository {
    override suspend fun getLocalData(type: MediaType): Flow<DataState<List<MediaModel>>> = flow {
        emit(DataState.Loading())
        val data = mutableListOf<MediaModel>()
        // The query runs on the IO dispatcher. loadMedia fills data through its callback before it
        // returns, so the list is complete once await returns.
        withContext(Dispatchers.IO) {
            val promise = async {
                readFileLocal.loadMedia(type) {
                    data.addAll(it)
                }
            }
            promise.await()
        }
        emit(DataState.Success(data))
    }


}
