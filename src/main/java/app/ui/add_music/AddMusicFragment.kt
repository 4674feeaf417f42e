/*
 * Lists the server's songs with Epoxy and rebuilds the list whenever the view model's songs, song
 * states, selection or download progress change. A tap acts by the song's state: it opens the
 * download dialog, does nothing during a download, pauses a playing song or plays a paused one.
 * Playing needs a path stored under the song's id and makes that song the selection. Done returns
 * the selection to the previous screen as a fragment result under CHOOSE_MUSIC.
 */
package app.ui.add_music

import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ItemSongBindingModel
import app.R
import app.databinding.AddMusicFragmentBinding
import app.ui.exoplayer.ExoPlayerUtils
import app.ui.utils.setBackPressListener
import c.b1.ui.dialog.DownloadDialog
import c.b1.utils.MMKVUtils
import common.base.utils.TimeFormatter
import common.utils.click
import d.d21.models.music.MusicItemModel
import java.io.File

/**
 * The songs of the content server: a tap downloads one (asking first) or plays and pauses it;
 * done hands the song on show back to recording.
 */
class AddMusicFragment : BaseAddMusicFragment<AddMusicFragmentBinding, AddMusicNavigation>() {
    private val args by navArgs<AddMusicFragmentArgs>()

    override val navigation = AddMusicNavigation(this)

    private val viewModel: AddMusicViewModel by viewModels()

    private var player: ExoPlayerUtils? = null

    override fun getLayoutId(): Int = R.layout.fragment_add_music

    override fun getScreenName(): String = "open_screen_9"

    override fun initViews() {
        player = ExoPlayerUtils(requireContext()).also { it.bindLifecycleOwner(viewLifecycleOwner) }
        // Download progress only rebuilds the list, while a finished download plays the song at
        // once.
        viewModel.onProgress = { binding.recyclerView.requestModelBuild() }
        viewModel.onCompleted = { play(it) }
        binding.recyclerView.withModels {
            viewModel.songs.value?.forEach { song ->
                ItemSongBindingModel()
                    .id(song.id)
                    .setSummary(song.name)
                    .setDescription(song.author)
                    .setSubtitle(TimeFormatter.formatTime(song.duration))
                    .setIconResId(viewModel.progressSongs[song.id] ?: 0)
                    .setEnabled(song.id == viewModel.songSelected.value?.id)
                    .setSong(viewModel.getStateSong(song.id))
                    .setOnClickItem(View.OnClickListener { onSong(song) })
                    .addTo(this)
            }
        }
        // Loading starts after withModels is set, so the first songs that arrive already have a
        // model builder to render them.
        viewModel.getSongs()
    }

    override fun observeData() {
        viewModel.songs.observe(viewLifecycleOwner) { songs ->
            // The song that recording already has is marked.
            if (viewModel.songSelected.value == null) songs.firstOrNull { it.name == args.nameSong }?.let { viewModel.songSelected.value = it }
            binding.recyclerView.requestModelBuild()
        }
        viewModel.stateSongs.observe(viewLifecycleOwner) { binding.recyclerView.requestModelBuild() }
        viewModel.songSelected.observe(viewLifecycleOwner) { binding.recyclerView.requestModelBuild() }
    }

    override fun initListener() {
        setBackPressListener(binding.imageView) { navigation.popBackStack() }
        binding.footerLayout.click {
            // Done always leaves the screen, but the result is set only when a song is selected.
            viewModel.songSelected.value?.let { setFragmentResult(CHOOSE_MUSIC, bundleOf(MUSIC to it)) }
            navigation.popBackStack()
        }
    }

    private fun onSong(song: MusicItemModel) {
        // Recorded on every tap, before the state decides what happens.
        viewModel.songLastClick = song
        when (viewModel.getStateSong(song.id)) {
            StateSong.NOT_DOWNLOAD -> DownloadDialog(requireContext()) { viewModel.downloadSong(it, requireContext()) }.showItem(song)
            StateSong.DOWNLOADING -> Unit
            StateSong.PLAYING -> {
                player?.pause()
                viewModel.updateSongState(song.id, StateSong.PAUSED)
            }
            StateSong.PAUSED -> play(song)
        }
    }

    /** Plays a downloaded song's preview, pausing the one that played. */
    private fun play(song: MusicItemModel) {
        // A song with no stored path is left untouched: it is neither played nor selected.
        val path = MMKVUtils.getStoredValue(song.id) ?: return
        viewModel.updateSongState(song.id, updateClickNew = true)
        viewModel.songSelected.value = song
        viewModel.pathPlay = path
        player?.playUri(Uri.fromFile(File(path)), autoPlay = true, repeat = true)
    }

    companion object {
        /** The fragment result that hands the chosen song back to recording. */
        const val CHOOSE_MUSIC = "CHOOSE_MUSIC"
        const val MUSIC = "MUSIC"
    }
}
