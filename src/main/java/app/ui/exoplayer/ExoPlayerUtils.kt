/*
 * Wraps one ExoPlayer that is built only when first needed, and routes media loading, play, pause,
 * seek, mute and clip calls straight to it. A bound Lifecycle drives it: ON_CREATE builds the
 * player, ON_PAUSE pauses it, ON_RESUME may resume it, and ON_DESTROY releases it. While the
 * player is playing, a main-thread coroutine polls the position, reports progress to the
 * PlayerEventListener and loops the clip range. After release the field is null, so the next call
 * that needs a player builds a fresh one.
 */
package app.ui.exoplayer

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import c.b1.ui.exoplayer.PlayerEventListener
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.StyledPlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExoPlayerUtils(
    private val context: Context,
    private var autoPlay: Boolean = false,
    private val updateIntervalMs: Long = 100L // Интервал обновления позиции в мс
) {
    private var exoPlayer: ExoPlayer? = null
    private var statusCallback: PlayerEventListener? = null

    /**
     * Duration last sent through onSeekPerformed; a READY state reports again only when the
     * player's duration differs from this value.
     */
    private var lastDuration = 0L
    private var updateJob: Job? = null // Coroutine Job для обновления позиции
    /**
     * Clip bounds in ms. A clipEnd of 0 turns clip looping off, and the polling loop checks only
     * the end bound.
     */
    private var clipStart: Long = 0L
    private var clipEnd: Long = 0L

    private val handler = Handler(Looper.getMainLooper())
    /**
     * True between ON_RESUME and ON_PAUSE. The load calls set playWhenReady only while this holds,
     * so media loaded in the background waits for ON_RESUME.
     */
    private var resumed = false

    var currentIndex = 0
    /**
     * Set by seekToPosition and on ON_DESTROY. playUri seeks here after prepare, so a player
     * rebuilt after destroy restarts where the old one stopped.
     */
    private var lastPosition: Long = 0

    /**
     * Whether the player was playing at the last ON_PAUSE; it starts true so the first ON_RESUME
     * may auto-play.
     */
    private var shouldAutoPlay: Boolean = true

    /**
     * Each start cancels any previous job, waits one interval, then checks the clip end and
     * reports progress every updateIntervalMs. Example: with clipStart 2000 and clipEnd 5000, a
     * position of 5100 seeks back to 2000 and reports onPlaybackFinished.
     */
    private fun updatePositionLoop(isPlaying: Boolean) {
        statusCallback?.onPlaybackToggled(isPlaying)
        if (isPlaying) {
            updateJob?.cancel()
            updateJob = CoroutineScope(Dispatchers.Main).launch {
                delay(updateIntervalMs)
                while (true) {
                    if (clipEnd > 0L && getCurrentPosition() > clipEnd) {
                        seekToPosition(clipStart)
                        statusCallback?.onPlaybackFinished()
                    }
                    statusCallback?.onTrackProgress(getCurrentPosition(), getDuration())
                    delay(updateIntervalMs)
                }
            }
        } else {
            updateJob?.cancel() // Остановить обновление, если плеер не проигрывает
        }
    }

    private fun initPlayer() {
        if (exoPlayer == null) {
            val renderersFactory = DefaultRenderersFactory(context)
            val extractorsFactory = DefaultExtractorsFactory()
            // Lets the extractor seek in streams that have no seek index by assuming a constant
            // bitrate.
            extractorsFactory.setConstantBitrateSeekingEnabled(true)
            val mediaSourceFactory = DefaultMediaSourceFactory(context, extractorsFactory)
            exoPlayer = ExoPlayer.Builder(context, renderersFactory, mediaSourceFactory).build()
            // The player starts paused; the load calls set playWhenReady later.
            exoPlayer?.playWhenReady = false
            exoPlayer?.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    updatePositionLoop(isPlaying)
                }

                override fun onPlaybackStateChanged(state: Int) {
                    val duration = exoPlayer?.duration ?: 0L
                    if (state == Player.STATE_READY) {
                        if (lastDuration != duration) {
                            lastDuration = duration
                            // Posted to the main looper and wrapped in runCatching, so an
                            // exception thrown by the callback does not escape the player's
                            // listener.
                            handler.post {
                                runCatching { statusCallback?.onSeekPerformed(duration) }
                            }
                        }
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                }

                override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                    super.onMediaItemTransition(mediaItem, reason)
                    // With REPEAT_MODE_ONE, each loop of the current item arrives here, so every
                    // full play-through is reported as finished.
                    if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
                        statusCallback?.onPlaybackFinished()
                    }
                }
            })
            // The callback is added as a player listener only here, when the player is built. One
            // set later through setStatusCallback receives only the direct calls made by this
            // class.
            statusCallback?.let { exoPlayer?.addListener(it) }
        }
    }

    private fun onLifecycleEvent(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            initPlayer()
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            resumed = true
            if (shouldAutoPlay) {
                if (autoPlay) exoPlayer?.play()
            }
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Saved before release, because release drops the player together with its position.
            lastPosition = getCurrentPosition()
            release()
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            resumed = false
            // Remembers the playing state, so ON_RESUME restarts only playback that the pause
            // interrupted.
            shouldAutoPlay = exoPlayer?.isPlaying == true
            exoPlayer?.pause()
        }
    }

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        onLifecycleEvent(event)
    }

    fun bindLifecycle(lifecycle: Lifecycle) {
        // Removing the observer first keeps it from being registered twice when bind is called
        // again.
        lifecycle.removeObserver(lifecycleObserver)
        lifecycle.addObserver(lifecycleObserver)
    }

    fun bindLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        val lifecycle: Lifecycle = lifecycleOwner.lifecycle
        lifecycle.removeObserver(lifecycleObserver)
        lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * A null argument leaves that bound unchanged; a new start also seeks there at once.
     */
    fun setClipRange(start: Long? = null, end: Long? = null) {
        if (start != null) {
            clipStart = start
            exoPlayer?.seekTo(start)
        }
        if (end != null) {
            clipEnd = end
        }
    }

    fun setStatusCallback(statusCallback: PlayerEventListener) {
        this.statusCallback = statusCallback
    }

    fun playMediaItems(uris: List<Uri>, index: Int, autoPlay: Boolean) {
        initPlayer()
        this.autoPlay = autoPlay
        if (exoPlayer != null) {
            currentIndex = index
            exoPlayer?.setMediaItems(uris.map { MediaItem.fromUri(it) })
            // Selects the item at index and starts it from 0 ms.
            exoPlayer?.seekTo(index, 0L)
            exoPlayer?.playWhenReady = autoPlay && resumed
            exoPlayer?.repeatMode = Player.REPEAT_MODE_ONE
            exoPlayer?.prepare()
        }
    }

    // Привязка PlayerView к плееру
    fun attachPlayerView(playerView: StyledPlayerView) {
        initPlayer()
        playerView.player = exoPlayer
    }

    // Загрузка медиа
    fun playUri(uri: Uri, autoPlay: Boolean, repeat: Boolean) {
        initPlayer()
        this.autoPlay = autoPlay
        if (exoPlayer != null) {
            exoPlayer?.setMediaItem(MediaItem.fromUri(uri))
            exoPlayer?.playWhenReady = autoPlay && resumed

            exoPlayer?.repeatMode = if (repeat) {
                Player.REPEAT_MODE_ONE
            } else Player.REPEAT_MODE_OFF
            exoPlayer?.prepare()
            // The seek runs after prepare and goes to lastPosition, which stays 0 unless a seek or
            // ON_DESTROY saved a value.
            exoPlayer?.seekTo(lastPosition)
        }
    }


    // Управление воспроизведением
    fun play() {
        exoPlayer?.play()
    }

    fun pause() {
        exoPlayer?.pause()
    }

    /** Plays when paused, pauses when playing. */
    fun togglePlay() {
        if (exoPlayer?.isPlaying == true) pause() else play()
    }

    fun mute() {
        exoPlayer?.volume = 0f
    }

    fun unmute() {
        exoPlayer?.volume = 1f
    }

    fun seekToPosition(position: Long) {
        exoPlayer?.seekTo(position)
        // Kept so that playUri can restore this position later.
        lastPosition = position
    }

    /** Seeks to [percent] of the duration. */
    fun seekToPercent(percent: Int) {
        // ExoPlayer reports an unknown duration as a negative value, so the seek is skipped until
        // the duration is known. Example: a duration of 60000 and percent 25 give 15000 ms, and
        // integer math drops any fraction.
        val duration = getDuration()
        if (duration < 0L) return
        seekToPosition(duration * percent / 100)
    }

    fun playNextItem() {
        // currentIndex is advanced before the seek, so it names the item that is now playing.
        exoPlayer?.seekTo(++currentIndex, 0)
        exoPlayer?.play()
    }

    fun release() {
        exoPlayer?.release()
        updateJob?.cancel() // Остановка обновления при выходе
        removeStatusListener()
        // Set to null so that initPlayer builds a new player on the next use.
        exoPlayer = null
    }

    fun removeStatusListener() {
        statusCallback?.let {
            exoPlayer?.removeListener(it)
        }
    }

    fun getCurrentPosition(): Long {
        return exoPlayer?.currentPosition ?: 0L
    }

    fun getDuration(): Long {
        // Falls back to 1 when there is no player, so a missing player never yields a zero
        // duration.
        return exoPlayer?.duration ?: 1L
    }

    fun getPlayer(): ExoPlayer? {
        initPlayer()
        return exoPlayer
    }

    fun getIsPlaying() = exoPlayer?.isPlaying ?: false

    fun getIsEnded() = exoPlayer?.playbackState == Player.STATE_ENDED
}
