/*
 * Part of the plain stand-in for the filter library's GL renderer (com.drabeno.filter.base, whose GL
 * classes are not in this project): what the renderer draws with. The project's render.SurfaceRenderer
 * implements it.
 */
package com.drabeno.filter.base

import androidx.camera.core.SurfaceRequest

interface PagFilter {
    fun init()

    fun setTransformationInfo(transformationInfo: SurfaceRequest.TransformationInfo)

    fun setViewSize(width: Int, height: Int)

    /** Draws over the camera texture [i]; gives the texture that holds the result. */
    fun draw(i: Int, transform: FloatArray, timestamp: Long, extra: Int): Int

    fun release()
}
