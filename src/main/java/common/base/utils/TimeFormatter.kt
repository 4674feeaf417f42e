/*
 * Formats millisecond durations as clock strings, truncating partial units instead of rounding
 * them.
 */
package common.base.utils

import java.util.Locale

class TimeFormatter {
    companion object {
        /** Milliseconds as minutes and seconds, "mm:ss". */
        fun formatTime(millis: Long): String {
            val seconds = millis / 1000
            // Minutes do not wrap at 60, so 3_725_000 ms gives 62:05.
            return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        }

        /** Milliseconds as ffmpeg's time, "HH:mm:ss.SSS". */
        fun format(millis: Long): String {
            val seconds = millis / 1000
            // For example, 3_725_042 ms gives 01:02:05.042.
            return String.format(Locale.US, "%02d:%02d:%02d.%03d", seconds / 3600, seconds / 60 % 60, seconds % 60, millis % 1000)
        }
    }
}
