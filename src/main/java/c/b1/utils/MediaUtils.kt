package c.b1.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.util.Log
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.arthenica.mobileffmpeg.Statistics
import java.io.File
import java.util.LinkedList
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.base.utils.TimeFormatter

/**
 * Class handling calling ffmpeg and merge video and sound async
 */
class MediaUtils(
    private val context: Context,
    private val success: (path: String) -> Unit,
    private val error: (message: String) -> Unit,
    private val progress: (progress: Float) -> Unit
) {
    companion object {
        fun cancelAll() {
            FFmpeg.cancel()
        }
    }

    /**
     * Delete the files directly inside the cache directory
     */
    private fun deleteCacheFiles(context: Context) {
        // Only files directly in the folder are deleted, and a missing listing does nothing.
        File(getCacheDirectory(context)).listFiles()?.forEach { it.delete() }
    }


    /**
     * Get cache directory
     */
    private fun getCacheDirectory(context: Context): String {
        val output = context.filesDir.path + "/cache"
        // Creates the folder on first use so ffmpeg can write its output there.
        if (!File(output).exists()) File(output).mkdirs()
        return output
    }

    /**
     * Use ffmpeg to cut audio
     *
     * @param path path to audio file
     * @param startMillis cut audio from startMillis
     * @param endMillis cut audio to endMillis
     * @param onSuccess on success callback
     *
     */
    fun cutAudio(
        path: String,
        startMillis: Long,
        endMillis: Long,
        onSuccess: (path: String) -> Unit
    ) {
        // The extension is the text after the last dot. It is reused so the stream copy keeps a
        // matching container.
        val splits = path.split(".")
        val output =
            "${getCacheDirectory(context)}/audio_${System.currentTimeMillis()}.${splits[splits.size - 1]}"

        val command = LinkedList(
            listOf(
                "-i",
                path,
                "-ss",
                TimeFormatter.format(startMillis),
                "-t",
                TimeFormatter.format(endMillis - startMillis),
                "-c",
                "copy",
                output
            )
        )

        // Returns at once. The result arrives in the callback.
        FFmpeg.executeAsync(command.toTypedArray()) { _, returnCode ->
            handleCutResult(onSuccess, output, returnCode)
        }
    }

    /**
     * Handle result of cut returned by ffmpeg
     */
    private fun handleCutResult(
        onSuccess: (path: String) -> Unit,
        pathAudio: String,
        returnCode: Int
    ) {
        // 0 is success, 255 is a cancelled execution
        when (returnCode) {
            0 -> onSuccess(pathAudio)
            // A cancelled cut calls neither callback and leaves the cache files in place.
            255 -> {
            }

            else -> reportFailure(returnCode)
        }
    }

    /**
     * Use ffmpeg to loop audio
     *
     * @param path path to audio file
     * @param duration duration to loop the audio to
     * @param onSuccess on success callback
     *
     */
    private fun loopAudio(path: String, duration: Long, onSuccess: (path: String) -> Unit) {
        val output = "${getCacheDirectory(context)}/audio_${System.currentTimeMillis()}.mp3"

        // -stream_loop -1 repeats the input with no end, and -t caps the output at duration.
        val command = LinkedList(
            listOf(
                "-stream_loop",
                "-1",
                "-i",
                path,
                "-t",
                TimeFormatter.format(duration),
                output
            )
        )

        FFmpeg.executeAsync(command.toTypedArray()) { _, returnCode ->
            handleLoopResult(onSuccess, output, returnCode)
        }
    }

    /**
     * Handle result of loop returned by ffmpeg
     */
    private fun handleLoopResult(
        onSuccess: (path: String) -> Unit,
        pathAudio: String,
        returnCode: Int
    ) {
        when (returnCode) {
            0 -> onSuccess(pathAudio)
            255 -> {
            }

            else -> {
                Log.e("hhhhhhhhhh", "loopAudio: ")
                reportFailure(returnCode)
            }
        }

    }

    /**
     * Call ffmpeg to merge audio and video with new command
     * runs asynchronous, returns immediately
     *
     * @param pathVideo path to video file
     * @param pathAudio path to audio file
     * @param onSuccess on success callback
     *
     */
    private fun mixVideoAudio(pathVideo: String, pathAudio: String, onSuccess: (path: String) -> Unit) {
        val output =
            "${ChooseFilterStorage.moviesFolder}/video_${System.currentTimeMillis()}.mp4"

        // The video stream is copied without re-encoding and the audio is encoded to AAC. Only the
        // first video stream of input 0 and the first audio stream of input 1 are kept.
        val command = LinkedList(
            listOf(
                "-i",
                pathVideo,
                "-i",
                pathAudio,
                "-c:v",
                "copy",
                "-c:a",
                "aac",
                "-map",
                "0:v:0",
                "-map",
                "1:a:0",
                "-shortest",
                output
            )
        )

        FFmpeg.executeAsync(command.toTypedArray()) { _, returnCode ->
            handleMixResult(onSuccess, output, returnCode)
        }
    }

    /**
     * Handle result returned from ffmpeg command to merge video and audio
     * Get path to final video and return to callback
     *
     */
    private fun handleMixResult(
        onSuccess: (path: String) -> Unit,
        pathVideo: String,
        returnCode: Int
    ) {
        when (returnCode) {
            0 -> {
                // The merged file goes to the movies folder, not the cache, so deleteCacheFiles
                // after success leaves it in place.
                CoroutineScope(Dispatchers.Default).launch {
                    try {
                        // A scan error is ignored so the export is still reported as a success.
                        // onSuccess is always posted to the main thread.
                        MediaScannerConnection.scanFile(context, arrayOf(pathVideo), null) { _, _ ->}
                    } catch (_: Exception){}
                    withContext(Dispatchers.Main) {
                        onSuccess(pathVideo)
                    }
                }
            }

            // A cancelled merge calls neither callback and leaves the cache files in place.
            255 -> {}
            else -> reportFailure(returnCode)
        }
    }

    /**
     * Cut the audio, loop it when it is much shorter than the video, then merge it into the video
     */
    fun exportFile(
        pathVideo: String,
        videoDuration: Long,
        pathAudio: String,
        audioStart: Long,
        audioEnd: Long
    ) {
        val audioDuration = audioEnd - audioStart
        var numberOfCommand: Int
        var currentCommand = 0
        var totalCommand: Int


        // Audio longer than the video needs no loop, because -shortest ends the merged file with
        // the video.
        if (videoDuration < audioDuration) {
            totalCommand = 2
            // cut audio -> merge video and audio
            cutAudio(pathAudio, audioStart, audioStart + audioDuration) {
                currentCommand++
                mixVideoAudio(pathVideo, it) { video ->
                    success(video)
                    deleteCacheFiles(context)
                }
            }
        } else {
            // If the lengths differ by under 200 ms, the loop step is skipped and the merge's
            // -shortest trims the small gap.
            numberOfCommand = if (abs(audioDuration - videoDuration) < 200) {
                // cut audio -> merge video and audio
                totalCommand = 2
                2
            } else {
                // cut audio -> loop audio -> merge video and audio
                totalCommand = 3
                3
            }
            cutAudio(pathAudio, audioStart, audioEnd) { cutAudio ->
                if (numberOfCommand == 3) {
                    currentCommand++
                    loopAudio(cutAudio, videoDuration) { loopAudio ->
                        currentCommand++
                        mixVideoAudio(pathVideo, loopAudio) { video ->
                            success(video)
                            deleteCacheFiles(context)
                        }
                    }
                } else {
                    currentCommand++
                    mixVideoAudio(pathVideo, cutAudio) { video ->
                        success(video)
                        deleteCacheFiles(context)
                    }
                }
            }
        }

        // The lambda reads currentCommand and totalCommand when it runs, so it sees the step
        // counter as the nested callbacks advance it.
        Config.enableStatisticsCallback { p: Statistics ->
            reportProgress(currentCommand, totalCommand, videoDuration, p)
        }
    }

    /**
     * Report progress with number of command running
     */
    private fun reportProgress(
        currentCommand: Int,
        totalCommand: Int,
        videoDuration: Long,
        p: Statistics
    ) {
        // Each command gets an equal 1/totalCommand share, and p.time over videoDuration fills the
        // current share. With 3 commands, currentCommand 1 and p.time at half of videoDuration,
        // this gives 1/3 + 0.5/3 = 0.5.
        progress(currentCommand.toFloat() / totalCommand + p.time / videoDuration / totalCommand)
    }

    /**
     * Report when the execution of FFmpeg command is failed
     */
    private fun reportFailure(returnCode: Int) {
        this.error(
            String.format("Async command execution failed with returnCode=%d.", returnCode)
        )
        // Failure also clears the intermediate files from earlier steps.
        deleteCacheFiles(context)
    }

}
