package com.ralretia.vn.b1_project.ui.recorder_video_camerax.input

/** A GL program that draws textures: built once with [setup], then drawn per frame. */
interface Drawer {
    fun setup()

    fun draw(textureIds: IntArray, textureTransform: FloatArray, width: Int, height: Int)
}
