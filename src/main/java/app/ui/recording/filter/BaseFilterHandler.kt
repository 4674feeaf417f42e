/*
 * Defines an abstract filter handler that is also a DrawListener. Subclasses supply the lifecycle,
 * selection, toggle and touch handling. The base class adds a suspending bitmap loader. loadBitmap
 * switches to the main dispatcher and starts a Glide bitmap load into a BitmapTarget. It then
 * suspends until that target resumes the coroutine with a bitmap or null.
 */
package app.ui.recording.filter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import render.DrawListener

abstract class BaseFilterHandler : DrawListener {
    abstract fun onRelease()
    abstract fun onShow()
    abstract fun onHide()
    abstract fun onSelectionChanged(data: List<String>, selData: String?, cover: String?)

    abstract fun onToggle(isCurrentFrame: Boolean, isSelect: () -> Unit)

    abstract fun onTouch(view: View, event: MotionEvent?)

    /**
     * Returns null when the load fails or is cleared before a bitmap arrives. Once withContext
     * returns, the caller continues on its own dispatcher.
     */
    suspend fun loadBitmap(context: Context, imageUrl: String): Bitmap? {
        // Glide starts a load into a target only on the main thread.
        return withContext(Dispatchers.Main) { suspendCoroutine { continuation ->
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(BitmapTarget(continuation))
        } }
    }

    class BitmapTarget(private val continuation: Continuation<Bitmap?>) :
        CustomTarget<Bitmap?>() {
        /**
         * A continuation may be resumed only once. After the first ready, failed or cleared
         * callback, every later callback is ignored.
         */
        private var resumed = false

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
            if (!resumed) {
                resumed = true
                continuation.resume(resource)
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            if (!resumed) {
                resumed = true
                continuation.resume(null)
            }
        }

        /**
         * If a bitmap was already delivered, the clear that follows it is skipped by the flag, so
         * the continuation is not resumed twice.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            if (!resumed) {
                resumed = true
                continuation.resume(null)
            }
        }
    }
}
