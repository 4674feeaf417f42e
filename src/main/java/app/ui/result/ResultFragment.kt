/*
 * Export runs as a chain of callbacks. save either starts the watermark pass or goes straight to
 * the music step, and the music step either copies the file or mixes the audio through MediaUtils.
 * Every path ends in onExported or onExportFailed, and both close the loading dialog. pathOutput,
 * set on success, is the state these steps share: once it is set, save and back skip the export.
 */
package app.ui.result

import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.R
import app.databinding.ResultBinding
import app.ui.exoplayer.ExoPlayerUtils
import app.ui.utils.insertVideoMedia
import app.ui.utils.runDelayed
import app.ui.utils.scanMediaFile
import app.ui.utils.setBackPressListener
import c.b1.ui.dialog.IapPromptDialog
import c.b1.ui.dialog.LoadingDialog
import c.b1.ui.dialog.SaveVideoDialog
import c.b1.utils.ChooseFilterStorage
import c.b1.utils.MediaUtils
import com.daasuu.mp4compose.composer.Mp4Composer
import com.example.iaplibrary.IapConnector
import app.ui.utils.setVisible
import common.utils.click
import d.d21.mmkv.MMKVCache
import d.d21.models.SaveVideoModel
import kotlinx.coroutines.launch
import java.io.File

/**
 * Plays the recording; save burns the watermark in for a user who isn't premium, mixes in the chosen
 * music and saves the video to the gallery, then goes on to share.
 */
class ResultFragment : BaseResultFragment<ResultBinding, ResultNavigation>() {
    private val args by navArgs<ResultFragmentArgs>()

    override val navigation = ResultNavigation(this)

    private val viewModel: ResultViewModel by viewModels()

    private var player: ExoPlayerUtils? = null

    private var loadingDialog: LoadingDialog? = null

    /** The saved video, once saved. */
    private var pathOutput: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_result

    override fun getScreenName(): String = "open_screen_10"

    override fun initViews() {
        binding.setViewModel(viewModel)
        val player = ExoPlayerUtils(requireContext()).also { this.player = it }
        player.bindLifecycleOwner(viewLifecycleOwner)
        player.attachPlayerView(binding.playerView)
        player.playUri(Uri.fromFile(File(args.pathVideo)), autoPlay = true, repeat = true)
        loadingDialog = LoadingDialog(requireContext())
    }

    override fun initListener() {
        binding.imvRemoveWaterMark.click { IapPromptDialog(requireContext()) { navigation.navToIap() }.setImageUrl(null) }
        binding.llSave.click { save() }
        binding.llRetry.click { navigation.popBackStack() }
        setBackPressListener(binding.imvBack) {
            // Back leaves at once when the video is already saved; before that, SaveVideoDialog
            // offers to leave without saving or to run save.
            if (pathOutput != null) navigation.popBackStack()
            else SaveVideoDialog(requireContext(), { navigation.popBackStack() }, { save() }).show()
        }
    }

    override fun observeData() {
        // Re-evaluated on each change to the purchased products, so the remove-watermark button
        // hides as soon as isPremium turns true.
        IapConnector.purchasedProducts.observe(viewLifecycleOwner) { binding.imvRemoveWaterMark.setVisible(!IapConnector.isPremium) }
    }

    private fun save() {
        // A second save reuses the exported file instead of exporting again.
        pathOutput?.let { return navigation.navToShare(it, args.idCategory) }
        loadingDialog?.show()
        if (IapConnector.isPremium) addMusic(args.pathVideo) else addWatermark(args.pathVideo)
    }

    private fun addWatermark(pathVideo: String) {
        // A fixed name in the cache directory, so each watermark pass overwrites the previous one.
        val output = File(requireContext().cacheDir, "watermark.mp4").path
        val watermark = BitmapFactory.decodeResource(resources, R.drawable.img_watermark)
        Mp4Composer(pathVideo, output)
            .filter(GlTestWatermarkFilter(watermark))
            .listener(object : Mp4Composer.Listener {
                override fun onProgress(progress: Double) {}

                // Both callbacks go through runDelayed before touching the fragment; on success
                // the watermarked copy, not the original, goes on to the music step.
                override fun onCompleted() = runDelayed(0) { addMusic(output) }

                override fun onFailed(exception: Exception) = runDelayed(0) { onExportFailed(exception.toString()) }
            })
            .start()
    }

    private fun addMusic(pathVideo: String) {
        // With no audio chosen, the video is copied into the movies folder under a millisecond
        // timestamp name. Kotlin's copyTo fails rather than overwrite an existing file, and
        // runCatching routes either outcome to the matching callback.
        if (args.pathAudio.isEmpty()) {
            val output = File(ChooseFilterStorage.moviesFolder, "video_${System.currentTimeMillis()}.mp4")
            return runCatching { File(pathVideo).copyTo(output) }
                .fold({ onExported(it.path) }, { onExportFailed(it.toString()) })
        }
        // The trim window and the player's duration go to MediaUtils, which calls back onExported
        // or onExportFailed. The duration is 0 when there is no player.
        MediaUtils(requireContext(), ::onExported, ::onExportFailed) {}
            .exportFile(pathVideo, player?.getDuration() ?: 0L, args.pathAudio, args.startTimeAudio, args.endTimeAudio)
    }

    private fun onExported(path: String) {
        // Returns quietly if the fragment is detached by the time the export finishes.
        val context = context ?: return
        // Width and height fall back to 0 when the player or its video size is missing.
        val size = player?.getPlayer()?.videoSize
        // Under scoped storage (Android 10 on) MediaStore refuses a row with a file path; the scan then adds it.
        runCatching { insertVideoMedia(context, path, size?.width ?: 0, size?.height ?: 0) }.onFailure { context.scanMediaFile(path) }
        // Set before the coroutine runs, so a later save or back press already treats the video as
        // saved.
        pathOutput = path
        lifecycleScope.launch {
            MMKVCache.saveVideo(SaveVideoModel(path, args.idCategory))
            loadingDialog?.dismiss()
            navigation.navToShare(path, args.idCategory)
        }
    }

    private fun onExportFailed(message: String) {
        loadingDialog?.dismiss()
        // The toast shows the exception text and is skipped when the fragment is no longer
        // attached.
        context?.let { Toast.makeText(it, getString(R.string.export_failed, message), Toast.LENGTH_LONG).show() }
    }
}
