package com.example.thumbnailMakerForVideo

import android.os.Looper
import android.widget.TextView
import androidx.core.view.isVisible
import assetserver.AssetServer
import com.example.thumbnailMakerForVideo.activities.DashboardActivity
import com.example.thumbnailMakerForVideo.activities.DownloadAssetActivity
import com.example.thumbnailMakerForVideo.utils.PreferenceClass
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class DownloadAssetTest {
    @get:Rule val tmp = TemporaryFolder()
    private var server: HttpServer? = null

    @After fun stopServer() { server?.stop(0) }

    private fun start() = Robolectric.buildActivity(DownloadAssetActivity::class.java).setup().get()

    private fun isDownloaded(a: DownloadAssetActivity) =
        PreferenceClass.get_download_state(a, a.getString(R.string.FILE_DOWNLOADED))

    /** A valid pack zip of about 300 KB. */
    private fun packZip(): ByteArray = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { it.putNextEntry(ZipEntry("Backgrounds/a.png")); it.write(Random(3).nextBytes(300_000)) }
    }.toByteArray()

    private fun serve(handler: (HttpExchange) -> Unit) {
        // Binds the port the tests download from, so any earlier server on it must be stopped
        // first. Each exchange is closed after its handler runs, and a cached pool gives each
        // request its own thread, so a blocking handler holds up no other request.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 4060), 0).apply {
            createContext("/") { handler(it); it.close() }
            executor = Executors.newCachedThreadPool()
            start()
        }
    }

    @Test
    fun downloadUnzipsPackAndOpensDashboard() {
        val pack = tmp.newFolder("pack")
        File(pack, "Backgrounds").mkdir()
        File(pack, "Fonts").mkdir()
        File(pack, "Backgrounds/a.png").writeBytes(Random(1).nextBytes(5000))
        File(pack, "Fonts/x.ttf").writeBytes(Random(2).nextBytes(300))
        server = AssetServer.start(pack, 4060)
        val activity = start()

        activity.binding.tvDownloadAsset.performClick()
        waitFor { activity.isFinishing }

        val out = File(activity.cacheDir, "DataAssetFiles")
        val files = pack.walkTopDown().filter { it.isFile }.map { it.relativeTo(pack) }.toList()
        // Compares the relative paths of every file under both trees, then each file's bytes, so
        // an extra, missing or altered file fails.
        assertEquals(files.toSet(), out.walkTopDown().filter { it.isFile }.map { it.relativeTo(out) }.toSet())
        files.forEach { assertArrayEquals(File(pack, it.path).readBytes(), File(out, it.path).readBytes()) }
        assertTrue(isDownloaded(activity))
        assertEquals(DashboardActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun failedDownloadOffersTryAgain() {
        fun check() {
            val activity = start()
            activity.binding.tvDownloadAsset.performClick()
            // downloadingFail() hides the download button
            waitFor { !activity.binding.tvDownloadAsset.isVisible }
            // Gives work still in flight a moment, then runs the queued main-looper tasks before
            // the retry button is checked.
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.binding.tvTryAgain.isVisible)
            assertFalse(isDownloaded(activity))
            assertNull(shadowOf(activity).nextStartedActivity)
            assertFalse(activity.isFinishing)
        }
        check() // no server on 4060
        // A length of -1 tells HttpServer to send no body, so the client gets a bare 404.
        serve { it.sendResponseHeaders(404, -1) }
        check()
        // A valid pack without a content length (chunked) is refused too, and not downloaded.
        server!!.stop(0)
        val zip = packZip()
        // A length of 0 makes HttpServer stream the body with no Content-Length header.
        serve { it.sendResponseHeaders(200, 0); it.responseBody.write(zip) }
        check()
    }

    @Suppress("DEPRECATION")
    @Test
    fun backAsksToCancelOnlyWhileDownloading() {
        val idle = start()
        // With nothing downloading, back finishes at once and shows no dialog.
        idle.onBackPressed()
        assertTrue(idle.isFinishing)
        assertNull(ShadowDialog.getLatestDialog())

        // The server sends the start of the pack, then waits until the user has cancelled.
        val zip = packZip()
        val release = CountDownLatch(1)
        serve {
            // The declared length is the full zip, yet only the first 8192 bytes arrive until the
            // latch opens or 10 seconds pass; runCatching swallows the failure of the late write
            // once the client has gone.
            it.sendResponseHeaders(200, zip.size.toLong())
            it.responseBody.write(zip, 0, 8192)
            it.responseBody.flush()
            release.await(10, TimeUnit.SECONDS)
            runCatching { it.responseBody.write(zip, 8192, zip.size - 8192) }
        }
        val activity = start()
        activity.binding.tvDownloadAsset.performClick()
        waitFor { activity.binding.clProgressLayout.isVisible }
        activity.onBackPressed()
        // Mid-download, back opens the cancel dialog instead of finishing, and Yes then finishes.
        assertFalse(activity.isFinishing)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.cancel_download),
            dialog.findViewById<TextView>(R.id.tvDialogHeading).text.toString())
        dialog.findViewById<TextView>(R.id.Yes).performClick()
        assertTrue(activity.isFinishing)
        release.countDown()
        // The cancelled download stops: its partial file does not unzip, and no dashboard opens.
        waitFor { activity.binding.tvTryAgain.isVisible || shadowOf(activity).peekNextStartedActivity() != null }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(isDownloaded(activity))
    }
}
