/*
 * Shows the poster files saved in a cache subdirectory in a list. The user can open a file in
 * ViewPosterActivity or delete it after confirming. The directory is read on an IO coroutine; the
 * adapter, listeners and progress bar are then set up on the UI thread. listOfFiles and adapter
 * are lateinit and assigned inside that coroutine, so the click and delete handlers rely on them
 * existing before the list is shown.
 */
package com.example.thumbnailMakerForVideo.activities

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.example.thumbnailMakerForVideo.R
import com.example.thumbnailMakerForVideo.adapter.SavePosterAdapter
import com.example.thumbnailMakerForVideo.databinding.ActivitySavePosterBinding
import com.example.thumbnailMakerForVideo.databinding.ExitScreenDialogBinding
import com.example.thumbnailMakerForVideo.utils.AppConstants
import com.example.thumbnailMakerForVideo.utils.showToast
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SavePosterActivity : AppCompatActivity(){
    private lateinit var binding: ActivitySavePosterBinding
    private lateinit var adapter: SavePosterAdapter
    private  lateinit var listOfFiles : ArrayList<File>
    private  lateinit var  deleteBinding : ExitScreenDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySavePosterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener {
            finish()
        }
        setAdapter()
    }

    private fun setAdapter(){
        // The directory name comes from a string resource and sits under the app's cache
        // directory.
        val file = File(cacheDir, getString(R.string.saveFilesPath))
        if(file.exists()){
            CoroutineScope(Dispatchers.IO).launch {
                listOfFiles = ArrayList()
                val files: Array<File> = file.listFiles()
                for(f in files){

                    listOfFiles.add(f)
                }
                // File compares by path, so sorting and then reversing gives descending name
                // order, e.g. "b.png" before "a.png".
                listOfFiles.sort()
                listOfFiles.reverse()
                adapter = SavePosterAdapter(listOfFiles, this@SavePosterActivity)
                delay(5)
                // Views may only be touched on the main thread, so all UI work after the IO
                // listing is posted here.
                runOnUiThread {
                    // An existing but empty directory gets the same toast as a missing one, and no
                    // adapter is attached.
                    if (listOfFiles.isEmpty()) showToast(this@SavePosterActivity,getString(R.string.no_files_to_show))
                    else{
                        binding.rvSavePoster.adapter = adapter
                        adapter.setListener(object : SavePosterAdapter.ImageListener {
                            override fun onClick(imageSource: File) {
                                // The decoded bitmap is handed over through the shared
                                // AppConstants.savePosterBitmap field rather than in the intent.
                                AppConstants.savePosterBitmap = BitmapFactory.decodeFile(imageSource.path)
                                startActivity(Intent(this@SavePosterActivity, ViewPosterActivity::class.java))
                            }
                            override fun onDelete(position: Int) {
                                showDeletedialog(position)
                            }
                        })
                    }
                    // The progress bar is hidden whether or not files were found.
                    binding.pbProgressBar.visibility = View.GONE
                }
                }
            }
        else {
            // With no directory at all, no coroutine is started and the empty state is shown
            // straight away.
            binding.pbProgressBar.visibility = View.GONE
            showToast(this,getString(R.string.no_files_to_show))
        }
    }
    /**
     * position is the list index captured when the dialog opens, and it is used later to find the
     * file to delete.
     */
    fun showDeletedialog(position: Int) {
        deleteBinding = ExitScreenDialogBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(this)
        val alertDialog = builder.create()
        deleteBinding.tvDialogHeading.setText(getString(R.string.Delete_file))
        deleteBinding.tvExitText.setText(getString(R.string.sure_delete))
        alertDialog.setView(deleteBinding.root)
        alertDialog.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The dialog is made 120 px narrower than the screen, e.g. 1080 px wide becomes 960.
        val width = (displayMetrics.widthPixels) - 120
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The size is set again after show(), because window layout set before showing can be
        // replaced when the dialog is shown.
        alertDialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        deleteBinding.Yes.setOnClickListener {
            // The file is deleted on disk and then removed at the same index, so list and adapter
            // positions stay aligned. notifyDataSetChanged rebinds every row.
            listOfFiles[position].delete()
            listOfFiles.removeAt(position)
            adapter.notifyDataSetChanged()
            alertDialog.dismiss()
        }
        deleteBinding.No.setOnClickListener {
            alertDialog.dismiss()
        }
    }
}
