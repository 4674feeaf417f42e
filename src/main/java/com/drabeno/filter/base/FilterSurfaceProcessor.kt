/*
 * Runs camera frames through a GlRenderer on their way to CameraX outputs: the camera writes into
 * a SurfaceTexture bound to the renderer's input texture, and the rendered result goes to the
 * output surface. Frame callbacks arrive on a HandlerThread but are re-posted to one single-thread
 * executor, so every renderer call shares one thread. onInputSurface must run before frames
 * arrive, because it creates frameSource. While frameSource is not empty, each frame is copied
 * into a queued texture and an older queued frame is rendered; otherwise frames are rendered
 * straight away.
 */
package com.drabeno.filter.base

import android.graphics.SurfaceTexture
import android.opengl.Matrix
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.Size
import android.view.Surface
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceProcessor
import androidx.camera.core.SurfaceRequest
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * rotationDegrees is passed to glRenderer.configure for every input surface.
 */
class FilterSurfaceProcessor(
    private val rotationDegrees: Int
): SurfaceProcessor,
    SurfaceTexture.OnFrameAvailableListener {

    /**
     * This thread only delivers onFrameAvailable callbacks; all real work is forwarded to
     * executor.
     */
    private val handlerThread = HandlerThread(threadName)
    private val handler: Handler
    private val executor: ExecutorService
    /**
     * Set only inside release's executor task; once true, new surfaces are declined and frame
     * tasks return early.
     */
    private var released = false

    private val glRenderer = GlRenderer()

    private var resolution: Size? = null
    private var transformationInfo: SurfaceRequest.TransformationInfo? =
        null

    /**
     * transformMatrix holds the SurfaceTexture's matrix for the latest frame; outputMatrix holds
     * the combined matrix that is actually rendered.
     */
    private val transformMatrix = FloatArray(16)
    private val outputMatrix = FloatArray(16)


    /**
     * Identity, so drawToTexture copies the input texture into a queued slot unchanged.
     */
    private val previewMatrix = FloatArray(16).apply {
        Matrix.setIdentityM(this, 0)
    }

    init {
        handlerThread.start()
        handler = Handler(handlerThread.looper)
        // initialize is queued first, so it runs before any later renderer task on the same
        // thread.
        executor = FailSafeExecutorService(Executors.newSingleThreadExecutor())
        executor.execute { glRenderer.initialize() }
    }

    private fun checkNotReleased() {
    }

     /**
      * Entries are removed when CameraX asks for the output surface to be closed.
      */
     private val surfaceOutputs = ArrayList<Pair<SurfaceOutput, Surface>>()

    private var frameSource : TextureQueue? = null

    private var currentOutput: Pair<SurfaceOutput,Surface>? = null

    override fun onInputSurface(surfaceRequest: SurfaceRequest) {
        checkNotReleased()
        if (released) {
            surfaceRequest.willNotProvideSurface()
            return
        }
        resolution = surfaceRequest.resolution
        // Wraps the renderer's input texture id, so updateTexImage later fills that texture.
        val surfaceTexture = SurfaceTexture(glRenderer.inputTextureId())
        surfaceTexture.setDefaultBufferSize(
            surfaceRequest.resolution.width,
            surfaceRequest.resolution.height,
        )
        val surface = Surface(surfaceTexture)
        // This callback runs on executor once the camera is done with the surface; the listener is
        // detached before release so no callback reaches a released texture.
        surfaceRequest.provideSurface(surface, executor) {
            surfaceTexture.setOnFrameAvailableListener(null)
            surfaceTexture.release()
            surface.release()
        }
        surfaceTexture.setOnFrameAvailableListener(this, handler)

        // Set a listener to get the transformationInfo.
        surfaceRequest.setTransformationInfoListener(
            executor
        ) { transformationInfo: SurfaceRequest.TransformationInfo ->
            this.transformationInfo = transformationInfo
            glRenderer.setTransformationInfo(transformationInfo)
        }

        glRenderer.configure(
            rotationDegrees,
            surfaceRequest.resolution.width,
            surfaceRequest.resolution.height
        )

        // Frame tasks dereference frameSource with !!, so frames depend on this line having run.
        frameSource = TextureQueue(glRenderer.frameQueueSource())

    }

    override fun onOutputSurface(surfaceOutput: SurfaceOutput) {
        checkNotReleased()
        if (released) {
            surfaceOutput.close()
            return
        }

        // The close callback drops this pair from surfaceOutputs before closing the output.
        val outputSurface = surfaceOutput.getSurface(executor) {
            kotlin.runCatching {
                surfaceOutputs.removeIf {
                    it?.first == surfaceOutput
                }
            }
            surfaceOutput.close()
        }

        // The renderer always targets the most recent output surface, which currentOutput also
        // tracks.
        glRenderer.setOutputSurface(outputSurface)
        val pair = surfaceOutput to outputSurface
        currentOutput = pair
        surfaceOutputs.add(pair)

    }

    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
        // updateTexImage must run on the thread holding the GL context, hence the hop to executor.
        executor.execute {

            Log.d("kskskektca", "onOutputSurface: ${surfaceOutputs.size}")
            kotlin.runCatching {
                if (released) {
                    return@execute
                }
                surfaceOutputs.forEach { pair ->

                    currentOutput ?: return@execute

                    // Latches the newest frame into the input texture; the matrix read next
                    // belongs to that frame.
                    surfaceTexture.updateTexImage()
                    surfaceTexture.getTransformMatrix(transformMatrix)

                    val (output, outputSurface) = pair
                    // Merges the SurfaceTexture matrix with the output's own transform into
                    // outputMatrix.
                    output.updateTransformMatrix(
                        outputMatrix,
                        transformMatrix,
                    )
                    if (!frameSource!!.isEmpty) {
                        var frame = frameSource!!.freeFrame
                        // No free slot: the oldest stored frame is rendered with its saved
                        // timestamp, matrix and surface, then cleared and reused. So with every
                        // slot full, output lags the camera by the number of queued frames.
                        if(frame == null){
                            Log.d("vvestc", "onFrameAvailable: ${output.size.width} ${output.size.height}")
                            frame = frameSource!!.oldestFrame


                            glRenderer.renderQueued(frame.textureIdCopy,frame.timestamp,frame.transformMatrix!!, frame.outputSurface!!)

                            frame.clear()
                        }
                        // Copies the current input into this slot's texture; frame.update then
                        // records what is needed to render it later.
                        glRenderer.drawToTexture(previewMatrix, frame.textureIdCopy)

                        frame.update(
                            surfaceTexture.timestamp,
                            outputMatrix,
                            outputSurface
                        )
                    } else {

                        // Renders the live frame immediately; return ends the task after this
                        // output.
                        glRenderer.renderDirect(
                            surfaceTexture.timestamp,
                            outputMatrix,
                            outputSurface
                        )
                        return@execute
                    }
                }
            }
        }
    }

    /**
     * Queued on executor so it runs after pending frame tasks.
     */
    fun release() {
        executor.execute {
            if (!released) {
                currentOutput?.first?.close()
                glRenderer.release()
                handlerThread.quitSafely()
                executor.shutdown()
                released = true
            }
        }
    }

    /**
     * Posted so the filter changes between frames on the renderer's thread.
     */
    fun setFilter(filter: PagFilter) {
        executor.execute { glRenderer.setFilter(filter) }
    }

    /**
     * Lets callers run work on the renderer's thread.
     */
    fun getExecutor(): Executor {
        return executor
    }


    companion object {
        private const val threadName = "ToneMappingSurfaceProcessor"
    }

}
