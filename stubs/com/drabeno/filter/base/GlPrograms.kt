/*
 * Plain stand-in for the filter library's GL programs (com.drabeno.filter.base), which are not in this
 * project: a renderer is not rebuilt here. They compile no shader and draw nothing; the overlay that
 * render.SurfaceRenderer draws with a Canvas is what the project's code adds.
 */
package com.drabeno.filter.base

/** Draws an external (camera) texture. */
class ExternalOesProgram {
    fun init() {}

    fun draw(textureId: Int, matrix: FloatArray) {}
}

/** Draws a 2D texture. */
class Texture2dProgram {
    fun init() {}

    fun draw(textureId: Int, matrix: FloatArray) {}
}
