package app.ui.recording.filter

/** Where a recording stands: not started, counting down, or recording. */
enum class RecordStatus {
    NONE,
    COUNT_DOWN,
    RECORDING,
}
