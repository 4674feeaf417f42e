package c.b1.ui.exoplayer;

import com.google.android.exoplayer2.Player;

/**
 * Adds progress, toggle, finish and seek callbacks to ExoPlayer's Player.Listener. Every one
 * defaults to a no-op, so implementers override only what they use.
 */
public interface PlayerEventListener extends Player.Listener {

    /** . Callback method when are playing the audio . */
    default void onTrackProgress(long currentTime, long overallTime) {}

    /** . Callback method when you stop or start the audio . */
    default void onPlaybackToggled(boolean isStopping) {}

    /** . Callback method when the playback is finished . */
    default void onPlaybackFinished() {}

    /** . Callback method when you change the audio time . */
    default void onSeekPerformed(long currentTime) {}

}
