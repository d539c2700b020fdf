/*
 * Checks sticker rules directly on StickerView and TextSticker: text sizing between its bounds,
 * dragging with and without the constraint, and flip toggling. The top-level helpers read the
 * sticker's mapped geometry and draw matrix, and they synthesise single-finger gestures. Each test
 * builds its own 600x600 canvas holding one 100x100 drawable sticker.
 */
package com.example.thumbnailMakerForVideo.stickerfiles

import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.example.thumbnailMakerForVideo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// Test access to the package-private geometry, also used by PosterDesignStickerTest.
fun corners(s: Sticker): FloatArray = s.mappedPoints
fun center(s: Sticker): PointF = s.mappedCenter
/** Horizontal and vertical flip of an unrotated sticker, read from the matrix it draws with. */
fun flips(s: Sticker): Pair<Boolean, Boolean> =
    FloatArray(9).also { s.drawMatrix.getValues(it) }.let { (it[Matrix.MSCALE_X] < 0) to (it[Matrix.MSCALE_Y] < 0) }

/** Down at the first point, moves through the middle ones, up at the last. */
fun touch(v: View, vararg xy: Float) {
    // All events share the same down time t, and each event is stamped 20 ms after the previous
    // one.
    val t = SystemClock.uptimeMillis()
    // Coordinates are taken as x,y pairs, and a trailing odd value is ignored. With six values the
    // gesture is DOWN at the first pair, MOVE at the second and UP at the third.
    val n = xy.size / 2
    for (i in 0 until n) {
        val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == n - 1) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
        val e = MotionEvent.obtain(t, t + i * 20L, action, xy[2 * i], xy[2 * i + 1], 0)
        v.dispatchTouchEvent(e)
        e.recycle()
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StickerRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Measures and lays the view out at 600x600 before adding the sticker, so it has a size. The
     * tests then read currentSticker, which they expect to be the sticker just added.
     */
    private fun canvas(): StickerView = StickerView(app).apply {
        measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 600, 600)
        addSticker(DrawableSticker(GradientDrawable().apply { setSize(100, 100) }))
    }

    @Test
    fun textFitsBetweenMinAndMaxSize() {
        // The expected values go through sp(), so getTextSize reports pixels for the 8 to 20
        // bounds. "Hi" should reach the maximum, four repeats should land strictly between the
        // bounds, and sixty repeats should clamp to the minimum.
        fun sizeFor(text: String) = TextSticker(app).run {
            setText(text)
            setMinTextSize(8f)
            setMaxTextSize(20f)
            setDrawable(ContextCompat.getDrawable(app, R.drawable.sticker_transparent_background))
            resizeText()
            getTextSize()
        }
        fun sp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, app.resources.displayMetrics)
        assertEquals(sp(20f), sizeFor("Hi"), 0.01f)
        val medium = sizeFor("a longer caption ".repeat(4))
        assertTrue(medium < sp(20f) && medium > sp(8f))
        assertEquals(sp(8f), sizeFor("far too long to fit ".repeat(60)), 0.01f)
    }

    @Test
    fun constrainedDragKeepsCentreInside() {
        for (constrained in listOf(true, false)) {
            val sv = canvas().apply { setConstrained(constrained) }
            val s = sv.currentSticker
            // Drags from the centre (300,300) by +2000,-2000. Unconstrained, the centre follows
            // the drag to (2300,-1700); constrained, it is held at (600,0), the view's corner.
            touch(sv, 300f, 300f, 2300f, -1700f, 2300f, -1700f)
            val c = center(s)
            if (constrained) assertEquals(PointF(600f, 0f), c) else assertEquals(PointF(2300f, -1700f), c)
        }
    }

    @Test
    fun flipDirectionsToggleTheirFlags() {
        val sv = canvas()
        val s = sv.currentSticker
        // Direction 1 flips horizontally, 2 flips vertically and 3 flips both. Applying the same
        // direction a second time must restore no flip, so each call toggles the flags rather than
        // setting them.
        for ((direction, flipped) in listOf(1 to (true to false), 2 to (false to true), 3 to (true to true))) {
            sv.flipCurrentSticker(direction)
            assertEquals(flipped, flips(s))
            sv.flipCurrentSticker(direction)
            assertEquals(false to false, flips(s))
        }
    }
}
