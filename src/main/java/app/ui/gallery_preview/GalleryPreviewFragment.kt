/*
 * Creates one ExoPlayerUtils per view and ties it to the view lifecycle. It plays the file at the
 * navigation argument's path once, starting at once. The progress callback writes both time labels
 * and the seek bar position as a percentage. The seek bar sends a seek back only on user drags, so
 * the two do not feed each other.
 */
package app.ui.gallery_preview

import android.net.Uri
import android.widget.SeekBar
import androidx.navigation.fragment.navArgs
import app.R
import app.databinding.GalleryPreviewBinding
import app.ui.exoplayer.ExoPlayerUtils
import c.b1.ui.exoplayer.PlayerEventListener
import common.base.utils.TimeFormatter
import java.io.File

/** Plays a saved video, with its seek bar and its elapsed and total times. */
class GalleryPreviewFragment : BaseGalleryPreviewFragment<GalleryPreviewBinding, GalleryPreviewNavigation>() {
    private val args by navArgs<GalleryPreviewFragmentArgs>()

    override val navigation = GalleryPreviewNavigation(this)

    private var player: ExoPlayerUtils? = null

    override fun getLayoutId(): Int = R.layout.fragment_gallery_preview

    override fun getScreenName(): String = "open_screen_13"

    override fun initViews() {
        // The field keeps the player too, and the local lets the listeners below use it without
        // null checks.
        val player = ExoPlayerUtils(requireContext()).also { this.player = it }
        player.bindLifecycleOwner(viewLifecycleOwner)
        player.attachPlayerView(binding.playerView)
        player.setStatusCallback(object : PlayerEventListener {
            override fun onTrackProgress(currentTime: Long, overallTime: Long) {
                binding.tvStart.text = TimeFormatter.formatTime(currentTime)
                binding.tvEnd.text = TimeFormatter.formatTime(overallTime)
                // Percent of the total, e.g. 15 000 of 60 000 gives 25; a zero total skips the
                // bar, which would divide by zero, but the labels still update.
                if (overallTime > 0) binding.seekBar.progress = (currentTime * 100 / overallTime).toInt()
            }
        })
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Setting progress at the callback also fires this with fromUser false, which must
                // not seek.
                if (fromUser) player.seekToPercent(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.ivCenter.setOnClickListener { player.togglePlay() }
        binding.ivLeft.setOnClickListener { navigation.popBackStack() }
        player.playUri(Uri.fromFile(File(args.pathVideo)), autoPlay = true, repeat = false)
    }
}
