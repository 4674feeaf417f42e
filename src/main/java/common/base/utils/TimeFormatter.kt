package common.base.utils

import java.util.Locale

class TimeFormatter {
    companion object {
        /** Milliseconds as minutes and seconds, "mm:ss". */
        fun formatTime(millis: Long): String {
            val seconds = millis / 1000
            return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        }
    }
}
