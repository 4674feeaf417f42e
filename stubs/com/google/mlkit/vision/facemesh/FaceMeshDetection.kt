/*
 * Stand-in for ML Kit face mesh detection (com.google.mlkit:face-mesh-detection is not served by the
 * registry). ML Kit's model can't be had, so this is a plain detector, not face recognition: in the
 * image's luminance plane it takes the region that stands out from the image's border (a subject in
 * front of a plain background) as the face, and places the five landmarks that the app reads in it
 * (1 nose, 10 forehead, 152 chin, 130 and 263 the eyes). A uniform image has no face.
 */
package com.google.mlkit.vision.facemesh

import android.media.Image
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.common.PointF3D
import kotlin.math.abs

class FaceMeshDetectorOptions private constructor(val useCase: Int) {
    class Builder {
        private var useCase = FACE_MESH

        fun setUseCase(useCase: Int) = apply { this.useCase = useCase }

        fun build() = FaceMeshDetectorOptions(useCase)
    }

    companion object {
        const val BOUNDING_BOX_ONLY = 0
        const val FACE_MESH = 1
    }
}

object FaceMeshDetection {
    @JvmStatic
    fun getClient(options: FaceMeshDetectorOptions) = FaceMeshDetector(options)
}

class FaceMeshDetector internal constructor(private val options: FaceMeshDetectorOptions) {
    fun process(image: InputImage): Task<List<FaceMesh>> = process(image.mediaImage, image.rotationDegrees)

    fun process(image: Image, rotationDegrees: Int): Task<List<FaceMesh>> =
        Tasks.forResult(listOfNotNull(detect(image)))

    private fun detect(image: Image): FaceMesh? {
        val plane = image.planes.firstOrNull() ?: return null
        val buffer = plane.buffer.duplicate()
        val width = image.width
        val height = image.height
        fun luma(x: Int, y: Int) = buffer.get(y * plane.rowStride + x * plane.pixelStride).toInt() and 0xFF
        val border = (0 until width).flatMap { listOf(luma(it, 0), luma(it, height - 1)) }
        val background = border.average()
        var left = width
        var top = height
        var right = -1
        var bottom = -1
        for (y in 0 until height) for (x in 0 until width) {
            if (abs(luma(x, y) - background) > THRESHOLD) {
                if (x < left) left = x
                if (x > right) right = x
                if (y < top) top = y
                if (y > bottom) bottom = y
            }
        }
        if (right < 0 || (right - left + 1) * (bottom - top + 1) * 100 < width * height) return null
        val w = (right - left).toFloat()
        val h = (bottom - top).toFloat()
        fun point(index: Int, fx: Float, fy: Float, fz: Float = 0f) =
            FaceMeshPoint(index, PointF3D(left + fx * w, top + fy * h, fz * w))
        return FaceMesh(listOf(
            point(10, 0.5f, 0.05f), point(152, 0.5f, 0.95f), point(130, 0.3f, 0.4f),
            point(263, 0.7f, 0.4f), point(1, 0.5f, 0.6f, 0.2f),
        ))
    }

    private companion object {
        const val THRESHOLD = 48
    }
}
