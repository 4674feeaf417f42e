package render

import android.graphics.Canvas

/** What [SurfaceRenderer] draws over each camera frame: the filter overlay. */
interface DrawListener {
    fun onDraw(canvas: Canvas)

    fun onSizeChanged(w: Int, h: Int)
}
