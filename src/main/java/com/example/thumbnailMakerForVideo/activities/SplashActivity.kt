/*
 * Start screen whose single button picks the next screen from a stored download flag: the
 * dashboard when the flag is set, otherwise the asset download screen.
 */
package com.example.thumbnailMakerForVideo.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.thumbnailMakerForVideo.R
import com.example.thumbnailMakerForVideo.databinding.ActivitySplashBinding
import com.example.thumbnailMakerForVideo.utils.PreferenceClass

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvStart.setOnClickListener {
            // The asset pack is downloaded once; after that the app starts on the dashboard.
            val next = if (PreferenceClass.get_download_state(this, getString(R.string.FILE_DOWNLOADED)))
                DashboardActivity::class.java else DownloadAssetActivity::class.java
            startActivity(Intent(this, next))
            // Finishing takes the splash off the back stack, so pressing Back on the next screen
            // does not return here.
            finish()
        }
    }
}
