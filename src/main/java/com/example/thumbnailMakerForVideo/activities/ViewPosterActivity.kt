/*
 * Shows the bitmap held in AppConstants.savePosterBitmap in an image view, with a back icon that
 * closes the screen.
 */
package com.example.thumbnailMakerForVideo.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.thumbnailMakerForVideo.databinding.ActivityViewPosterBinding
import com.example.thumbnailMakerForVideo.utils.AppConstants

class ViewPosterActivity : AppCompatActivity() {
    private lateinit var binding: ActivityViewPosterBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewPosterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The caller stores the bitmap in AppConstants before starting this screen.
        binding.ivShowPoster.setImageBitmap(AppConstants.savePosterBitmap)
        // Back only finishes this screen; the shared bitmap is left in AppConstants.
        binding.ivBack.setOnClickListener {
            finish()
        }
    }
}
