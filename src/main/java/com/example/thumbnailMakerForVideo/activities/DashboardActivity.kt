/*
 * Home screen with three actions: the thumbnail button starts DimensionActivity, the all-posters
 * button starts SavePosterActivity, and the menu icon opens the navigation drawer. The dashboard
 * stays under both started screens.
 */
package com.example.thumbnailMakerForVideo.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import com.example.thumbnailMakerForVideo.databinding.ActivityDashboardBinding

class DashboardActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDashboardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnThumbnail.setOnClickListener {
            startActivity(Intent(this, DimensionActivity::class.java))
        }
        binding.btnAllPoster.setOnClickListener {
            startActivity(Intent(this, SavePosterActivity::class.java))
        }
        binding.ivMenu.setOnClickListener {
            // GravityCompat.START is the left edge in left-to-right layouts and the right edge in
            // right-to-left ones.
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }
}
