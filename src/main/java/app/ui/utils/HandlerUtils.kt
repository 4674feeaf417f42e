/*
 * Runs a block on the main thread after a delay; the receiver is unused.
 */
package app.ui.utils

import android.os.Handler
import android.os.Looper

fun Any.runDelayed(delayMillis: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({ block() }, delayMillis)
}
