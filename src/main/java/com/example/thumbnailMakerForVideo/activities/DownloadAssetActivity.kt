/*
 * Downloads one asset archive over HTTP into the app's cache, unpacks it beside the archive and
 * then opens the dashboard. A tap on either download button starts startDownloading, which shows a
 * waiting dialog and runs downloadFile on an IO coroutine kept in downloadJob. downloadFile
 * streams the bytes to disk while posting percentages to the UI thread, then calls unzip, which
 * sets downloadComplete once every entry is written. The job's completion handler reads that flag
 * to decide whether to move on. Back presses during a download ask for confirmation and can cancel
 * the job, and any failure goes through downloadingFail, which restores the retry button.
 */
package com.example.thumbnailMakerForVideo.activities

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.example.thumbnailMakerForVideo.R
import com.example.thumbnailMakerForVideo.databinding.ActivityDownloadAssetBinding
import com.example.thumbnailMakerForVideo.databinding.DownloadAssetDialogBinding
import com.example.thumbnailMakerForVideo.databinding.ExitScreenDialogBinding
import com.example.thumbnailMakerForVideo.utils.PreferenceClass
import com.example.thumbnailMakerForVideo.utils.showLog
import com.example.thumbnailMakerForVideo.utils.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

class DownloadAssetActivity : AppCompatActivity() {

    lateinit var binding: ActivityDownloadAssetBinding
    private lateinit var downloadAssetDialogBinding: DownloadAssetDialogBinding
    private lateinit var downloadAssetDialog: AlertDialog
    private lateinit var exitScreenDialogBinding: ExitScreenDialogBinding

    /**
     * Assigned in startDownloading before the coroutine starts, because the finally block of
     * downloadFile reads it again to unzip.
     */
    private lateinit var downloadAssetFileLocation: File
    /**
     * Becomes true only at the end of a full unzip; together with a null completion cause it lets
     * the activity open the dashboard.
     */
    private var downloadComplete: Boolean = false
    /**
     * Decides whether back asks for confirmation; downloadingFail resets it so back closes at once
     * after a failure.
     */
    private var downloadStart = false
    /**
     * Holds the running download so the back dialog can cancel it and the copy loop can see that
     * cancellation.
     */
    private var downloadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDownloadAssetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Retry starts a new download and hides itself; downloadingFail shows it again if this
        // attempt fails too.
        binding.tvTryAgain.setOnClickListener {
            startDownloading()
            downloadStart = true
            binding.tvTryAgain.visibility = View.GONE
        }

        binding.tvDownloadAsset.setOnClickListener {
            startDownloading()
            downloadStart = true
        }

    }
    private fun startDownloading() {
        showDownloadAssetProgress()
        // The archive is written into the cache directory, and unzip later creates a folder named
        // after it next to it.
        downloadAssetFileLocation =
            File(cacheDir.path, getString(R.string.DataAssetFiles_zip))

        // The scope is not tied to the activity's lifecycle, so the only way to stop the work is
        // through downloadJob.
        CoroutineScope(Dispatchers.IO).launch {
            downloadFile(downloadAssetFileLocation.path)
        }.also { downloadJob = it }.invokeOnCompletion {
            runOnUiThread() {
                // A cancelled download (back, then Yes) does not go on to the dashboard.
                if (downloadComplete && it == null) {
                    startActivity(Intent(this@DownloadAssetActivity, DashboardActivity::class.java))
                    finish()
                }
            }
        }
    }

    private fun showDownloadAssetProgress() {
        downloadAssetDialogBinding = DownloadAssetDialogBinding.inflate(layoutInflater)
        downloadAssetDialog = AlertDialog.Builder(this).create()
        downloadAssetDialog.setCanceledOnTouchOutside(false)
        // Not cancelable, so the user can't dismiss the dialog while the connection is being set
        // up.
        downloadAssetDialog.setCancelable(false)
        downloadAssetDialog.setView(downloadAssetDialogBinding.root)
        downloadAssetDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        downloadAssetDialog.show()
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val displayWidth = displayMetrics.widthPixels
        // The width is applied after show and leaves a 120 px margin, for example 1080 px screens
        // give a 960 px dialog.
        downloadAssetDialog.window?.setLayout(displayWidth - 120, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    private fun downloadFile(path: String) {
        var count: Int

        var inputStream: BufferedInputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            val url =
                URL("http://assets.example:4060/app/android-uploder/YOUR_APP_KEY/YOUR_ASSET_ID")
            val urlConnection: HttpURLConnection = url.openConnection() as HttpURLConnection
            urlConnection.requestMethod = getString(R.string.GET)
            urlConnection.connect()

            // contentLength is -1 when the server sends no length, and the check below rejects
            // that case.
            val lengthOfFile: Int = urlConnection.contentLength

            // A failed answer, or one with no length to show progress against, is not downloaded.
            if (urlConnection.responseCode != 200 || lengthOfFile < 0) {
                this@DownloadAssetActivity.runOnUiThread {
                    showToast(this@DownloadAssetActivity, getString(R.string.Try_Again))
                    downloadingFail()
                }
                urlConnection.disconnect()
                // Returning here leaves both streams null, so the finally block closes nothing and
                // does not unzip.
                return
            } else {
                this@DownloadAssetActivity.runOnUiThread {
                    downloadAssetDialogBinding.tvDownloadStatus.text =
                        getString(R.string.Download_starting_in_a_while)
                }
            }

            inputStream = BufferedInputStream(urlConnection.inputStream)
            fileOutputStream = FileOutputStream(path)
            // Data is copied 1024 bytes per read.
            val data: ByteArray = ByteArray(1024)
            var transferredDataSize = 0.0

            // The waiting dialog is replaced by the inline progress layout before the first bytes
            // are copied.
            this@DownloadAssetActivity.runOnUiThread {
                downloadAssetDialog.dismiss()
                binding.clProgressLayout.isVisible = true
            }

            var percentage = 0
            // The loop stops at end of stream or once the job is cancelled; a null job still
            // counts as active, so copying goes on until downloadJob has been assigned.
            while ((inputStream.read(data, 0, data.size)
                    .also { count = it }) != -1 && downloadJob?.isActive != false
            ) {
                fileOutputStream.write(data, 0, count)
                transferredDataSize += count
                // Example: with a length of 4096, after two full reads 2048 / 4096 × 100 gives 50.
                percentage = ((transferredDataSize / lengthOfFile) * 100).toInt()
                showLog(this, percentage.toString())
                if (lengthOfFile > 0) {
                    this@DownloadAssetActivity.runOnUiThread() {
                        binding.tvProgress.text = percentage.toString()
                        binding.progressBar.progress = percentage
                    }
                }

            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            this.runOnUiThread {
                downloadingFail()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            this.runOnUiThread {
                downloadingFail()
            }
        } finally {

            // This block runs on every exit path, including the error paths above.
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // fileOutputStream is non-null only if the output file was opened, and only then is
            // the archive unpacked.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close()
                    this@DownloadAssetActivity.runOnUiThread() {
                        binding.tvProgress.textSize = 14f
                        binding.percentageSign.isVisible = false
                        binding.tvProgress.text = getString(R.string.Unzipping_Files)
                    }
                    // An IOException from unzip, including the target-directory check, is caught
                    // below and routed to downloadingFail.
                    unzip(downloadAssetFileLocation)
                    // The saved flag records that the assets are on disk.
                    PreferenceClass.set_download_state(
                        this@DownloadAssetActivity,
                        getString(R.string.FILE_DOWNLOADED),
                        true
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                    this.runOnUiThread() {
                        downloadingFail()
                    }
                }
            }

        }
    }


    private fun unzip(zipLocation: File) {

        // Example: cache/data.zip unpacks into cache/data.
        val outputPathDirectory = File(
            zipLocation.parentFile.absolutePath + File.separator + zipLocation.nameWithoutExtension
        )
        if (!outputPathDirectory.exists()) {
            outputPathDirectory.mkdirs()
        }

        // The trailing separator keeps a sibling such as /c/out2/x from passing a prefix check
        // against /c/out.
        val outputDirectoryPath = outputPathDirectory.canonicalPath + File.separator

        // use closes the ZipFile once every entry has been processed.
        ZipFile(zipLocation).use { zip ->
            zip
                .entries()
                .asSequence()
                .map {
                    val outputFile = File(outputPathDirectory.absolutePath + File.separator + it.name)
                    // Canonical resolution turns an entry such as ../a into a path outside the
                    // folder, so the prefix test rejects it.
                    if (!outputFile.canonicalPath.startsWith(outputDirectoryPath)) {
                        throw IOException("Zip entry is outside of the target directory: ${it.name}")
                    }
                    ZipIO(it, outputFile)
                }
                .map {
                    // Parent folders are created for every entry, directory entries included, so
                    // the filter below can drop directory entries and copy only files.
                    it.output.parentFile?.run {
                        // Create the entry's parent directory if it is missing
                        if (!exists()) {
                            mkdirs()
                        }
                    }
                    it
                }
                .filter { !it.entry.isDirectory }
                .forEach { (entry, output) ->
                    zip.getInputStream(entry).use { input ->
                        output.outputStream().use { output ->
                            input.copyTo(output)
                        }
                    }
                }
        }
        // Read by the completion handler in startDownloading to decide whether to open the
        // dashboard.
        downloadComplete = true
    }

    /**
     * Pairs an archive entry with its destination file; it is destructured in forEach.
     */
    data class ZipIO(val entry: ZipEntry, val output: File)

    override fun onBackPressed() {
        /**
         * Confirmation is asked only while a download is running; otherwise back just closes the
         * screen.
         */
        if (downloadStart) {
            exitScreenDialogBinding = ExitScreenDialogBinding.inflate(layoutInflater)
            val exitScreenDialog = AlertDialog.Builder(this).create()
            exitScreenDialog.setView(exitScreenDialogBinding.root)
            exitScreenDialog.show()

            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val displayWidth = displayMetrics.widthPixels

            exitScreenDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            exitScreenDialog.window?.setLayout(
                displayWidth - 120,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )


            exitScreenDialogBinding.tvDialogHeading.text = getString(R.string.cancel_download)
            exitScreenDialogBinding.tvExitText.text = getString(R.string.download_asset_sure)

            // Yes cancels the job, so the copy loop ends at its next check and the handler skips
            // the dashboard, then the activity closes.
            exitScreenDialogBinding.Yes.setOnClickListener {
                downloadJob?.cancel()
                finish()
            }
            exitScreenDialogBinding.No.setOnClickListener {
                exitScreenDialog.dismiss()
            }
        } else {
            finish()
        }
    }

    /**
     * Always called on the UI thread; it relies on showDownloadAssetProgress having already
     * created downloadAssetDialog, which startDownloading does before any download code runs.
     */
    private fun downloadingFail() {
        downloadStart = false
        binding.tvTryAgain.visibility = View.VISIBLE
        binding.tvDownloadAsset.isVisible = false
        binding.clProgressLayout.isVisible = false
        downloadAssetDialog.dismiss()
    }
}
