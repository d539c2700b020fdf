/*
 * Robolectric tests of the app's other screens at a fixed phone size. They cover dashboard
 * navigation and the drawer, the designer's background and filter panels, and the art picker with
 * its sticker hand-off. They also cover screens rebuilt after recreation, the saved-posters list
 * and the poster viewer. Asset folders come from the stub pack, copied by pack into the cache
 * folders that string resources name, so each test sets up only the folders it needs.
 */
package com.example.thumbnailMakerForVideo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.thumbnailMakerForVideo.activities.*
import com.example.thumbnailMakerForVideo.fragment.ArtFragment
import com.example.thumbnailMakerForVideo.fragment.BackgroundFragment
import com.example.thumbnailMakerForVideo.fragment.FiltersFragment
import com.example.thumbnailMakerForVideo.modelclass.PosterRatio
import com.example.thumbnailMakerForVideo.utils.AppConstants
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.*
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
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Copies stubs/pack/[sub] to the cache folder the string resource [path] names. */
    private fun pack(sub: String, path: Int): File =
        File(app.cacheDir, app.getString(path)).also { File("stubs/pack/$sub").copyRecursively(it) }

    private fun row(rv: RecyclerView, i: Int): View {
        // Waits until the row at position i has a view holder, since only laid-out rows have one.
        waitFor { rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun poster() = startDesigner(PosterRatio(R.drawable.ic_dimen_1, 1, 1, "(1:1)"), "AUTO")

    /**
     * The centre pixel tells one background image from another.
     */
    private fun centre(b: Bitmap) = b.getPixel(b.width / 2, b.height / 2)

    @Test
    fun dashboardButtonsAndDrawer() {
        val a = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        a.findViewById<View>(R.id.btnThumbnail).performClick()
        assertEquals(DimensionActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        a.findViewById<View>(R.id.btnAllPoster).performClick()
        assertEquals(SavePosterActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        val drawer = a.findViewById<DrawerLayout>(R.id.drawerLayout)
        a.findViewById<View>(R.id.ivMenu).performClick()
        // Robolectric draws no frames, and the slide-in only moves on in computeScroll (a frame).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        drawer.computeScroll()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun backgroundColourImageOpacityAndClear() {
        val bgDir = pack("Backgrounds", R.string.backgroundImagesPath)
        val p = poster()
        p.binding.btnAddBackground.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(p.supportFragmentManager.findFragmentById(R.id.flFragmentContainer) is BackgroundFragment)
        val bar = p.findViewById<SeekBar>(R.id.sbOpacityProgress)

        p.findViewById<View>(R.id.btnColor).performClick()
        // Picks the third theme colour: the background becomes a ColorDrawable of exactly that
        // colour and the opacity bar appears.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rvColors), 2).performClick()
        assertEquals(p.resources.getIntArray(R.array.themeColors)[2], (p.binding.ivSetImage.background as ColorDrawable).color)
        assertEquals(View.VISIBLE, bar.visibility)

        p.findViewById<View>(R.id.btnBackground).performClick()
        // The background button starts the image picker for result with the background request
        // code; the picker is then built from that same intent so its real result can be fed back.
        val started = shadowOf(p).nextStartedActivityForResult
        assertEquals(BackgroundImageActivity::class.java.name, started.intent.component!!.className)
        assertEquals(p.resources.getInteger(R.integer.BACKGROUND_REQUEST_CODE), started.requestCode)
        val picker = Robolectric.buildActivity(BackgroundImageActivity::class.java, started.intent).setup().get()
        val item = row(picker.findViewById(R.id.rvBackgroundImage), 2) as ImageView
        waitFor { item.drawable != null }
        // The centre pixel of the row's own thumbnail is recorded before the click, to compare
        // with the background set from the result.
        val shown = centre((item.drawable as BitmapDrawable).bitmap)
        item.performClick()
        assertTrue(picker.isFinishing)
        shadowOf(p).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The picked row's image, not just any file of the folder, becomes the background.
        val bg = (p.binding.ivSetImage.background as BitmapDrawable).bitmap
        assertEquals(shown, centre(bg))
        // Besides matching the row, the background must equal some file of the folder decoded in
        // full.
        assertTrue(bgDir.listFiles()!!.any { BitmapFactory.decodeFile(it.path).sameAs(bg) })
        assertEquals(View.VISIBLE, bar.visibility)

        // The bar's progress maps straight to the background's 0-255 alpha: 80 gives 80.
        bar.progress = 80
        assertEquals(80, p.binding.ivSetImage.background.alpha)
        p.findViewById<View>(R.id.btnClearbackground).performClick()
        assertNull(p.binding.ivSetImage.background)
        // Clearing removes the background and hides the bar.
        assertEquals(View.GONE, bar.visibility)
    }

    @Test
    fun filterPickBrightnessAndClear() {
        // Without the pack's filter folder the panel opens with no filters.
        poster().let {
            it.binding.btnAddFilter.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // A count of 0 shows that a missing filter folder gives an empty list rather than a
            // crash.
            assertEquals(0, it.findViewById<RecyclerView>(R.id.rvFilterImages).adapter!!.itemCount)
        }
        pack("Filters", R.string.effectImagesPath)
        val p = poster()
        p.binding.btnAddFilter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(p.supportFragmentManager.findFragmentById(R.id.flFragmentContainer) is FiltersFragment)
        val rv = p.findViewById<RecyclerView>(R.id.rvFilterImages)
        // The stub pack's filter folder yields four rows.
        assertEquals(4, rv.adapter!!.itemCount)
        row(rv, 2).performClick()
        val overlay = p.binding.ivFilterImage.background as ColorDrawable
        val want = p.resources.getIntArray(R.array.filter_color_array)[2]
        // Masking with 0xFFFFFF compares red, green and blue only, since the overlay carries its
        // own alpha, expected near 100 of 255.
        assertEquals(want and 0xFFFFFF, overlay.color and 0xFFFFFF)
        assertEquals(100f, Color.alpha(overlay.color).toFloat(), 1f)
        p.findViewById<SeekBar>(R.id.sbBrightness).progress = 200
        // The brightness bar sets the overlay's alpha directly: 200 gives about 200, within 1.
        assertEquals(200f, overlay.alpha.toFloat(), 1f)
        p.findViewById<View>(R.id.btnClearFilter).performClick()
        assertNull(p.binding.ivFilterImage.background)
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
    fun filterRowsShowTheirImageInLandscape() {
        pack("Filters", R.string.effectImagesPath)
        val p = poster()
        p.binding.btnAddFilter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val item = row(p.findViewById(R.id.rvFilterImages), 0)
        val img = item.findViewById<ImageView>(R.id.ivFilterImage2)
        waitFor { img.drawable != null }
        assertEquals(View.GONE, item.findViewById<View>(R.id.ivFilterImage).visibility)
        // At xxhdpi density 3, the row image must be at least 48 x 3 = 144 px tall.
        assertTrue("a thumbnail, not a strip", img.height >= 48 * img.resources.displayMetrics.density)
    }

    @Test
    fun artTabsPickAndSticker() {
        val artDir = pack("Art", R.string.artPaths)
        val art = Robolectric.buildActivity(ArtActivity::class.java).setup().get()
        // One tab for each entry in the art folder.
        assertEquals(artDir.listFiles()!!.size, art.findViewById<TabLayout>(R.id.sliding_tabs).tabCount)
        waitFor { art.findViewById<RecyclerView>(R.id.rvArtImage)?.adapter != null }
        val rv = art.findViewById<RecyclerView>(R.id.rvArtImage)
        assertEquals(3, rv.adapter!!.itemCount)
        row(rv, 0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(art).resultCode)
        assertTrue(art.isFinishing)
        // The sticker bitmap handed on must equal a file of the Badges folder, decoded in full.
        assertTrue(File(artDir, "Badges").listFiles()!!
            .any { BitmapFactory.decodeFile(it.path).sameAs(AppConstants.selectStickerBitmap) })

        val p = poster()
        p.binding.ivArtIcon.performClick()
        val started = shadowOf(p).nextStartedActivityForResult
        assertEquals(ArtActivity::class.java.name, started.intent.component!!.className)
        assertEquals(p.resources.getInteger(R.integer.ADD_STICKER_IMAGE), started.requestCode)
        // Feeding the art screen's result into the designer's art request adds one sticker.
        shadowOf(p).receiveResult(started.intent, shadowOf(art).resultCode, shadowOf(art).resultIntent)
        assertEquals(1, p.binding.svStickerView.stickerCount)

        // A folder gone before its page opens gives an empty page.
        val again = Robolectric.buildActivity(ArtActivity::class.java).setup().get()
        File(artDir, "Shapes").deleteRecursively()
        again.findViewById<ViewPager2>(R.id.viewpager).currentItem = 1
        // The fragment is found by the path it was given rather than by page index.
        val shapes = { again.supportFragmentManager.fragments.filterIsInstance<ArtFragment>().find { it.path.endsWith("Shapes") } }
        waitFor { shapes()?.binding?.rvArtImage?.adapter != null }
        assertEquals(0, shapes()!!.binding.rvArtImage.adapter!!.itemCount)
    }

    @Test
    fun screensComeBackAfterTheSystemRecreatesThem() {
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        val sizes = Robolectric.buildActivity(DimensionActivity::class.java).setup()
        idle()
        // recreate destroys the activity and builds a new one from its saved state, so later
        // lookups go through sizes.get() to reach the new instance.
        sizes.recreate()
        idle()
        // The restored preset page still hands on its size and type.
        row(sizes.get().findViewById(R.id.dimensionRecycler), 1).performClick()
        val chosen = shadowOf(sizes.get()).nextStartedActivity
        // Row 1 must hand on the 16:9 preset with type AUTO under the Poster_object and
        // Poster_type extras.
        assertEquals(PosterRatio(R.drawable.ic_dimen_2, 16, 9, "(16:9)"), chosen.getSerializableExtra(app.getString(R.string.Poster_object)))
        assertEquals("AUTO", chosen.getStringExtra(app.getString(R.string.Poster_type)))

        pack("Art", R.string.artPaths)
        val art = Robolectric.buildActivity(ArtActivity::class.java).setup()
        val artList = { art.get().findViewById<RecyclerView>(R.id.rvArtImage)?.adapter }
        waitFor { artList() != null }
        // The list is checked both before and after recreation, so the rebuilt art screen must
        // load its pages again.
        art.recreate()
        waitFor { artList() != null }
        assertEquals(3, artList()!!.itemCount)

        // The designer recreated while each of its panels is open.
        pack("Fonts", R.string.fontPaths)
        val panels = listOf<(PosterDesignActivity) -> Unit>(
            { it.binding.btnAddBackground.performClick() },
            { it.binding.btnAddFilter.performClick() },
            {
                it.binding.btnAddText.performClick()
                ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.etTextDesign).text = "Title"
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDone).performClick()
                Thread.sleep(300)
            })
        // Each opener opens one panel, then the designer is recreated. The new instance's
        // background colour pick must still work, so a panel left broken by the rebuild fails
        // here.
        for (open in panels) {
            val d = designer(PosterRatio(R.drawable.ic_dimen_1, 1, 1, "(1:1)"), "AUTO").setup()
            open(d.get())
            idle()
            d.recreate()
            idle()
            val p = d.get()
            p.binding.btnAddBackground.performClick()
            idle()
            p.findViewById<View>(R.id.btnColor).performClick()
            row(ShadowDialog.getLatestDialog().findViewById(R.id.rvColors), 2).performClick()
            assertEquals(p.resources.getIntArray(R.array.themeColors)[2], (p.binding.ivSetImage.background as ColorDrawable).color)
        }
    }

    @Test
    fun savedPostersListOpenDeleteAndEmpty() {
        val dir = File(app.cacheDir, app.getString(R.string.saveFilesPath)).apply { mkdirs() }
        // Two JPEGs 10 and 20 px wide, so the poster that gets opened can be told apart by width.
        for ((name, w) in listOf("Image_1000" to 10, "Image_2000" to 20))
            File(dir, "$name.jpg").outputStream().use {
                Bitmap.createBitmap(w, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
        val a = Robolectric.buildActivity(SavePosterActivity::class.java).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.rvSavePoster)
        val names = { (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvDesignName).text.toString() } }
        // Waits for the second row, so both names are laid out before they are read.
        row(rv, 1)
        // The expected order puts Image_2000, the 20 px file, first.
        assertEquals(listOf("Image_2000.jpg", "Image_1000.jpg"), names())

        row(rv, 0).findViewById<View>(R.id.clSaveHead).performClick()
        assertEquals(ViewPosterActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // Opening row 0 must share the 20 px wide Image_2000 bitmap through
        // AppConstants.savePosterBitmap.
        assertEquals(20, AppConstants.savePosterBitmap.width)

        // A long click on row 1 asks before deleting; Yes removes Image_1000 from disk and from
        // the list.
        row(rv, 1).findViewById<View>(R.id.clSaveHead).performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.Yes).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(File(dir, "Image_1000.jpg").exists())
        assertEquals(listOf("Image_2000.jpg"), names())

        // An empty folder and a missing one both give the "no files" toast.
        val none = app.getString(R.string.no_files_to_show)
        for (make in listOf(true, false)) {
            dir.deleteRecursively()
            if (make) dir.mkdirs()
            // Resetting toasts stops a toast from an earlier round from ending the wait.
            ShadowToast.reset()
            Robolectric.buildActivity(SavePosterActivity::class.java).setup()
            waitFor { ShadowToast.getTextOfLatestToast() == none }
        }
    }

    @Test
    fun viewPosterShowsBitmapAndBackFinishes() {
        val bmp = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888)
        AppConstants.savePosterBitmap = bmp
        val a = Robolectric.buildActivity(ViewPosterActivity::class.java).setup().get()
        // assertSame requires the very bitmap object set in AppConstants, not a copy.
        assertSame(bmp, (a.findViewById<ImageView>(R.id.ivShowPoster).drawable as BitmapDrawable).bitmap)
        a.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(a.isFinishing)
    }
}
