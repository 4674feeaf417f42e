package app.ui.add_music

/** A song of the add-music list: not downloaded, downloading, or downloaded and playing or paused. */
enum class StateSong {
    NOT_DOWNLOAD,
    DOWNLOADING,
    PLAYING,
    PAUSED,
}
