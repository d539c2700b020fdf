/*
 * Shows the files of the background images folder in a list and returns the index of the tapped
 * one to the caller. The folder is listed in a coroutine on the IO dispatcher. The listener, the
 * RecyclerView and the progress bar are then set on the UI thread, because views may only be
 * touched there. A tap sets RESULT_OK with the position under the Background_img_intent key and
 * closes the screen.
 */
package com.example.thumbnailMakerForVideo.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.thumbnailMakerForVideo.R
import com.example.thumbnailMakerForVideo.adapter.BackgroundImageAdapter
import com.example.thumbnailMakerForVideo.databinding.ActivityBackgroundImageBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BackgroundImageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBackgroundImageBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBackgroundImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener {
            finish()
        }
        CoroutineScope(Dispatchers.IO).launch {
            // Kept in listFiles() order: PosterDesignActivity maps the returned index back
            // through the same listing.
            val list = File(cacheDir, getString(R.string.backgroundImagesPath)).listFiles()?.asList()
                ?: emptyList()
            // An empty or missing folder gives an empty adapter, so the list shows nothing once
            // the progress bar is hidden.
            val adapter = BackgroundImageAdapter(list)
            runOnUiThread {
                adapter.setListener(object : BackgroundImageAdapter.backgroundImageListener {
                    override fun onClick(position: Int) {
                        setResult(RESULT_OK, Intent().putExtra(getString(R.string.Background_img_intent), position))
                        finish()
                    }
                })
                binding.rvBackgroundImage.adapter = adapter
                binding.pbBackgroundImage.visibility = View.GONE
            }
        }
    }
}
