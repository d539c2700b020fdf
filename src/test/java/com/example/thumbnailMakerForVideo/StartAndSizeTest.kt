/*
 * Drives the app's start and size-picking screens under Robolectric on a fixed 360x640dp xxhdpi
 * screen, asserting which activity each tap would launch instead of running it. The splash start
 * button leads to either the download screen or the dashboard, depending on a saved preference.
 * DimensionActivity hands the designer a PosterRatio and a type string as extras, which posterOf
 * unpacks. The designer's back handling is checked through the confirmation dialog it shows, using
 * the shared startDesigner helper.
 */
package com.example.thumbnailMakerForVideo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.thumbnailMakerForVideo.activities.DashboardActivity
import com.example.thumbnailMakerForVideo.activities.DimensionActivity
import com.example.thumbnailMakerForVideo.activities.DownloadAssetActivity
import com.example.thumbnailMakerForVideo.activities.PosterDesignActivity
import com.example.thumbnailMakerForVideo.activities.SplashActivity
import com.example.thumbnailMakerForVideo.modelclass.PosterRatio
import com.example.thumbnailMakerForVideo.utils.AppConstants
import com.example.thumbnailMakerForVideo.utils.PreferenceClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartAndSizeTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds and fully sets up a fresh SplashActivity on every call, so each call sees the
     * preferences as they stand at that moment; it returns the intent the shadow recorded from the
     * start click.
     */
    private fun startFromSplash(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.findViewById<TextView>(R.id.tvStart).performClick()
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun startOpensDownloadUntilThePackIsThereThenTheDashboard() {
        // The order matters: the first check must run before the flag is written, because the
        // second, fresh splash is expected to take the other branch.
        assertEquals(DownloadAssetActivity::class.java.name, startFromSplash().component!!.className)
        PreferenceClass.set_download_state(app, app.getString(R.string.FILE_DOWNLOADED), true)
        assertEquals(DashboardActivity::class.java.name, startFromSplash().component!!.className)
    }

    /**
     * Fails unless the intent targets the designer, then reads both extras under keys taken from
     * string resources; the cast fails if the object extra is not a PosterRatio.
     */
    private fun posterOf(intent: Intent): Pair<PosterRatio, String?> {
        assertEquals(PosterDesignActivity::class.java.name, intent.component!!.className)
        return Pair(
            intent.getSerializableExtra(app.getString(R.string.Poster_object)) as PosterRatio,
            intent.getStringExtra(app.getString(R.string.Poster_type))
        )
    }

    @Test
    fun presetAndTypedSizesReachTheDesignerAndBadSizesAreRefused() {
        val activity = Robolectric.buildActivity(DimensionActivity::class.java).setup().get()
        // Lets the RecyclerView finish binding its rows, so the lookup by adapter position below
        // can find a view holder.
        shadowOf(Looper.getMainLooper()).idle()
        val presets = activity.findViewById<RecyclerView>(R.id.dimensionRecycler)
        // Adapter position 1 is the second preset, which the expected value shows to be the 16:9
        // ratio with drawable ic_dimen_2.
        presets.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(
            Pair(PosterRatio(R.drawable.ic_dimen_2, 16, 9, "(16:9)"), "AUTO"),
            posterOf(shadowOf(activity).nextStartedActivity)
        )

        val width = activity.findViewById<TextView>(R.id.etWidth)
        val height = activity.findViewById<TextView>(R.id.etHeight)
        val select = activity.findViewById<TextView>(R.id.btnRatioSelect)
        // Each refused pair must show its own toast and launch nothing; reading
        // nextStartedActivity consumes it, so null means this click started no activity.
        for ((w, h, message) in listOf(
            Triple("", "720", R.string.Enter_Ratio),
            Triple("0", "720", R.string.Value_must_greater_than_0),
            Triple("1280", "2001", R.string.Value_less_than_2000)
        )) {
            width.text = w
            height.text = h
            select.performClick()
            assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(activity).nextStartedActivity)
        }
        // 2000 is accepted where 2001 was refused, so the upper bound is inclusive; a typed size
        // carries drawable 0 and a label of the form "2000 * 720".
        width.text = "2000"
        height.text = "720"
        select.performClick()
        assertEquals(
            Pair(PosterRatio(0, 2000, 720, "2000 * 720"), "AUTO"),
            posterOf(shadowOf(activity).nextStartedActivity)
        )
    }

    @Test
    fun leavingTheDesignerAsksOnlyWhenTheCanvasHasContent() {
        val square = PosterRatio(R.drawable.ic_dimen_1, 1, 1, "(1:1)")
        // With nothing on the canvas, back finishes the designer at once, with no dialog.
        val empty = startDesigner(square, "AUTO")
        empty.onBackPressed()
        assertTrue(empty.isFinishing)

        val designer = startDesigner(square, "AUTO")
        // An art pick puts a sticker on the canvas.
        AppConstants.selectStickerBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        // The art button starts a picker for a result; answering it with RESULT_OK makes the
        // designer add the bitmap stored in AppConstants just above.
        designer.findViewById<android.view.View>(R.id.ivArtIcon).performClick()
        val artRequest = shadowOf(designer).nextStartedActivityForResult
        shadowOf(designer).receiveResult(artRequest.intent, Activity.RESULT_OK, Intent())
        // Runs the work posted by the result handler so the sticker is on the canvas before back
        // is pressed.
        shadowOf(Looper.getMainLooper()).idle()

        designer.onBackPressed()
        val ask = ShadowDialog.getLatestDialog()
        assertEquals(
            app.getString(R.string.exit_thumbnail_designer),
            ask.findViewById<TextView>(R.id.tvExitText).text.toString()
        )
        // "No" dismisses the dialog and keeps the designer open; the on-screen back button then
        // shows the same dialog, and "Yes" finishes the activity.
        ask.findViewById<TextView>(R.id.No).performClick()
        assertTrue(!designer.isFinishing)
        designer.findViewById<android.view.View>(R.id.ivBack).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.Yes).performClick()
        assertTrue(designer.isFinishing)
    }
}
