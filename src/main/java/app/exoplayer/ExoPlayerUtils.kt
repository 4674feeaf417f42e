/*
 * Ties one ExoPlayer to an Android lifecycle and reports its progress through a status callback.
 * Lifecycle events drive it: creation builds the player, pause saves whether it was playing and
 * pauses it, resume restarts it when both that flag and playWhenReady allow, and destroy saves the
 * position and releases it. The play methods build the player on demand, load one URI or a list,
 * and start playback only while the lifecycle is resumed. While the player is playing, a
 * main-thread coroutine polls the position, loops back into the clip range and sends progress to
 * the callback.
 */
package app.exoplayer

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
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
    private var playWhenReady: Boolean = false,
    private val updateIntervalMillis: Long = 100L
) {
    private var player: ExoPlayer? = null
    private var clipStart = 0L
    private var clipEnd = 0L
    private var resumePosition = 0L
    /**
     * Starts true, so the first ON_RESUME can start playback when playWhenReady is set; each
     * ON_PAUSE replaces it with the real playing state.
     */
    private var wasPlaying = true
    private var statusCallback: PlayerEventListener? = null
    private var updateJob: Job? = null
    private var mediaIndex = 0
    private var lastDuration = 0L
    /**
     * True only between ON_RESUME and ON_PAUSE; the play methods AND it into the player's
     * playWhenReady, so media loaded in the background stays paused until resume.
     */
    private var resumed = false
    private val mainHandler = Handler(Looper.getMainLooper())

    private val lifecycleObserver = LifecycleEventObserver { owner: LifecycleOwner, event: Lifecycle.Event ->
        if (event == Lifecycle.Event.ON_CREATE) {
            initPlayer()
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            resumed = true
            if(wasPlaying && playWhenReady){
                player?.play()
            }
        }
        if(event == Lifecycle.Event.ON_DESTROY){
            // Saved before release so that a later playUri on a rebuilt player seeks back to this
            // position.
            resumePosition = getCurrentPosition()
            release()
        }
        if(event == Lifecycle.Event.ON_PAUSE){
            resumed = false
            // Read before pause(), which would otherwise make isPlaying false.
            wasPlaying = player?.isPlaying ?: false
            player?.pause()
        }
    }

    // Removing first keeps the observer registered only once.
    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.removeObserver(lifecycleObserver)
        lifecycle.addObserver(lifecycleObserver)
    }

    fun bindLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(lifecycleObserver)
        owner.lifecycle.addObserver(lifecycleObserver)
    }

    fun setClipRange(start: Long? = null, end: Long? = null) {
        // Without a player the start is only stored, not sought; a clipEnd of 0 turns clip looping
        // off.
        start?.let { clipStart = it; player?.seekTo(it) }
        end?.let { clipEnd = it }
    }

    private fun setPlayerUpdate(it: Boolean) {
        statusCallback?.onPlaybackToggled(it)
        if (it) {
            updateJob?.cancel()
            // The previous job is cancelled first so that only one polling loop runs; the loop
            // ends only when cancelled by a stop in playback or by release.
            updateJob = CoroutineScope(Dispatchers.Main).launch {
                delay(updateIntervalMillis)
                while (true) {
                    // Example: clipStart 2000, clipEnd 5000, interval 100; once a poll reads a
                    // position such as 5040, playback jumps to 2000 and onPlaybackFinished fires.
                    if (clipEnd > 0L && getCurrentPosition() > clipEnd) {
                        seekToPosition(clipStart)
                        statusCallback?.onPlaybackFinished()
                    }
                    statusCallback?.onTrackProgress(getCurrentPosition(), getDuration())
                    delay(updateIntervalMillis)
                }
            }
        } else {
            updateJob?.cancel()
        }
    }

    fun setStatusCallback(callback: PlayerEventListener) {
        statusCallback = callback
    }

    private fun initPlayer() {
        if (player == null) {
            val rendererFactory = DefaultRenderersFactory(context)
            val extractorsFactory = DefaultExtractorsFactory()
            extractorsFactory.setConstantBitrateSeekingEnabled(true)
            val mediaSourceFactory = DefaultMediaSourceFactory(context, extractorsFactory)
            player = ExoPlayer.Builder(context, rendererFactory, mediaSourceFactory).build().apply {
                // The player never starts by itself; the play methods and ON_RESUME decide when it
                // plays.
                this.playWhenReady = false
            }
            player?.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    setPlayerUpdate(isPlaying)
                }

                override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                    super.onMediaItemTransition(mediaItem, reason)
                    if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
                        statusCallback?.onPlaybackFinished()
                    }
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    val duration = player?.duration ?: 0L
                    // The duration is sent only on STATE_READY and only when it differs from the
                    // last one sent, so rebuffering the same item does not send it again.
                    if(playbackState == Player.STATE_READY && lastDuration != duration){
                        lastDuration = duration
                        // Runs on the main thread, and runCatching swallows any exception the
                        // callback throws.
                        mainHandler.post {
                            kotlin.runCatching {
                                statusCallback?.onSeekPerformed(duration)
                            }
                        }

                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                }

            })
            // A callback is added as a player listener only if it was set before the player was
            // built.
            statusCallback?.let { player?.addListener(it) }
        }
    }

    fun playMediaItems(uris: List<Uri>, index: Int, playWhenReady: Boolean) {
        initPlayer()
        this.playWhenReady = playWhenReady
        player?.apply {
            this@ExoPlayerUtils.mediaIndex = index
            val mediaItems = uris.map { MediaItem.fromUri(it) }
            setMediaItems(mediaItems)
            // Seeking before prepare makes loading start at the chosen item; REPEAT_MODE_ONE loops
            // that item, and each loop reaches onMediaItemTransition with the repeat reason.
            seekTo(index, 0L)
            this.playWhenReady = playWhenReady && resumed
            repeatMode = Player.REPEAT_MODE_ONE
            prepare()
        }
    }

    fun attachPlayerView(playerView: StyledPlayerView) {
        initPlayer()
        playerView.player = player
    }

    fun playUri(uri: Uri, playWhenReady: Boolean, repeat: Boolean) {
        initPlayer()
        this.playWhenReady = playWhenReady
        player?.apply {
            setMediaItem(MediaItem.fromUri(uri))
            this.playWhenReady = playWhenReady && resumed
            repeatMode = if (repeat) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            prepare()
            // resumePosition stays 0 unless seekToPosition or ON_DESTROY has set it.
            seekTo(resumePosition)
        }
    }

    fun unmute() { player?.volume = 1f }
    fun clearStatusCallback() { statusCallback?.let { player?.removeListener(it) }; statusCallback = null }
    fun getCurrentPosition(): Long = player?.currentPosition ?: 0L
    fun getDuration(): Long = player?.duration ?: 1L
    fun getMediaIndex(): Int = mediaIndex
    /**
     * Builds the player if none exists, so a non-null result is expected after a call.
     */
    fun getExoPlayer(): ExoPlayer? { initPlayer(); return player }
    fun isEnded(): Boolean = player?.playbackState == Player.STATE_ENDED
    fun isPlaying(): Boolean = player?.isPlaying ?: false
    fun mute() { player?.volume = 0f }
    fun playNextItem() {
        // mediaIndex is used as the item index in the playlist set by playMediaItems.
        mediaIndex += 1
        player?.seekTo(mediaIndex, 0L)
        player?.play()
    }
    fun pausePlayback() { player?.pause() }
    fun resumePlayback() { player?.play() }
    fun release() {
        player?.release()
        updateJob?.cancel()
        statusCallback?.let { player?.removeListener(it) }
        // Cleared after the listener is removed so that the next initPlayer builds a new player.
        player = null
    }
    fun seekToPosition(position: Long) {
        player?.seekTo(position)
        // Also stored so that a later playUri restores this position.
        resumePosition = position
    }
    fun setMediaIndex(index: Int) { mediaIndex = index }
}
