/*
 * Composites a canvas overlay over a camera texture with OpenGL ES. On each draw a listener paints
 * onto a hardware canvas of a Surface whose SurfaceTexture feeds an external OES texture. The
 * incoming texture i is drawn with its transform, then the overlay texture is blended over it
 * through mvpMatrix. setTransformationInfo derives the frame size from the crop rect and rotation,
 * recreates the surface when that size changes and rebuilds the matrices; setViewSize rebuilds
 * them too. init must run on the GL thread before draw, since it fills the view and flip matrices
 * and initializes both programs.
 */
package render

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.Matrix
import android.util.Log
import android.view.Surface
import androidx.camera.core.SurfaceRequest
import com.drabeno.filter.base.ExternalOesProgram
import com.drabeno.filter.base.PagFilter
import com.drabeno.filter.base.Texture2dProgram
import javax.microedition.khronos.opengles.GL10

class SurfaceRenderer() :
    PagFilter {
    private var rotation: Int = 0
    private var drawListener: DrawListener? = null
    private var surface: Surface? = null
    private var surfaceTexture: SurfaceTexture? = null
    private val textureFilter: ExternalOesProgram = ExternalOesProgram()
    private val externalFilter: Texture2dProgram = Texture2dProgram()
    private var viewWidth: Int = 1
    private var viewHeight: Int = 1
    private var frameWidth: Int = 1
    private var frameHeight: Int = 1
    private val flipMatrix: FloatArray = FloatArray(16)
    private val viewMatrix: FloatArray = FloatArray(16)
    private val projectionMatrix: FloatArray = FloatArray(16)
    private val mvpMatrix: FloatArray = FloatArray(16)
    private val tempMatrix: FloatArray = FloatArray(16)
    private val bounds: RectF = RectF()

    /**
     * -1 means no texture has been generated yet; createSurface deletes any positive id before
     * making a new one.
     */
    private var textureId: Int = -1


    private fun bindTexture() {
        val texture = textureId
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
    }

    /**
     * Binds to texture unit 0 with linear filtering and edge clamping, which is the wrap mode
     * external OES textures allow.
     */
    private fun setupTexture(texture: Int) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);

        GLES20.glTexParameteri(
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GL10.GL_TEXTURE_MIN_FILTER,
            GL10.GL_LINEAR
        );
        GLES20.glTexParameteri(
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GL10.GL_TEXTURE_MAG_FILTER,
            GL10.GL_LINEAR
        );

        GLES20.glTexParameteri(
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GL10.GL_TEXTURE_WRAP_S,
            GL10.GL_CLAMP_TO_EDGE
        );
        GLES20.glTexParameteri(
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GL10.GL_TEXTURE_WRAP_T,
            GL10.GL_CLAMP_TO_EDGE
        );
    }

    /**
     * Issues GL calls, so it needs a current context; the old surface and texture are released
     * first so that each frame size change leaves one live texture. The buffer size matches the
     * frame, so the canvas the listener gets has the frame's pixel size.
     */
    private fun createSurface(width: Int, height: Int) {
        surface?.release()
        surfaceTexture?.release()
        if (textureId > 0) {
            deleteTexture(textureId)
            textureId = -1
        }

        val temp = IntArray(1)
        GLES20.glGenTextures(1, temp, 0)
        textureId = temp[0]

        setupTexture(textureId)

        surfaceTexture = SurfaceTexture(textureId)
        surfaceTexture?.setDefaultBufferSize(width, height)
        surface = Surface(surfaceTexture)
    }

    private fun deleteTexture(texture: Int) {
        GLES20.glDeleteTextures(1, intArrayOf(texture), 0)
    }


    private fun updateMatrices() {
        // The projection's half-extents are the view-to-frame ratios: a 1080-wide view over a
        // 720-wide frame gives scaleX = 1.5, so the x range -1.5..1.5 is visible.
        val scaleX = viewWidth.toFloat() / frameWidth.toFloat()
        val scaleY = viewHeight.toFloat() / frameHeight.toFloat()
        Matrix.orthoM(projectionMatrix, 0, -scaleX, scaleX, -scaleY, scaleY, 1f, 10f)
        // mvpMatrix = projection × view × flip, so the x mirror is applied to vertices first.
        Matrix.multiplyMM(tempMatrix, 0, viewMatrix, 0, flipMatrix, 0)
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, tempMatrix, 0)
    }

    override fun setTransformationInfo(transformationInfo: SurfaceRequest.TransformationInfo) {
        this.rotation = transformationInfo.rotationDegrees
        // A 90 or 270 degree rotation swaps the axes: a 1920×1080 crop rect with rotation 90 gives
        // frame 1080×1920.
        val size = if (transformationInfo.rotationDegrees % 180 == 0) {
            transformationInfo.cropRect.width() to transformationInfo.cropRect.height()
        } else {
            transformationInfo.cropRect.height() to transformationInfo.cropRect.width()
        }

        // The listener hears the new size before the surface is recreated at that size.
        if (size.first != frameWidth || size.second != frameHeight) {
            Log.d("ssssec", "setTransformationInfo: ")
            frameWidth = size.first
            frameHeight = size.second
            drawListener?.onSizeChanged(frameWidth, frameHeight)
            createSurface(frameWidth, frameHeight)
        }

        bounds.set(0f, 0f, size.first.toFloat(), size.second.toFloat())
        updateMatrices()
    }

    override fun setViewSize(width: Int, height: Int) {
        viewWidth = width
        viewHeight = height
        updateMatrices()
    }

    override fun draw(i: Int, transform: FloatArray, timestamp: Long, extra: Int): Int {
        val startTime = System.currentTimeMillis()
        // The listener paints its overlay into the surface that feeds the external texture
        val canvas = surface?.lockHardwareCanvas()
        // Clearing to transparent keeps the previous frame's overlay from showing through.
        canvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        canvas?.let { c ->
            drawListener?.onDraw(c)
        }
        surface?.unlockCanvasAndPost(canvas)
        // updateTexImage latches the posted canvas buffer into textureId.
        bindTexture()
        surfaceTexture?.updateTexImage()
        GLES20.glViewport(0, 0, viewWidth, viewHeight)
        GLES20.glClearColor(
            0f,
            0f,
            0f,
            0f
        )
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        GLES20.glEnable(GLES20.GL_BLEND)
        // Color blends by source alpha; with 1 (GL_ONE) for both alpha factors, source and
        // destination alpha add.
        GLES20.glBlendFuncSeparate(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA, 1, 1)
        // Camera texture first, overlay second, so the overlay ends up on top.
        externalFilter.draw(i, transform)
        textureFilter.draw(textureId, mvpMatrix)
        val endTime = System.currentTimeMillis()
        Log.d("HIHIHIHIIH", "draw: " + (endTime - startTime))
        // The input id is returned unchanged; the result is in the currently bound framebuffer.
        return i
    }

    fun setDrawListener(drawListener: DrawListener) {
        this.drawListener = drawListener
        // Frame sizes still at DEFAULT_SIZE mean no transformation info has arrived, so the
        // listener is notified only once both dimensions are known.
        if (frameWidth != DEFAULT_SIZE && frameHeight != DEFAULT_SIZE) {
            drawListener.onSizeChanged(frameWidth, frameHeight)
        }
    }

    override fun init() {
        // Eye at z = 1.5 looking at the origin, inside the projection's 1 to 10 depth range, with
        // up vector (0, -1, 0), which turns the image vertically; flipMatrix then mirrors x.
        Matrix.setLookAtM(viewMatrix, 0, 0f, 0f, 1.5f, 0f, 0f, 0f, 0f, -1f, 0f)
        Matrix.setIdentityM(flipMatrix, 0)
        Matrix.scaleM(flipMatrix, 0, -1f, 1f, 1f)

        textureFilter.init()
        externalFilter.init()
    }

    override fun release() {

    }

    companion object Factory {
        private const val DEFAULT_SIZE = 1
    }
}
