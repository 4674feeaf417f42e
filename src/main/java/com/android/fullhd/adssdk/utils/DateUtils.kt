/*
 * Formats epoch-millisecond times with fixed patterns in the default time zone, building a new
 * SimpleDateFormat on each call; a failure becomes a message or, for file names, the raw number.
 */
package com.android.fullhd.adssdk.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat

internal object DateUtils {
    @SuppressLint("SimpleDateFormat")
    fun formatDateTime(time: Long): String =
        try {
            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
            sdf.format(time)
        } catch (e: Exception) {
            "Invalid time format $e"
        }

    fun formatTime(time: Long): String =
        try {
            val sdf = SimpleDateFormat("HH:mm:ss")
            sdf.format(time)
        } catch (e: Exception) {
            "Invalid time format $e"
        }

    fun formatFileTimestamp(time: Long): String =
        try {
            // Underscores stand in for slashes and colons so the text can go in a file name.
            val sdf = SimpleDateFormat("HH_mm_ss_dd_MM_yyyy")
            sdf.format(time)
        } catch (e: Exception) {
            time.toString()
        }
}
