/*
 * Holds one shared ML Kit face mesh detector, built when the object is first used, and serves two
 * callers with it. detectFaces runs asynchronously on a CameraX frame. It passes the first
 * detected face and the frame's crop rectangle to a callback, then closes the frame when the task
 * completes. measureEyeAngle instead blocks on the detection task and returns the angle of the
 * line between two eye points.
 */
package app.ui.recording.filter

import android.graphics.Rect
import android.media.Image
import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.facemesh.FaceMesh
import com.google.mlkit.vision.facemesh.FaceMeshDetection
import com.google.mlkit.vision.facemesh.FaceMeshDetector
import com.google.mlkit.vision.facemesh.FaceMeshDetectorOptions
import com.google.mlkit.vision.facemesh.FaceMeshPoint
import kotlin.math.atan2

object FaceDetectionClient {

    private var detector: FaceMeshDetector

    init {
        //高精度配置
        val options = FaceMeshDetectorOptions.Builder()
            .setUseCase(1)
            .build()
        detector = FaceMeshDetection.getClient(options)
    }

    /**
     * 计算两点连线的角度（度）
     */
    private fun calculateAngle(point1: FaceMeshPoint, point2: FaceMeshPoint): Float {
        // Example: left eye at (100, 200) and right eye at (150, 250) gives atan2(50, 50), which
        // is 45 degrees. Results lie between -180 and 180, and because image y grows downward, a
        // positive angle means the second point sits lower.
        val deltaX = point2.position.x - point1.position.x
        val deltaY = point2.position.y - point1.position.y
        return Math.toDegrees(atan2(deltaY, deltaX).toDouble()).toFloat()
    }

    /**
     * 人脸检测
     */
    @OptIn(ExperimentalGetImage::class)
    fun detectFaces(
        imageProxy: ImageProxy,
        onFace: (faceMesh: FaceMesh?, cropRect: Rect) -> Unit
    ) {
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            // The frame's rotation is passed along so the detector works on the upright image.
            val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            val cropRect = mediaImage.cropRect
            detector.process(image)
                .addOnSuccessListener { faces ->
                    if (faces.isNotEmpty()) {
                        onFace.invoke(faces.first(), cropRect)
                    } else {
                        // When no face is found, the callback gets an empty Rect instead of the
                        // crop rectangle.
                        onFace.invoke(null, Rect())
                    }
                }
                .addOnCompleteListener {
                    // Closing here runs on both success and failure, and only after detection has
                    // finished reading the frame.
                    imageProxy.close()
                }
        } else {
            onFace.invoke(null, Rect())
            imageProxy.close()
        }
    }

    /**
     * 获取角度
     */
    fun measureEyeAngle(image: Image, rotationDegrees: Int): Float? {
        // Tasks.await blocks the calling thread, so this must not run on the main thread. A failed
        // detection throws instead of returning null.
        val faces = Tasks.await(detector.process(image, rotationDegrees))
        if (faces.isEmpty())
            return null

        val faceLandmarks = faces.first()
        val points = faceLandmarks.allPoints
        // 130、263 为左右眼的网格点索引
        val leftEye =
            points.find { it.index == 130 } ?: return null
        val rightEye =
            points.find { it.index == 263 } ?: return null

        val angle = calculateAngle(leftEye, rightEye)
        return angle
    }
}
