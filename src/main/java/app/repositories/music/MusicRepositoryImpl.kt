/*
 * Streams music items by first emitting any non-empty cached list, then fetching from the remote
 * API, mapping each entry and handing the list to the cache, whose callback emits it. The work
 * runs on the IO dispatcher, and non-cancellation failures become an error state.
 */
package app.repositories.music

import android.app.Application
import d.d21.entities.DataState
import d.d21.mmkv.MMKVCache
import d.d21.models.music.MusicItemModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import mapper.ContentMapper
import remote.ApiService
import javax.inject.Inject

class MusicRepositoryImpl @Inject constructor(
    private val appContext: Application,
    private val apiRemote: ApiService
) : MusicRepository {
    override suspend fun getMusicItem(): Flow<DataState<List<MusicItemModel>>> = flow {
        runCatching {
            // The same key serves as both the cache key and the argument to getMusicItems.
            val key = "383754a4-ee85-41c6-8c5c-c1d1d34ac45a"
            MMKVCache.getFromCache<List<MusicItemModel>>(key).let {
                if (it.isNotEmpty())
                    emit(DataState.Success(it))
            }
            val apiResponse=apiRemote.getMusicItems(key)
            apiResponse.data.map { ContentMapper.toMusicItem(it) }.let { listMusicItes->
                MMKVCache.cacheList(key,listMusicItes) {
                    // The fresh emission happens only through this callback, so the value the
                    // cache passes decides what collectors receive.
                    emit(DataState.Success(it))
                }

            }
        }.onFailure {
           // Any failure other than cancellation, even after a cached emission, ends with an
           // error keeping only the message.
           if (it is CancellationException) throw it
           emit( DataState.Error(Exception(it.message), null))
        }
    }.flowOn(Dispatchers.IO)
}
