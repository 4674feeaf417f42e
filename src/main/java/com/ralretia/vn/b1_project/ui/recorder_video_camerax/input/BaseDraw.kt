/*
 * Draws a full-screen quad that samples one or more 2D textures with an OpenGL ES 2.0 program, as
 * a base that subclasses extend through onDraw. setup must run first, on a thread with a current
 * GL context. It compiles and links the shaders, checks the required attribute and uniform
 * locations, and points the two attributes at the shared coordinate buffers. Each draw call binds
 * textures to units and their sampler uniforms, lets the subclass set its own state, uploads the
 * texture matrix and draws four vertices. Uniform and attribute locations that subclasses ask for
 * by name are cached per name against the current program.
 */
package com.ralretia.vn.b1_project.ui.recorder_video_camerax.input

import android.opengl.EGL14
import android.opengl.GLES20
import android.util.Log
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * textureIds[i] in draw goes to texture unit i and to the sampler uniform named textureNames[i].
 * Ids past the end of this array are skipped, so one default name binds only the first texture.
 */
abstract class BaseDraw(
    private val vertexShader: String = DEFAULT_VERTEX_SHADER,
    private val fragmentShader: String = DEFAULT_FRAGMENT_SHADER,
    protected val textureNames: Array<String> = arrayOf(INPUT_SAMPLER)
) : Drawer {

    /**
     * -1 means no program exists yet; isProgramCreated checks for a positive name.
     */
    protected var program: Int = -1
    protected var texMatrixLocation: Int = -1
    protected var positionLocation: Int = -1
    protected var texCoordLocation: Int = -1
    protected var samplerLocation: Int = -1

    /**
     * Both buffers are allocated once per instance and shared by setup and draw.
     */
    protected val vertexBuffer = createFloatBuffer(VERTEX_COORDS)
    protected val textureBuffer = createFloatBuffer(TEXTURE_COORDS)

    protected val uniformLocationCache = HashMap<String, Int>()
    protected val attributeLocationCache = HashMap<String, Int>()

    private fun checkEglError(msg: String) {
        val error = EGL14.eglGetError()
        if (error != EGL14.EGL_SUCCESS) {
            throw IllegalStateException(msg + ": EGL error: 0x" + Integer.toHexString(error))
        }
    }

    /**
     * Throws IllegalStateException with the hex code as soon as glGetError reports a pending
     * error, so the loop body runs at most once.
     */
    private fun checkGlError(op: String) {
        var glError: Int
        while (GLES20.glGetError().also { glError = it } != GLES20.GL_NO_ERROR) {
            throw IllegalStateException("$op: GL error 0x${Integer.toHexString(glError)}")
        }
    }

    private fun checkLocation(location: Int, label: String) {
        if (location < 0) {
            throw IllegalStateException("Unable to locate '$label' in program")
        }
    }

    /**
     * GL reads attribute arrays outside the Java heap, so the buffer is direct and in native byte
     * order. For eight floats this allocates 8 * 4 = 32 bytes. The position is reset to 0 after
     * put so GL reads from the first coordinate.
     */
    private fun createFloatBuffer(coords: FloatArray): FloatBuffer {
        val bb = ByteBuffer.allocateDirect(coords.size * BYTES_PER_FLOAT)
        bb.order(ByteOrder.nativeOrder())
        val fb = bb.asFloatBuffer()
        fb.put(coords)
        fb.position(0)
        return fb
    }

    /**
     * Creates a program from the given vertex and fragment shaders.
     */
    private fun createProgram(vertexSource: String, fragmentSource: String): Int {
        // -1 marks objects not yet created, so the catch blocks delete only what exists.
        var vertexShader = -1
        var fragmentShader = -1
        var program = -1

        try {
            vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource)
            fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource)

            program = GLES20.glCreateProgram()
            checkGlError("glCreateProgram")

            GLES20.glAttachShader(program, vertexShader)
            checkGlError("glAttachShader")
            GLES20.glAttachShader(program, fragmentShader)
            checkGlError("glAttachShader")
            GLES20.glLinkProgram(program)
            val linkStatus = IntArray(1)
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
            if (linkStatus[0] != GLES20.GL_TRUE) {
                throw IllegalStateException("Could not link program: ${GLES20.glGetProgramInfoLog(program)}")
            }
        } catch (t: IllegalStateException) {
            if (vertexShader != -1) {
                GLES20.glDeleteShader(vertexShader)
            }
            if (fragmentShader != -1) {
                GLES20.glDeleteShader(fragmentShader)
            }
            if (program != -1) {
                GLES20.glDeleteProgram(program)
            }
            throw t
        } catch (t: IllegalArgumentException) {
            if (vertexShader != -1) {
                GLES20.glDeleteShader(vertexShader)
            }
            if (fragmentShader != -1) {
                GLES20.glDeleteShader(fragmentShader)
            }
            if (program != -1) {
                GLES20.glDeleteProgram(program)
            }
            throw t
        }
        return program
    }

    /**
     * Load a shader from source
     * @param shaderType the shader type
     * @param source the source code
     * @return the shader name
     */
    private fun loadShader(shaderType: Int, source: String): Int {
        val shader = GLES20.glCreateShader(shaderType)
        checkGlError("glCreateShader type=$shaderType")
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val compiled = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0)
        // A status of 0 means compilation failed; the shader is deleted here because the caller
        // never receives its name.
        if (compiled[0] == 0) {
            val infoLog = GLES20.glGetShaderInfoLog(shader)
            GLES20.glDeleteShader(shader)
            throw IllegalStateException("Could not compile shader type $shaderType:$infoLog")
        }
        return shader
    }

    /**
     * Creates the gl program from the vertex and fragment shader, looks up its locations and
     * binds the vertex and texture buffers to the position and texture coordinate attributes
     */
    override fun setup() {
        // Custom shaders passed to the constructor must declare aPosition, aTextureCoord and
        // uTexMatrix, or setup throws.
        program = createProgram(vertexShader, fragmentShader)
        GLES20.glUseProgram(program)
        checkGlError("glUseProgram")
        positionLocation = GLES20.glGetAttribLocation(program, ATTR_POSITION)
        checkLocation(positionLocation, ATTR_POSITION)
        texCoordLocation = GLES20.glGetAttribLocation(program, ATTR_TEXTURE_COORD)
        checkLocation(texCoordLocation, ATTR_TEXTURE_COORD)
        texMatrixLocation = GLES20.glGetUniformLocation(program, UNIFORM_TEX_MATRIX)
        samplerLocation =
            GLES20.glGetUniformLocation(program, INPUT_SAMPLER)
        // Position, texture coordinate and matrix locations are checked, but samplerLocation is
        // not.
        checkLocation(texMatrixLocation, UNIFORM_TEX_MATRIX)


        GLES20.glEnableVertexAttribArray(positionLocation)
        checkGlError("glEnableVertexAttribArray")
        // Two floats per vertex with stride 0 reads the buffer as tightly packed (x, y) pairs.
        GLES20.glVertexAttribPointer(
            positionLocation, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer
        )
        checkGlError("glVertexAttribPointer")

        GLES20.glEnableVertexAttribArray(texCoordLocation)
        checkGlError("glEnableVertexAttribArray")
        GLES20.glVertexAttribPointer(
            texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, textureBuffer
        )
        checkGlError("glVertexAttribPointer")
    }

    override fun draw(
        textureIds: IntArray,
        textureTransform: FloatArray,
        width: Int,
        height: Int
    ) {

        // The position pointer is re-set on every draw; the texture coordinate pointer is set only
        // once, in setup.
        GLES20.glUseProgram(program)
        checkGlError("glUseProgram $program")
        GLES20.glVertexAttribPointer(
            positionLocation,
            2,
            GLES20.GL_FLOAT,
            false,
            0, vertexBuffer
        )

        // For example, with textureIds [5, 9] and the default names, texture 5 goes to unit 0 and
        // inputSampler gets 0, while 9 is skipped.
        textureIds.forEachIndexed { index, textureId ->
            if (index < textureNames.size) {
                Log.d(
                    "ksksket",
                    "draw: $textureId  ${getUniformLocation(textureNames[index])}"
                )
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + index)
                checkGlError("glActiveTexture")
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
                checkGlError("glBindTexture")
                // A sampler uniform holds a texture unit index, not a texture name, so index is
                // passed here.
                GLES20.glUniform1i(getUniformLocation(textureNames[index]), index)
            }
        }

        // onDraw runs after the textures are bound and the program is in use, so a subclass can
        // set extra uniforms before the quad is drawn.
        onDraw(textureIds, width, height)

        // textureTransform must hold at least 16 floats, read as a column-major 4x4 matrix because
        // transpose is false.
        GLES20.glUniformMatrix4fv(texMatrixLocation, 1, false, textureTransform, 0)
        checkGlError("glUniformMatrix4fv")
        // Four vertices as a triangle strip make two triangles covering the quad:
        // (-1,-1),(1,-1),(-1,1) and (1,-1),(-1,1),(1,1). Vertex i samples texture corner i, as
        // textureTransform maps it, so with the identity (-1,-1) gets (0,0).
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        checkGlError("glDrawArrays")
    }

    abstract fun onDraw(textureIds: IntArray, width: Int, height: Int)

    /**
     * Get and cache the shader attribute location
     *
     * @param name of the variable to find
     */
    fun getAttribLocation(name: String): Int {
        // Only cached values above 0 count as hits, so location 0 and -1 results are queried from
        // GL again on each call. The cache is not cleared when the program changes.
        var loc = attributeLocationCache[name]
        if (loc != null && loc > 0) {
            return loc
        }
        loc = GLES20.glGetAttribLocation(program, name)
        attributeLocationCache[name] = loc
        return loc
    }

    /**
     * Get and cache the shader uniform location
     *
     * @param name of the variable to find
     * @return the location key
     */
    fun getUniformLocation(name: String): Int {
        // Uses the same hit rule as getAttribLocation, so it needs program to be set by setup
        // first.
        var loc = uniformLocationCache[name]
        if (loc != null && loc > 0) {
            return loc
        }
        loc = GLES20.glGetUniformLocation(program, name)
        uniformLocationCache[name] = loc
        return loc
    }

    /**
     * is the program created yet
     * @return true if the program has been created
     */
    fun isProgramCreated(): Boolean {
        // True only after setup has stored the name from glCreateProgram.
        return program > 0
    }

    companion object {
        /**
         * These names are spliced into the default shader sources and used by setup for lookups,
         * so they must match any custom shader.
         */
        const val UNIFORM_TEX_MATRIX = "uTexMatrix"
        const val ATTR_POSITION = "aPosition"
        const val ATTR_TEXTURE_COORD = "aTextureCoord"
        const val VARYING_TEXTURE_COORD = "vTextureCoord"
        const val INPUT_SAMPLER = "inputSampler"

        /**
         * uTexMatrix transforms the texture coordinates; aPosition passes through unchanged. Two
         * floats feed each vec4 attribute, and GL fills z with 0 and w with 1.
         */
        private const val DEFAULT_VERTEX_SHADER = "\n" +
                "            uniform mat4 $UNIFORM_TEX_MATRIX;\n" +
                "            attribute vec4 $ATTR_POSITION;\n" +
                "            attribute vec4 $ATTR_TEXTURE_COORD;\n" +
                "            varying vec2 $VARYING_TEXTURE_COORD;\n" +
                "            void main() {\n" +
                "                gl_Position = $ATTR_POSITION;\n" +
                "                $VARYING_TEXTURE_COORD = ($UNIFORM_TEX_MATRIX*$ATTR_TEXTURE_COORD).xy;\n" +
                "            }"

        /**
         * The fragment shader writes the sampled texel with all four channels unchanged.
         */
        private const val DEFAULT_FRAGMENT_SHADER = "\n" +
                "            precision mediump float;\n" +
                "            varying vec2 $VARYING_TEXTURE_COORD;\n" +
                "            uniform sampler2D $INPUT_SAMPLER;\n" +
                "            void main() {\n" +
                "                vec4 color = texture2D($INPUT_SAMPLER, $VARYING_TEXTURE_COORD);\n" +
                "                gl_FragColor = vec4(color.r,color.g,color.b,color.a);\n" +
                "            }"

        /**
         * The number of bytes a float has
         */
        private const val BYTES_PER_FLOAT = 4

        /**
         * The vertex coordinates
         */
        private val VERTEX_COORDS = floatArrayOf(
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f
        )

        /**
         * the texture coordinates
         */
        private val TEXTURE_COORDS = floatArrayOf(
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f
        )
    }
}
