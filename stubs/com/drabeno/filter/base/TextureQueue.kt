/*
 * Part of the plain stand-in for the filter library's renderer (see GlRenderer): the frames waiting for
 * output. With the stand-in renderer there are none, so FilterSurfaceProcessor renders each frame at once.
 */
package com.drabeno.filter.base

import android.view.Surface

class TextureQueue(private val frames: List<Frame>) {
    class Frame(val textureIdCopy: Int) {
        var timestamp: Long = 0
            private set
        var transformMatrix: FloatArray? = null
            private set
        var outputSurface: Surface? = null
            private set

        fun update(timestamp: Long, transformMatrix: FloatArray, outputSurface: Surface) {
            this.timestamp = timestamp
            this.transformMatrix = transformMatrix.copyOf()
            this.outputSurface = outputSurface
        }

        fun clear() {
            transformMatrix = null
            outputSurface = null
        }
    }

    val isEmpty: Boolean get() = frames.isEmpty()

    /** A frame that holds no picture yet, or null when all hold one. */
    val freeFrame: Frame? get() = frames.firstOrNull { it.outputSurface == null }

    /** The frame that has waited longest. */
    val oldestFrame: Frame get() = frames.filter { it.outputSurface != null }.minBy { it.timestamp }
}
