/*
 * Draws a recording overlay: a column of ten numbered ranking boxes on the left and a chosen image
 * pinned above the tracked forehead. onSelectionChanged decodes image files into cachedBitmaps and
 * picks a random sourceBitmap. updateFace supplies the face mesh, from which drawFaceOverlay
 * derives head angles to tilt that image. Tapping an empty box stores the current sourceBitmap in
 * it, then shuffles sourceBitmap among the unused images for about 600 ms. onSizeChanged must run
 * before touches, since it builds the hit-test rectangles from the same layout drawCells uses.
 */
package app.ui.recording.filter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import c.b1.utils.ads.AdsUtils
import com.google.mlkit.vision.facemesh.FaceMesh
import drawable.DrawableUtils
import app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.atan2
import kotlin.math.min

// RankingFilter: sinh ra các ô ranking 1..10 và vẽ ra 1 ảnh to duy nhất

class RankingFilter(private val context: Context) : BaseFilterHandler() {
    private var faceMesh: FaceMesh? = null
    /**
     * Starts as 1x1 so the divisions in drawFaceOverlay have non-zero divisors before updateFace
     * supplies a real frame.
     */
    private var imageRect: Rect = Rect(0, 0, 1, 1)
    /**
     * Canvas size from onSizeChanged; while it is zero, every cell is laid out with zero size.
     */
    private var size: Size = Size(0f, 0f)

    private data class Size(var width: Float, var height: Float) {
        val isEmpty get() = width == 0f || height == 0f
    }

    private val boxBitmap: Bitmap by lazy {
        DrawableUtils.getDrawable(context, R.drawable.img_box_ranking)!!.toBitmap()
    }

    private val textPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = context.resources.getDimension(R.dimen._18ssp)
            typeface = ResourcesCompat.getFont(context, R.font.nunito_bold_700)
            textAlign = Paint.Align.CENTER
        }
    }


    private val bitmapPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    /**
     * Hit-test rectangles for the ten cells; entry i matches cellBitmaps key i and the label i +
     * 1.
     */
    private val cellRects: MutableList<RectF> = mutableListOf()
    private val cellBitmaps = mutableMapOf<Int, Bitmap>()
    /**
     * Image shown over the face; a tap copies this reference into a cell.
     */
    private var sourceBitmap: Bitmap? = null

    /**
     * The face overlay is drawn only when this is 270.
     */
    private var rotation = 270
    /**
     * A down event is handled only if more than touchIntervalMillis have passed since the last
     * accepted one.
     */
    var lastTouchMillis = 0L
    var touchIntervalMillis: Int = 500
    private var job: Job? = null
    private var listener: ((Int) -> Unit)? = null
    private var active: Boolean = false

    /**
     * Stays true while the shuffle coroutine runs, so taps are ignored until it finishes.
     */
    private var busy: Boolean = false

    // region Head Angle 3D Rotation
    private val faceMatrix: Matrix = Matrix()
    private val cellMatrix: Matrix = Matrix()
    private val camera: Camera = Camera()
    // endregion

    private fun computeHeadAngles(mesh: FaceMesh): Triple<Float, Float, Float>? {
        // Each landmark is looked up by its index; if any one is missing, no angles are returned.
        val map = mesh.allPoints.associateBy { it.index }
        fun pt(i: Int) = map[i]?.position
        val nose = pt(1) ?: return null
        val chin = pt(152) ?: return null
        val leftEye = pt(130) ?: return null
        val rightEye = pt(263) ?: return null
        val forehead = pt(10) ?: return null


        // Trục mặt: chin → forehead (vector dọc)
        val vertical = floatArrayOf(
            forehead.x - chin.x, forehead.y - chin.y, forehead.z - chin.z
        )

        // Trục mắt: leftEye → rightEye (vector ngang)
        val horizontal = floatArrayOf(
            rightEye.x - leftEye.x, rightEye.y - leftEye.y, rightEye.z - leftEye.z
        )

        // Trục đầu → mũi (vector pháp tuyến)
        val center = floatArrayOf(
            (leftEye.x + rightEye.x) / 2f,
            (leftEye.y + rightEye.y) / 2f,
            (leftEye.z + rightEye.z) / 2f
        )
        // Runs from the midpoint between the eyes to the nose.
        val normal = floatArrayOf(
            nose.x - center[0], nose.y - center[1], nose.z - center[2]
        )

        // Tính góc quay từng trục
        val rollDeg = Math.toDegrees(atan2(horizontal[1].toDouble(), horizontal[0].toDouble())).toFloat()  // nghiêng trái phải
        // Pitch uses only the y and z of the chin-to-forehead vector; for example, a vector (0,
        // -1, 0) gives atan2(1, 0) = 90 degrees.
        val pitchDeg = Math.toDegrees(atan2(-vertical[1].toDouble(), vertical[2].toDouble())).toFloat()       // cúi/gật
        val yawDeg = Math.toDegrees(atan2(-normal[0].toDouble(), normal[2].toDouble())).toFloat()            // quay trái/phải

        // Callers destructure the result in this order.
        return Triple(pitchDeg, yawDeg, rollDeg) // Trả về dưới dạng (pitch, yaw, roll)
    }

    private fun drawCells(canvas: Canvas) {
        val startX = size.width * 0.05f
        val startY = size.height * 0.10f
        // Cells are squares sized from the height. With a height of 2000, startY is 200, cellSize
        // 120 and spacing 24, so the tenth cell spans 1496 to 1616.
        val cellSize = size.height * 0.06f
        val spacing = cellSize * 0.20f
        var currentY = startY
        for (i in 1 until 11) {
            cellMatrix.reset()

            val bitmap = cellBitmaps[i - 1] // 0-indexed
            if (bitmap != null) {
                // Each axis is scaled separately, so non-square bitmaps are stretched to fill the
                // square.
                val scaleX = cellSize / bitmap.width
                val scaleY = cellSize / bitmap.height
                cellMatrix.setScale(scaleX, scaleY)
                cellMatrix.postTranslate(startX, currentY)
                canvas.drawBitmap(bitmap, cellMatrix, bitmapPaint)
            } else {
                // Vẽ box nếu không có bitmap
                val scaleX = cellSize / boxBitmap.width
                val scaleY = cellSize / boxBitmap.height
                cellMatrix.setScale(scaleX, scaleY)
                cellMatrix.postTranslate(startX, currentY)
                canvas.drawBitmap(boxBitmap, cellMatrix, bitmapPaint)

                val text = i.toString()
                val x = startX + cellSize / 2
                // The baseline sits two thirds of the way down the cell (80 for a 120 cell);
                // textPaint centres the text on x.
                val y = currentY + cellSize / 1.5f
                canvas.drawText(text, x, y, textPaint)
            }

            currentY += cellSize + spacing
        }
    }


    private fun drawFaceOverlay(canvas: Canvas) {
        if (faceMesh == null || sourceBitmap == null || rotation != 270) return
        val foreheadPoint = faceMesh?.allPoints?.firstOrNull { it.index == 10 }?.position ?: return
        // Width and height of imageRect are swapped because the frame is rotated. For a 1080x1920
        // canvas and a 640x480 frame, scale = min(2.25, 3) = 2.25, offsetX = 0 and offsetY = 240.
        val scale = min(size.width / imageRect.height(), size.height / imageRect.width())
        val offsetX = (size.width - imageRect.height() * scale) / 2f
        val offsetY = (size.height - imageRect.width() * scale) / 2f


        // Equals width minus the mapped x, which mirrors it horizontally; a forehead x of 200 maps
        // to 450, giving centerX 630.
        val centerX = (size.width / 2) + ((size.width / 2) - (foreheadPoint.x * scale + offsetX))

        val centerY = foreheadPoint.y * scale + offsetY
        val width = 350f / 2f
        val height = 700f / 2f

        // A 350x700 box, horizontally centred on the forehead point, with its bottom 35 px below
        // it, so the image stands above the head.
        val rect = RectF(centerX - width, centerY - height + 35f, centerX + width, centerY + 35f)

        val (pitch, yaw, roll) = this.computeHeadAngles(faceMesh!!) ?: return
        faceMatrix.reset()
        // save and restore keep rotations from accumulating in the shared camera across frames.
        camera.save()
        camera.rotateZ(roll) // xoay đầu nghiêng trái phải

        val rotationYRaw = yaw
        // Clamps the yaw so the turn stays within 5 degrees: a raw -135 becomes -175 and gives
        // rotateY(-5); a raw 170 becomes 175 and gives rotateY(-355), which is the same as +5.
        val adjustedYaw =
            if (-1 * rotationYRaw > 0) rotationYRaw.coerceIn(-180f, -175f) else rotationYRaw.coerceIn(175f, 180f)
        camera.rotateY(-(adjustedYaw + 180))

        camera.getMatrix(faceMatrix)
        camera.restore()

        // Chuyển về hệ tọa độ cũ
        faceMatrix.preTranslate(-centerX, -centerY)
        faceMatrix.postTranslate(centerX, centerY)

        // The canvas is restored so the face matrix does not affect later drawing.
        canvas.save()
        canvas.concat(faceMatrix)
        canvas.drawBitmap(sourceBitmap!!, null, rect, bitmapPaint)
        canvas.restore()
    }


    // region Public Drawing and Touch Handling
    override fun onDraw(canvas: Canvas) {
        drawCells(canvas)
        drawFaceOverlay(canvas)
    }

    /**
     * Rebuilds cellRects with the same formulas as drawCells, so taps line up with the drawn
     * cells.
     */
    override fun onSizeChanged(w: Int, h: Int) {
        size = Size(w.toFloat(), h.toFloat())
        val startX = size.width * 0.05f
        var startY = size.height * 0.10f
        val cellSize = size.height * 0.06f
        val spacing = cellSize * 0.20f

        cellRects.clear()
        for (i in 0 until 10) {
            val rect = RectF(startX, startY, startX + cellSize, startY + cellSize)
            cellRects.add(rect)
            startY += cellSize + spacing
        }
    }

    override fun onTouch(
        v: View,
        event: MotionEvent?,
    ) {
        if (event == null) return
        if (event.action == MotionEvent.ACTION_DOWN && active && !busy && System.currentTimeMillis() - lastTouchMillis > touchIntervalMillis) {
            lastTouchMillis = System.currentTimeMillis()
            // Maps view coordinates into canvas coordinates, since size may differ from the view's
            // size.
            val scaleX = size.width / v.width
            val scaleY = size.height / v.height

            val x = event.x * scaleX
            val y = event.y * scaleY

            for ((index, rect) in cellRects.withIndex()) {
                if (rect.contains(x, y)) {
                    Log.d("sksksjehthc", "onTouchEvent: 1")
                    // Only an empty cell takes an image, and only once some source image exists.
                    if (cellBitmaps[index] == null && sourceBitmap != null) {
                        busy = true
                        cellBitmaps[index] = sourceBitmap!!
                        // Computed after the assignment, so the image just placed is excluded from
                        // the shuffle.
                        val bitmapDirect = cachedBitmaps.filter {
                            cellBitmaps.values.none { bm -> bm == it }
                        }
                        CoroutineScope(Dispatchers.Main).launch {
                            val start = System.currentTimeMillis()
                            // Swaps sourceBitmap every 50 ms, about twelve times. If bitmapDirect
                            // is empty, random() throws inside runCatching and the source stays
                            // unchanged. The final pick becomes the next image to place.
                            while (System.currentTimeMillis() - start < 600) {
                                runCatching {
                                    delay(50)
                                    sourceBitmap = bitmapDirect.random()
                                }
                            }
                            busy = false
                        }
                    }
                    break
                }
            }
        }
    }

    /**
     * Taps are accepted only while active is true; here it is cleared, and onHide sets it.
     */
    override fun onShow() {
        active = false
    }

    override fun onHide() {
        active = true
    }

    /**
     * Cancels the decode job and recycles every bitmap. Cells and the source hold references taken
     * from cachedBitmaps, so the same object can be recycled more than once. runCatching keeps any
     * failure from propagating.
     */
    override fun onRelease() {
        runCatching {
            active = false
            job?.cancel()


            // Giải phóng bitmap trong danh sách cachedBitmaps
            cachedBitmaps.forEach { it.recycle() }

            // Giải phóng sourceBitmap
            sourceBitmap?.recycle()

            cellBitmaps.forEach {
                it.value.recycle()
            }

            cachedBitmaps.clear()
            cellBitmaps.clear()
        }
    }

    override fun onToggle(
        selected: Boolean, onStartRecord: () -> Unit,
    ) {
        // Xử lý toggle
        if (selected) {
            // When selected, onStartRecord runs through AdsUtils.runDelayed with 1000; otherwise
            // it runs at once.
            with(AdsUtils) { runDelayed(1000) { onStartRecord() } }
        } else {
            onStartRecord()
        }
    }

    // endregion

    private val cachedBitmaps: MutableList<Bitmap> = mutableListOf()

    // region Public API
    fun clearFaceMesh() {
        // With no mesh, drawFaceOverlay draws nothing until the next updateFace.
        faceMesh = null
    }


    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    /**
     * Replaces the mesh, frame bounds and rotation together; a rotation other than 270 hides the
     * overlay.
     */
    fun updateFace(
        faces: FaceMesh?,
        imageRect: Rect,
        rotation: Int,
    ) {
        this.rotation = rotation
        this.faceMesh = faces
        this.imageRect = imageRect
    }

    /**
     * Decodes every path in parallel on the IO dispatcher, drops files that fail to decode, and
     * appends the results to cachedBitmaps before picking a random source. If nothing decodes, the
     * source becomes null.
     */
    override fun onSelectionChanged(datas: List<String>, id: String?, parentId: String?) {
        job = CoroutineScope(Dispatchers.Main).launch {
            val jobs = datas.map {
                async {
                    withContext(Dispatchers.IO) { BitmapFactory.decodeFile(it) }
                }
            }
            cachedBitmaps.addAll(jobs.awaitAll().filterNotNull())
            sourceBitmap = cachedBitmaps.randomOrNull()
        }
    }
}
