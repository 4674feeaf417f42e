package common.utils

import android.os.SystemClock
import android.view.View

/** A click listener that ignores taps within half a second of the last one it took. */
fun View.click(action: (View) -> Unit) {
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick.let { it == null || now - it >= 500L }) {
            lastClick = now
            action(it)
        }
    }
}
