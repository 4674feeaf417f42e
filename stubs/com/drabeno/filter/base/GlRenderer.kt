/*
 * Plain stand-in for the filter library's GlRenderer (com.drabeno.filter.base; not in this project): a
 * renderer is not rebuilt here. It holds no GL context; each rendered frame hands the installed
 * PagFilter its draw call, so the project's filter overlay runs, and nothing is copied or queued.
 */
package com.drabeno.filter.base

import android.view.Surface
import androidx.camera.core.SurfaceRequest

class GlRenderer {
    private var filter: PagFilter? = null

    private var initialized = false

    fun initialize() {
        initialized = true
    }

    /** The camera's input texture; there is no GL texture here. */
    fun inputTextureId(): Int = 0

    fun configure(rotationDegrees: Int, width: Int, height: Int) {
        filter?.setViewSize(width, height)
    }

    fun setTransformationInfo(transformationInfo: SurfaceRequest.TransformationInfo) {
        filter?.setTransformationInfo(transformationInfo)
    }

    fun setFilter(filter: PagFilter) {
        this.filter = filter
        if (initialized) filter.init()
    }

    fun setOutputSurface(surface: Surface) {}

    /** No frames are kept for later output. */
    fun frameQueueSource(): List<TextureQueue.Frame> = emptyList()

    fun renderDirect(timestamp: Long, transformMatrix: FloatArray, surface: Surface) {
        filter?.draw(inputTextureId(), transformMatrix, timestamp, 0)
    }

    fun renderQueued(textureId: Int, timestamp: Long, transformMatrix: FloatArray, surface: Surface) {
        filter?.draw(textureId, transformMatrix, timestamp, 0)
    }

    fun drawToTexture(transformMatrix: FloatArray, textureId: Int) {}

    fun release() {
        filter?.release()
        filter = null
    }
}
