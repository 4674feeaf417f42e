/*
 * Shows custom-layout toasts from a singleton that keeps at most one toast on screen: each show
 * method cancels the toast it last created before building a new one from an inflated layout. The
 * timed and favourites variants also post a hide callback on the main-thread handler. Every show
 * method removes any pending callback, so a timer set for an older toast cannot cancel the new one
 * early.
 */
package c.b1.utils

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.R
import app.ui.utils.setBackgroundTint

object ToastUtils {
    /**
     * Last toast created. Each show call replaces it, and cancelToast acts on it.
     */
    private var toast: Toast? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Pending hide callback shared by all show methods; at most one is posted at a time.
     */
    private var hideRunnable: Runnable? = null

    fun cancelToast() {
        toast?.cancel()
    }

    fun showToast(context: Context, content: String) {
        toast?.cancel()
        // This only removes an older timer and posts no new one, so this toast disappears after
        // the system short duration.
        hideRunnable?.let { mainHandler.removeCallbacks(it) }

        toast = Toast(context).apply {
            setGravity(
                Gravity.TOP,
                0,
                context.resources.getDimension(R.dimen._48sdp).toInt()
            ) // Đẩy xuống 48dp từ trên
        }

        toast?.duration = Toast.LENGTH_SHORT

        val layout = LayoutInflater.from(context).inflate(R.layout.toast_custom, null)
        val text: TextView = layout.findViewById(R.id.tvContent)
        text.text = content


        toast?.view = layout
        toast?.show()
    }

    fun showTimedToast(context: Context, content: String, durationMillis: Long = 1500L) {
        toast?.cancel()

        toast = Toast(context).apply {
            setGravity(
                Gravity.TOP,
                0,
                context.resources.getDimension(R.dimen._56sdp).toInt() // top 56
            )
        }
        toast?.duration = Toast.LENGTH_SHORT

        val layout = LayoutInflater.from(context).inflate(R.layout.toast_custom, null)
        val text: TextView = layout.findViewById(R.id.tvContent)
        text.text = content

        toast?.view = layout
        toast?.show()

        // Remove any previous callback
        hideRunnable?.let { mainHandler.removeCallbacks(it) }

        // When it fires it hides whichever toast is current. That is this one unless another show
        // call has replaced it, and that call would also have removed this callback. The delay
        // defaults to 1500 ms.
        hideRunnable = Runnable {
            cancelToast()
        }
        mainHandler.postDelayed(hideRunnable!!, durationMillis)
    }

    fun showFavouritesToast(
        context: Context,
        isError: Boolean,
        content: String,
        durationMillis: Long = 1500L
    ) {
        toast?.cancel()

        toast = Toast(context).apply {
            setGravity(
                Gravity.BOTTOM,
                0,
                context.resources.getDimension(R.dimen._190sdp).toInt()
            )
        }
        toast?.duration = Toast.LENGTH_SHORT

        val layout = LayoutInflater.from(context).inflate(R.layout.toast_favourites, null)
        val text: TextView = layout.findViewById(R.id.tvContent)
        text.text = content

        // Error styling recolours both the background and the text; otherwise the layout's own
        // colours are kept.
        if (isError) {
            layout.setBackgroundTint(Color.parseColor("#FFE9E9"))
            text.setTextColor(Color.parseColor("#FF1D1D"))
        }

        toast?.view = layout
        toast?.show()

        // Remove any previous callback
        hideRunnable?.let { mainHandler.removeCallbacks(it) }

        hideRunnable = Runnable {
            cancelToast()
        }
        mainHandler.postDelayed(hideRunnable!!, durationMillis)
    }
}
