package common.utils

import android.os.SystemClock
import android.view.View

/** A click listener that ignores taps within half a second of the last one it took. */
fun View.click(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 500L) {
            lastClick = now
            action(it)
        }
    }
}
