/*
 * Robolectric tests of the poster designer's sticker canvas. They cover adding and styling a text
 * sticker from its panel, and turning a gallery image into an image sticker through the crop
 * screen. They also tap and drag stickers to select, move, flip, scale and delete them, and save
 * the poster to the cache folder and the MediaStore. Each test starts the designer through start,
 * which first copies the stub pack's fonts into the cache font folder. Drawn results are checked
 * by rendering the sticker view with createBitmap and looking for exact pixel colours.
 */
package com.example.thumbnailMakerForVideo

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.BaseColumns
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.example.thumbnailMakerForVideo.activities.PosterDesignActivity
import com.example.thumbnailMakerForVideo.activities.ViewPosterActivity
import com.example.thumbnailMakerForVideo.fragment.TextDesignFragment
import com.example.thumbnailMakerForVideo.modelclass.PosterRatio
import com.example.thumbnailMakerForVideo.stickerfiles.DrawableSticker
import com.example.thumbnailMakerForVideo.stickerfiles.TextSticker
import com.example.thumbnailMakerForVideo.stickerfiles.center
import com.example.thumbnailMakerForVideo.stickerfiles.corners
import com.example.thumbnailMakerForVideo.stickerfiles.flips
import com.example.thumbnailMakerForVideo.stickerfiles.touch
import com.example.thumbnailMakerForVideo.utils.AppConstants
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class PosterDesignStickerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A manual preset expected to save at 1280 x 720 pixels, and a 1:1 one expected to save at the
     * sticker view's own size.
     */
    private val manual = PosterRatio(R.drawable.ic_y_dimen_2, 1280, 720, "(1280x720)")
    private val square = PosterRatio(R.drawable.ic_dimen_1, 1, 1, "(1:1)")

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(type: String, ratio: PosterRatio): PosterDesignActivity {
        val fonts = File(app.cacheDir, app.getString(R.string.fontPaths)).apply { mkdirs() }
        // Copies each font with overwrite on, so repeated starts within one test don't fail on
        // existing files; listFiles!! fails the test if the stub folder is absent.
        File("stubs/pack/Fonts").listFiles()!!.forEach { it.copyTo(File(fonts, it.name), true) }
        return startDesigner(ratio, type)
    }

    private fun <T : View> dialogView(id: Int): T = ShadowDialog.getLatestDialog().findViewById(id)

    /** Types text into the dialog btnAddText opens and taps Done; waits for the panel's opacity read. */
    private fun addText(a: PosterDesignActivity, text: String) {
        a.binding.btnAddText.performClick()
        dialogView<EditText>(R.id.etTextDesign).setText(text)
        dialogView<View>(R.id.btnDone).performClick()
        Thread.sleep(300)
        idle()
    }

    /**
     * Copies every pixel into an array and looks for an exact ARGB match, so antialiased edges or
     * pixels blended by lowered opacity don't count.
     */
    private fun Bitmap.has(color: Int) =
        IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }.contains(color)

    /**
     * Only rows already laid out have a view holder; an unbound row fails on !!.
     */
    private fun RecyclerView.tap(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test
    fun textStickerIsAddedAndStyledFromThePanel() {
        val a = start(AppConstants.AUTO, square)
        val sv = a.binding.svStickerView
        a.binding.btnAddText.performClick()
        // Done with the field still empty shows the enter-text toast and adds nothing.
        dialogView<View>(R.id.btnDone).performClick()
        assertEquals(a.getString(R.string.enter_text_value), ShadowToast.getTextOfLatestToast())
        assertEquals(0, sv.stickerCount)
        dialogView<EditText>(R.id.etTextDesign).setText("Hello")
        dialogView<View>(R.id.btnDone).performClick()
        Thread.sleep(300)
        idle()
        val s = sv.currentSticker as TextSticker
        assertEquals(1, sv.stickerCount)
        assertEquals("text", s.type)
        assertEquals(View.VISIBLE, a.binding.flFragmentContainer.visibility)
        val panel = (a.supportFragmentManager.findFragmentById(R.id.flFragmentContainer) as TextDesignFragment).requireView()

        // The first theme colour must be absent before the colour pick, so its presence afterwards
        // comes from the pick alone.
        val red = a.resources.getIntArray(R.array.themeColors)[0]
        assertFalse(sv.createBitmap().has(red))
        panel.findViewById<View>(R.id.tvColor).performClick()
        idle()
        dialogView<RecyclerView>(R.id.rvColors).tap(0)
        val coloured = sv.createBitmap()
        assertTrue(coloured.has(red))

        // Picking the first font must change the rendered pixels while the chosen colour stays.
        panel.findViewById<RecyclerView>(R.id.rvFont).tap(0)
        val fonted = sv.createBitmap()
        assertFalse(fonted.sameAs(coloured))
        assertTrue(fonted.has(red))

        // Progress 100 must reach the sticker's opacity_value; text drawn at alpha 100 of 255
        // blends with what lies behind it, so no pixel keeps the exact theme colour.
        panel.findViewById<SeekBar>(R.id.sbOpacity).progress = 100
        assertEquals(100, s.opacity_value)
        assertFalse(sv.createBitmap().has(red))
    }

    @Test
    fun galleryImageBecomesAnImageSticker() {
        val a = start(AppConstants.AUTO, square)
        val png = File(app.cacheDir, "picked.png")
        // A 40 x 30 solid red PNG: its width identifies it later as the background, and its red
        // pixels identify it as the sticker.
        png.outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val sa = shadowOf(a)
        val sv = a.binding.svStickerView
        /** Picks png in the gallery after [button] and its picker dialog, then crops it. */
        fun pickAndCrop(button: View) {
            button.performClick()
            dialogView<View>(R.id.btnGallery).performClick()
            // The gallery pick is an ACTION_CHOOSER intent started for result with the gallery
            // request code; answering it with the PNG's file URI must start the crop screen for
            // result.
            val pick = sa.nextStartedActivityForResult
            assertEquals(a.resources.getInteger(R.integer.GALLERY_IMAGE_PICKER), pick.requestCode)
            assertEquals(Intent.ACTION_CHOOSER, pick.intent.action)
            sa.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))

            val crop = sa.nextStartedActivityForResult
            assertEquals(203, crop.requestCode)
            // The crop screen is built from the very intent the designer started, so its own
            // result, not a made-up one, is fed back.
            val cropper = shadowOf(Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get())
            sa.receiveResult(crop.intent, cropper.resultCode, cropper.resultIntent)
            idle()
        }
        // A sticker pick cancelled in the gallery leaves the background panel's pick a background.
        a.binding.btnImageStciker.performClick()
        dialogView<View>(R.id.btnGallery).performClick()
        val cancelled = sa.nextStartedActivityForResult
        sa.receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null)
        a.binding.btnAddBackground.performClick()
        idle()
        pickAndCrop(a.findViewById(R.id.btnImage))
        assertEquals(0, sv.stickerCount)
        assertEquals(40, (a.binding.ivSetImage.background as BitmapDrawable).bitmap.width)
        // Clearing matters here: a red background would satisfy the final red-pixel check with no
        // sticker at all.
        a.findViewById<View>(R.id.btnClearbackground).performClick()

        pickAndCrop(a.binding.btnImageStciker)
        assertEquals(1, sv.stickerCount)
        assertTrue(sv.currentSticker is DrawableSticker)
        assertEquals("image", sv.currentSticker.type)
        assertTrue(sv.createBitmap().has(Color.RED))
    }

    @Test
    fun canvasTouchesSelectMoveFlipScaleAndDelete() {
        val a = start(AppConstants.AUTO, square)
        addText(a, "Touch")
        val sv = a.binding.svStickerView
        val container = a.binding.flFragmentContainer
        val s = sv.currentSticker
        // A click on the main layout closes the panel, so the next tap's effect on it can be seen.
        a.binding.clMain.performClick()
        idle()
        assertEquals(View.GONE, container.visibility)

        val c = center(s)
        // Equal start and end points make a tap at the sticker's centre, which selects it and
        // reopens the panel.
        touch(sv, c.x, c.y, c.x, c.y)
        idle()
        assertEquals(View.VISIBLE, container.visibility)

        // A drag from the centre through one step to a point 60 right and 90 down must move the
        // centre by exactly that offset.
        touch(sv, c.x, c.y, c.x + 30, c.y + 45, c.x + 60, c.y + 90, c.x + 60, c.y + 90)
        assertEquals(c.x + 60, center(s).x, 0.01f)
        assertEquals(c.y + 90, center(s).y, 0.01f)

        var p = corners(s)
        // A tap on the corner at p[2], p[3] flips the sticker horizontally only.
        touch(sv, p[2], p[3], p[2], p[3])
        assertEquals(true to false, flips(s))

        val m = center(s)
        val width = p[2] - p[0]
        // Dragging the corner at p[6], p[7] halfway toward the centre must halve the width: a 300
        // px wide sticker ends 150 px wide, within half a pixel.
        touch(sv, p[6], p[7], (m.x + p[6]) / 2, (m.y + p[7]) / 2, (m.x + p[6]) / 2, (m.y + p[7]) / 2)
        p = corners(s)
        assertEquals(width / 2, p[2] - p[0], 0.5f)

        // A tap on the corner at p[0], p[1] deletes the sticker, which also closes the panel.
        touch(sv, p[0], p[1], p[0], p[1])
        idle()
        assertEquals(0, sv.stickerCount)
        assertEquals(View.GONE, container.visibility)
    }

    /** Sizes of the images in the (Robolectric) MediaStore, oldest first. */
    private fun gallerySizes(): List<Pair<Int, Int>> {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // query!! fails the test if the provider returns no cursor; each row's ID becomes a
        // content URI that is opened and decoded just to read the image's size.
        return app.contentResolver.query(uri, arrayOf(BaseColumns._ID), null, null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) ContentUris.withAppendedId(uri, c.getLong(0)) else null }
                .map { app.contentResolver.openInputStream(it).use(BitmapFactory::decodeStream).size() }.toList()
        }
    }

    private fun Bitmap.size() = width to height

    @Test
    fun saveWritesThePosterAtItsSize() {
        for ((type, ratio) in listOf(AppConstants.MANUAL to manual, AppConstants.AUTO to square)) {
            val a = start(type, ratio)
            val sa = shadowOf(a)
            a.binding.btnSaveSticker.performClick()
            // Saving with no sticker shows the no-thumbnail toast and starts no screen.
            assertEquals(a.getString(R.string.No_Thumbnail_Found), ShadowToast.getTextOfLatestToast())
            assertNull(sa.nextStartedActivity)

            addText(a, "Saved")
            val dir = File(app.cacheDir, app.getString(R.string.saveFilesPath))
            // The save folder is emptied first, so the single file in it afterwards is the one
            // just saved.
            dir.deleteRecursively()
            val saved = gallerySizes().size
            a.binding.btnSaveSticker.performClick()
            waitFor { sa.peekNextStartedActivity() != null }
            assertEquals(ViewPosterActivity::class.java.name, sa.nextStartedActivity.component!!.className)

            val sv = a.binding.svStickerView
            // A manual poster is saved at its preset 1280 x 720 and an auto one at the sticker
            // view's pixel size. The shared bitmap, the saved file and the newest gallery image
            // must all match it, and the gallery must grow by one.
            val size = if (type == AppConstants.MANUAL) 1280 to 720 else sv.width to sv.height
            assertEquals(size, AppConstants.savePosterBitmap.size())
            assertEquals(size, BitmapFactory.decodeFile(dir.listFiles()!!.single().path).size())
            assertEquals(saved + 1, gallerySizes().size)
            assertEquals(size, gallerySizes().last())
        }

        // A gallery that refuses the new image: the progress dialog closes with an error, no viewer.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
            override fun getType(u: Uri): String? = null
            override fun insert(u: Uri, v: ContentValues?): Uri? = null
            override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
            override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        val a = start(AppConstants.AUTO, square)
        addText(a, "Refused")
        a.binding.btnSaveSticker.performClick()
        val progress = ShadowDialog.getLatestDialog()
        waitFor { !progress.isShowing }
        assertEquals(a.getString(R.string.Error), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(a).nextStartedActivity)
    }
}
