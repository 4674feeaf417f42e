/*
 * Holds the add-music screen's song list and a list of per-song states in LiveData, loads songs
 * through SongsCollector, and downloads songs with EvtaDor into the app's files/music directory.
 * Download callbacks record progress in progressSongs and call the onProgress hook. They also move
 * the song's entry in stateSongs between DOWNLOADING, NOT_DOWNLOAD and PAUSED. A finished download
 * stores its file path in MMKV under the song id, and the collector reads that value to mark songs
 * as downloaded.
 */
package app.ui.add_music

import android.content.Context
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import app.base.BaseViewModel
import c.b1.utils.MMKVUtils
import com.evtador.EvtaDor
import d.d21.models.music.MusicItemModel
import com.evtador.internal.DownloadRequest
import app.repositories.music.MusicRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddMusicViewModel @Inject constructor(
    private val musicRepository: MusicRepository,
    @ApplicationContext context: Context
) : BaseViewModel() {
    val songs: MutableLiveData<List<MusicItemModel>> = MutableLiveData()
    val songSelected: MutableLiveData<MusicItemModel> = MutableLiveData()
    val stateSongs: MutableLiveData<List<Pair<String, StateSong>>> = MutableLiveData()
    val evtaDor: EvtaDor =
        EvtaDor.create(context)
    val progressSongs: java.util.HashMap<String, Int> = java.util.HashMap()
    var songLastClick: MusicItemModel? = null
    var isSetDefault: Boolean = false
    var pathPlay: String = ""
    var onProgress: () -> Unit = {
    }
    var onCompleted: (song: MusicItemModel) -> Unit = { _ -> }
    /**
     * Runs on the main dispatcher because the collector sets LiveData values directly. The scope
     * is created here, not taken from the view model.
     */
    fun getSongs() {
        CoroutineScope(Dispatchers.Main).launch {
            musicRepository.getMusicItem().collect(SongsCollector(this@AddMusicViewModel))
        }
    }

    fun downloadSong(song: MusicItemModel, context: Context) {
        // This matches the directory and file name given to the request builder, so id abc gives
        // files/music/abc.mp3. It is stored when the download completes.
        val path = context.filesDir.path + "/music/${song.id}.mp3"
        // A null url becomes an empty string, while the tag is the url's text, which is "null" in
        // that case.
        evtaDor.newRequestBuilder(
            song.url ?: "", context.filesDir.path + "/music",
            "${song.id}.mp3"
        ).setTag(song.url.toString()).build()
            .also {
                evtaDor.enqueue(it, object : DownloadRequest.DownloadListener {
                    override fun onStart() {
                        updateSongState(song.id, StateSong.DOWNLOADING)
                    }

                    // The hook takes no arguments, so listeners read the percentages from
                    // progressSongs themselves.
                    override fun onProgress(progress: Int) {
                        progressSongs[song.id] = progress
                        onProgress()
                    }

                    // A paused download and a failed download both put the song back to
                    // NOT_DOWNLOAD.
                    override fun onPause() {
                        updateSongState(song.id, StateSong.NOT_DOWNLOAD)
                    }

                    override fun onError(error: String) {
                        updateSongState(song.id, StateSong.NOT_DOWNLOAD)
                    }

                    override fun onComplete() {
                        MMKVUtils.putStoredValue(song.id, path)
                        updateSongState(song.id, StateSong.PAUSED)
                        // The callback runs only when this song was the last one clicked and is
                        // not already the selected song.
                        if (songLastClick == song && songLastClick != songSelected.value) {
                            onCompleted(song)
                        }
                    }
                })
            }
    }


    // With updateClickNew the song becomes PLAYING and the selected song PAUSED;
    // otherwise the song only takes the given state.
    fun updateSongState(id: String, stateSong: StateSong? = null, updateClickNew: Boolean = false) {
        // Changes go into a copy, which is then assigned as a new value so observers are notified.
        // If stateSongs is null, the result stays null.
        val currentList = stateSongs.value?.toMutableList()
        val oldSongPlaying = songSelected.value?.id
        if (updateClickNew) {
            val existingSong = currentList?.find { it.first == id }
            stateSongs.value = (if (currentList == null) {
                null
            } else {
                existingSong?.let { currentList.remove(existingSong) }

                // The previously selected song, if another, drops back to PAUSED.
                oldSongPlaying?.takeIf { it != id }?.let { playingId ->
                    currentList.find { it.first == playingId }
                        ?.let { currentList.remove(it) }
                    currentList.add(Pair(playingId, StateSong.PAUSED))
                }
                // The playing song is appended last. With B selected and A clicked, [A:PAUSED,
                // B:PLAYING] becomes [B:PAUSED, A:PLAYING].
                currentList.add(Pair(id, StateSong.PLAYING))
                currentList
            })
        } else {
            // With a null state nothing is replaced, but the list is still reassigned, so
            // observers are notified anyway.
            stateSong?.let {
                currentList?.find { it.first == id }
                    ?.let { currentList.remove(it) }
                currentList?.add(Pair(id, it))
            }
            stateSongs.value = (currentList)
        }
    }


    fun getStateSong(id: String): StateSong {
        // first throws when the list exists but holds no pair for this id. The NOT_DOWNLOAD
        // default applies only while stateSongs is null.
        return stateSongs.value?.first { it.first == id }?.second ?: StateSong.NOT_DOWNLOAD
    }
}
