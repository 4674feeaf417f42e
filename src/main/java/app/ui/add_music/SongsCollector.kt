/*
 * Collects the repository's song flow for AddMusicViewModel. On a Success state it builds one
 * state pair per song, then publishes the state list and the songs; other states are ignored.
 */
package app.ui.add_music

import c.b1.utils.MMKVUtils
import d.d21.entities.DataState
import d.d21.models.music.MusicItemModel
import kotlinx.coroutines.flow.FlowCollector

class SongsCollector(private val viewModel: AddMusicViewModel) :
    FlowCollector<DataState<List<MusicItemModel>>> {
    override suspend fun emit(value: DataState<List<MusicItemModel>>) {
        handleState(value)
    }

    private suspend fun handleState(state: DataState<List<MusicItemModel>>) {
        when (state) {
            is DataState.Success -> {
                // A song with a stored file path counts as downloaded
                val data = ArrayList<Pair<String, StateSong>>()
                state.dataValue.forEach {
                    data.add(
                        Pair(
                            it.id,
                            if (MMKVUtils.getStoredValue(it.id) == null) StateSong.NOT_DOWNLOAD else StateSong.PAUSED
                        )
                    )
                }
                // The states are set before the songs, so observers of songs can already look up
                // each song's state.
                viewModel.stateSongs.value = data
                viewModel.songs.value = state.dataValue
            }

            else -> {}
        }
    }
}
