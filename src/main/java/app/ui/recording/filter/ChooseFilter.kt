/*
 * Runs a pick-one-per-group overlay on a recording view. Image urls are grouped by file-name
 * prefix and loaded off the main thread into allItems, and the current group is drawn as a row of
 * tiles near the top. A tap on a tile appends that bitmap to selectedBitmaps and advances
 * itemIndex to the next group, while the new row grows in and the old one shrinks away. Picked
 * bitmaps and a cover image are drawn at fractional positions from the parsed config, and onToggle
 * can run a three-step number countdown before calling back to start recording. onSizeChanged sets
 * the coordinate space that both touches and drawing use.
 */
package app.ui.recording.filter

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Collections

class ChooseFilter(val context: Context) : BaseFilterHandler() {

    /**
     * Touches only select tiles while this is true; onHide sets it, and onShow and onRelease clear
     * it.
     */
    var running = false

    var onDoneRecord: (() -> Unit) = {}

    /**
     * Kept so the running countdown and tile animations can be paused, resumed or cancelled from
     * the lifecycle callbacks.
     */
    var numberAnimator: ValueAnimator? = null
    var coverAnimator: ValueAnimator? = null

    // vị trí của từng thành phần
    var config: PositionItemSelectModel? = null

    // danh sách item
    val allItems: MutableList<Pair<String, MutableList<Bitmap>>> =
        Collections.synchronizedList(mutableListOf())

    // danh sách item đã chọn
    val selectedBitmaps = mutableListOf<Bitmap>()

    /**
     * Countdown images in numberPaths order, filled asynchronously from init; drawNumbers indexes
     * them by countdownStep.
     */
    val numberBitmaps = mutableListOf<Bitmap>()

    // chiều dài và chiều rộng màn hình
    var viewWidth = BASE_WIDTH
    var viewHeight = BASE_HEIGHT

    // chiều lớn nhỏ trong lúc đếm ngược
    private var numberScale = 1f

    // chiều lớn nhỏ của item
    private var coverScale = 1f

    // bước đếm ngược hiện tại (từ 3 trở lên thì không vẽ số)
    var countdownStep = 5

    // vị trí của item hiện tại
    var itemIndex = 0

    // tổng lề ngang của hàng item
    var itemSize = 5f

    // tài nguyên ảnh
    var coverBitmap: Bitmap? = null

    // item cần select hiện tại
    var currentItem: Pair<String, MutableList<Bitmap>>? = null

    /**
     * Group that was just picked from; it is drawn shrinking while coverAnimator runs and cleared
     * when that animation ends.
     */
    var exitingItem: Pair<String, MutableList<Bitmap>>? = null

    // job load file
    var loadJob: Job? = null

    // đường dẫn ảnh đếm ngược
    val numberPaths = listOf(
        "file:///android_asset/number/3.png",
        "file:///android_asset/number/2.png",
        "file:///android_asset/number/1.png"
    )

    /**
     * These matrices are reused across frames and reset before each use.
     */
    private var numberMatrix = Matrix()
    private var itemMatrix = Matrix()
    private var layoutMatrix = Matrix()
    private var coverMatrix = Matrix()

    /**
     * Bitmap filtering is off, so scaled images are sampled without smoothing.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isFilterBitmap = false
    }

    init {
        // Countdown images are requested once at construction, independent of any selection data.
        loadBitmapNumber()
    }

    /**
     * Removing listeners before cancel keeps the previous animation's end callback from clearing
     * exitingItem and coverAnimator after the new animation takes over. The overshoot pushes
     * coverScale a little past 1 before it settles at 1.
     */
    private fun startCoverAnimation() {
        coverAnimator?.removeAllListeners()
        coverAnimator?.cancel()
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            interpolator = OvershootInterpolator(1.5f)
            addUpdateListener {
                coverScale = it.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    exitingItem = null
                    coverAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
            coverAnimator = this
        }
    }

    /**
     * Cancels any load in flight and rebuilds the groups from scratch. A null configJson parses to
     * a null config, and then neither the selected items nor the cover are drawn.
     */
    override fun onSelectionChanged(allData: List<String>, configJson: String?, coverUrl: String?) {
        Log.d("skskksjcjhsa", "setData: ${allData.size}  $configJson ")
        loadJob?.cancel()
        allItems.clear()
        config = Gson().fromJson(
            configJson, object : TypeToken<PositionItemSelectModel>() {}.type
        )
        loadAllItem(allData)
        loadBitmapCover(coverUrl)
    }

    private fun loadAllItem(list: List<String>) {
        kotlin.runCatching {
            loadJob?.cancel()

            // The key is the file name up to its first underscore, so a/b/hat_01.png and
            // a/b/hat_02.png form the group hat. The sorted map makes groups arrive in key order.
            val groupedData = list.groupBy { key ->
                key.substringAfterLast("/").substringBefore('_')
            }.toSortedMap()

            // Bắt đầu xử lý trên luồng IO
            loadJob = CoroutineScope(Dispatchers.IO).launch {
                // Groups load one after another. Within a group, awaitAll keeps bitmaps in url
                // order even though they load in parallel, and isActive is checked between groups
                // so a cancelled job stops adding.
                groupedData.forEach { (key, urls) ->
                    if (!isActive) return@launch

                    // Tải Bitmap song song cho từng Group
                    val dataBitmap = urls.map { data ->
                        async { loadBitmap(context, data) }
                    }.awaitAll().filterNotNull()

                    // Failed loads are dropped, so a group may hold fewer bitmaps than it had
                    // urls, and a group with none is skipped.
                    synchronized(allItems) {
                        if (isActive && dataBitmap.isNotEmpty()) {
                            allItems.add(Pair(key, dataBitmap.toMutableList()))
                        }
                    }
                }
                if (isActive) {
                    // currentItem is picked only after every group has loaded, and only if the job
                    // was not cancelled.
                    currentItem = allItems.getOrNull(itemIndex)
                }
            }
        }
    }

    private fun loadBitmapCover(cover: String?) {
        // The old cover is cleared at once so it stops drawing. It is replaced when the blocking
        // Glide get returns on an IO thread, and a failed load leaves it null.
        coverBitmap = null
        CoroutineScope(Dispatchers.IO).launch {
            kotlin.runCatching {
                coverBitmap =
                    Glide.with(context).asBitmap().load(cover).submit().get()
            }
        }
    }

    private fun loadBitmapNumber() {
        numberBitmaps.clear()
        CoroutineScope(Dispatchers.IO).launch {
            for (path in numberPaths) {
                val bitmap = Glide.with(context).asBitmap().load(path).submit().get()
                numberBitmaps.add(bitmap!!)
            }
        }
    }

    /**
     * Each step scales the number from 1 up to 1.1, back to 1 and down to 0.8 over one second.
     * Starting from countdownStep 0, the end listener raises the step to 1 and then 2, restarting
     * the animation each time. At 3 it calls onStartRecord, and drawNumbers stops drawing a
     * number.
     */
    private fun numberAnimateZoom(onStartRecord: () -> Unit) {
        ValueAnimator.ofFloat(1f, 1.1f, 1f, 0.8f).apply {
            duration = 1000
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                numberScale = it.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    numberAnimator = null
                    if (++countdownStep < 3) numberAnimateZoom { onStartRecord() } else onStartRecord()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
            numberAnimator = this
        }
    }

    /**
     * With start false, the callback runs at once without a countdown.
     */
    override fun onToggle(start: Boolean, onStartRecord: () -> Unit) {
        if (start) {
            countdownStep = 0
            numberAnimateZoom { onStartRecord() }
        } else {
            onStartRecord()
        }
    }

    /**
     * Touch coordinates are rescaled into viewWidth by viewHeight space. For example, before
     * onSizeChanged, a tap at x 270 on a 540-pixel-wide view maps to 540 of the default 1080.
     */
    override fun onTouch(view: View, event: MotionEvent?) {
        if (event?.action == MotionEvent.ACTION_UP && running) {
            selectItem(
                event.x * viewWidth / view.width,
                event.y * viewHeight / view.height
            )
        }
    }

    /**
     * Pauses rather than cancels, so onHide can resume the countdown and tile animation where they
     * stopped.
     */
    override fun onShow() {
        running = false
        numberAnimator?.pause()
        coverAnimator?.pause()
    }

    override fun onHide() {
        running = true
        numberAnimator?.resume()
        coverAnimator?.resume()
    }

    /**
     * Resets picking to the first group and clears selections while keeping the loaded groups, so
     * the same items can be picked again.
     */
    override fun onRelease() {
        kotlin.runCatching {
            running = false
            numberAnimator?.removeAllListeners()
            numberAnimator?.cancel()
            selectedBitmaps.clear()
            itemIndex = 0
            currentItem = allItems[0]
            numberAnimator = null
            coverAnimator = null
        }
    }

    /**
     * itemSize is the total horizontal margin of the tile row, half on each side: at w 1080 it is
     * 108, leaving 972 for the tiles.
     */
    override fun onSizeChanged(w: Int, h: Int) {
        viewWidth = w
        viewHeight = h
        itemSize = 0.1f * w
    }

    /**
     * The hit test mirrors the layout in drawCovers. With w 1080, h 1920 and three 200 by 300
     * tiles, each tile is 972 / 3 = 324 wide and 486 high, and the row spans y 288 to 774. A tap
     * at x 400 falls in tile 1 (378 to 702). Once every group is picked, a tap clears currentItem.
     */
    private fun selectItem(x: Float, y: Float) {
        kotlin.runCatching {
            if (itemIndex < allItems.size) {
                currentItem?.let {
                    val bitmap = it.second.first()
                    val currentItemRealSize = (viewWidth - itemSize) / it.second.size
                    val itemHeight = bitmap.height * currentItemRealSize / bitmap.width
                    val startY = viewHeight * 0.15f
                    if (y in startY..(startY + itemHeight)) {
                        for (i in it.second.indices) {
                            val left = itemSize / 2f + i * currentItemRealSize
                            val right = left + currentItemRealSize
                            if (x in left..right) {
                                selectedBitmaps.add(it.second[i])
                                itemIndex++
                                startCoverAnimation()
                                // exitingItem is set right after the animation starts, so
                                // drawExitingCover has the old row for the whole swap.
                                exitingItem = currentItem
                                currentItem = allItems.getOrNull(itemIndex)
                                break
                            }
                        }
                    }
                }
            } else {
                currentItem = null
            }
        }
    }

    // --- HÀM VẼ ĐỘNG ---

    private fun drawExitingCover(canvas: Canvas) {
        // Uses the same layout as drawCovers, but each tile is scaled by 1 - coverScale about its
        // centre, so the old row shrinks while the new one grows. During the overshoot, exitScale
        // stays at 0.
        exitingItem?.let { (_, bitmaps) ->
            val bitmap = bitmaps.first()
            val w = (viewWidth - itemSize) / bitmaps.size
            val h = (bitmap.height * w / bitmap.width)
            val itemY = viewHeight * 0.15f

            var left = itemSize / 2f

            // Tính toán scale ngược lại
            // Khi coverScale từ 0 -> 1 (xuất hiện), thì exitScale từ 1 -> 0 (biến mất)
            val exitScale = (1f - coverScale).coerceAtLeast(0f)

            for (subBmp in bitmaps) {
                itemMatrix.reset()
                itemMatrix.setTranslate(left, itemY)
                itemMatrix.setScale(w / bitmap.width, h / bitmap.height)
                itemMatrix.postTranslate(left, itemY)
                itemMatrix.postScale(
                    exitScale,
                    exitScale,
                    left + w / 2f,
                    itemY + h / 2f
                )
                left += w
                canvas.drawBitmap(subBmp, itemMatrix, paint)
            }
        }
    }

    private fun drawCovers(canvas: Canvas) {
        // Lays the group's tiles side by side across the row, all sized from the first bitmap's
        // aspect ratio, and scales each by coverScale about its own centre.
        currentItem?.let { (key, bitmaps) ->
            val bitmap = bitmaps.first()
            val w = (viewWidth - itemSize) / bitmaps.size
            val h = (bitmap.height * w / bitmap.width)
            val itemY = viewHeight * 0.15f
            var left = itemSize / 2f
            for (subBmp in bitmaps) {
                itemMatrix.reset()
                itemMatrix.setTranslate(left, itemY)
                itemMatrix.setScale(
                    w / bitmap.width, h / bitmap.height
                )
                itemMatrix.postTranslate(left, itemY)
                itemMatrix.postScale(
                    coverScale,
                    coverScale,
                    left + w / 2f,
                    itemY + h / 2f
                )
                left += w
                canvas.drawBitmap(subBmp, itemMatrix, paint)
            }
        }
    }

    /**
     * The i-th selected bitmap goes to config item i. Its x and y are fractions of the view giving
     * the centre, width is a fraction of viewWidth, height keeps the bitmap's aspect, and it is
     * rotated about the centre. For example, x 0.5 and width 0.3 on 1080 give centre 540 and width
     * 324. The return leaves the whole function at the first selection with no config slot, so
     * later selections are not drawn.
     */
    private fun drawSelectedItems(canvas: Canvas) {
        // Vị trí của từng item sau khi đã được định nghĩa
        selectedBitmaps.forEachIndexed { index, bitmap ->
            val currentPostion = config?.items?.getOrNull(index) ?: return

            val x = currentPostion.x * viewWidth
            val y = currentPostion.y * viewHeight

            val originalWidth = currentPostion.width * viewWidth
            val originalHeight =
                (bitmap.height) * (originalWidth) / (bitmap.width)

            layoutMatrix.reset()
            layoutMatrix.setScale(
                originalWidth / bitmap.width,
                originalHeight / bitmap.height
            )
            layoutMatrix.postTranslate(
                x - originalWidth / 2,
                y - originalHeight / 2
            )
            layoutMatrix.postRotate(currentPostion.rotate, x, y)
            // rotate here


            canvas.drawBitmap(bitmap, layoutMatrix, paint)
        }
    }

    /**
     * Draws the cover centred at config.cover's fractional position, sized like the selected items
     * but not rotated; nothing is drawn until both the bitmap and the config exist.
     */
    fun drawCoverBitmap(canvas: Canvas) {
        coverBitmap?.let { bitmap ->
            val currentPostion = config?.cover ?: return@drawCoverBitmap
            val x = currentPostion.x * viewWidth
            val y = currentPostion.y * viewHeight

            val originalWidth = currentPostion.width * viewWidth
            val originalHeight =
                (bitmap.height) * (originalWidth) / (bitmap.width)

            coverMatrix.reset()
            coverMatrix.setScale(
                originalWidth / (bitmap.width),
                originalHeight / (bitmap.height)
            )
            coverMatrix.postTranslate(
                x - originalWidth / 2,
                y - originalHeight / 2
            )
            canvas.drawBitmap(bitmap, coverMatrix, paint)
        }
    }

    /**
     * The number is centred in the view, then scaled by numberScale about the view centre.
     */
    private fun drawNumbers(canvas: Canvas) {
        if (countdownStep < 3) {
            val x = viewWidth / 2 - numberBitmaps[countdownStep].width / 2f
            val y = viewHeight / 2 - numberBitmaps[countdownStep].height / 2f
            numberMatrix.reset()
            numberMatrix.setTranslate(x, y)
            numberMatrix.postScale(
                numberScale, numberScale,
                viewWidth / 2f, viewHeight / 2f
            )
            canvas.drawBitmap(numberBitmaps[countdownStep], numberMatrix, paint)
        }
    }

    /**
     * Later calls paint over earlier ones, so the countdown sits on top and the tile rows lie
     * underneath everything else.
     */
    override fun onDraw(canvas: Canvas) {
        drawExitingCover(canvas)
        drawCovers(canvas)
        drawSelectedItems(canvas)
        drawCoverBitmap(canvas)
        drawNumbers(canvas)
    }

    companion object {
        /**
         * Default coordinate space used until onSizeChanged supplies the real view size.
         */
        private const val BASE_WIDTH = 1080
        private const val BASE_HEIGHT = 1920

        val baseWidth: Int get() = BASE_WIDTH
        val baseHeight: Int get() = BASE_HEIGHT
    }
}
