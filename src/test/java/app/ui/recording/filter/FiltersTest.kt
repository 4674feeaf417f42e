package app.ui.recording.filter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The two overlays as a tap drives them, over a 1080x1920 frame. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FiltersTest {
    private val context = RuntimeEnvironment.getApplication()
    private val view = View(context).apply { layout(0, 0, 1080, 1920) }

    /** A frame of a pack: a solid PNG in the app's files. */
    private fun frame(name: String, colour: Int): String {
        val file = File(context.filesDir, name)
        Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
            .compress(Bitmap.CompressFormat.PNG, 100, file.outputStream())
        return file.path
    }

    private fun tap(action: Int, x: Float, y: Float) = MotionEvent.obtain(0, 0, action, x, y, 0)

    private fun until(millis: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    private fun BaseFilterHandler.drawn() =
        Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888).also { onDraw(Canvas(it)) }

    @Test
    fun aTapPlacesTheRankingImageInTheTappedCellOnlyWhileActive() {
        val filter = RankingFilter(context)
        filter.onSizeChanged(1080, 1920)
        filter.onSelectionChanged(listOf(frame("r_1.png", Color.GREEN)), null, null)
        // The frame decodes off the main thread; the first cell spans x 54..169, y 192..307 here.
        until(1000) { false }
        val box = filter.drawn().getPixel(60, 200)

        filter.onTouch(view, tap(MotionEvent.ACTION_DOWN, 100f, 250f))
        assertEquals(box, filter.drawn().getPixel(60, 200))

        filter.onHide()
        filter.onTouch(view, tap(MotionEvent.ACTION_DOWN, 100f, 250f))
        assertEquals(Color.GREEN, filter.drawn().getPixel(60, 200))
        assertNotEquals(Color.GREEN, filter.drawn().getPixel(60, 340))
    }

    @Test
    fun eachTapPicksOneItemOfTheCurrentGroupUntilAllGroupsArePicked() {
        val filter = ChooseFilter(context)
        val frames = listOf(frame("a_1.png", Color.RED), frame("a_2.png", Color.BLUE), frame("b_1.png", Color.GREEN))
        val config = """{"items":[{"x":0.3,"y":0.3,"width":0.25,"height":0.25,"rotate":0},""" +
            """{"x":0.7,"y":0.3,"width":0.25,"height":0.25,"rotate":0}]}"""
        filter.onSelectionChanged(frames, config, null)
        until { filter.currentItem != null }
        filter.onHide()

        // The row of group "a" sits at y 288 and splits 54..1026 into two cells; the second is blue.
        filter.onTouch(view, tap(MotionEvent.ACTION_UP, 800f, 300f))
        assertEquals(listOf(Color.BLUE), filter.selectedBitmaps.map { it.getPixel(0, 0) })
        assertEquals("b", filter.currentItem!!.first)
        filter.onTouch(view, tap(MotionEvent.ACTION_UP, 500f, 300f))
        assertEquals(listOf(Color.BLUE, Color.GREEN), filter.selectedBitmaps.map { it.getPixel(0, 0) })
        // The picks are drawn where the config places them: the first at 30% across, 30% down.
        assertEquals(Color.BLUE, filter.drawn().getPixel(324, 576))
    }
}
