/*
 * Builds a tabbed pager over the sub-folders of the art folder in the cache directory. The folders
 * are listed and sorted once in onCreate, and that one list feeds the ViewPager2 adapter, which
 * uses it for the page count and fragment paths, and TabLayoutMediator, which uses it for the tab
 * titles. Tab fonts mark the selection: semibold for the selected tab and light for the rest. The
 * mediator sets the first fonts, and a tab-selected listener keeps them up to date after that.
 */
package com.example.thumbnailMakerForVideo.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.thumbnailMakerForVideo.R
import com.example.thumbnailMakerForVideo.databinding.ActivityArtBinding
import com.example.thumbnailMakerForVideo.fragment.ArtFragment
import com.example.thumbnailMakerForVideo.utils.createCustomTabView
import com.example.thumbnailMakerForVideo.utils.setTabTextFont
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.io.File

/**
 * One tab per sub-folder of the art folder; the ArtFragment of the chosen page returns the pick.
 */
class ArtActivity : AppCompatActivity() {
    private lateinit var binding: ActivityArtBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArtBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener {
            finish()
        }
        // listFiles returns null when the folder is missing or unreadable, which gives an empty
        // list and a pager with no pages. Sorting by name fixes the tab order, e.g. "animals"
        // before "birds".
        val folders = File(cacheDir, getString(R.string.artPaths)).listFiles()
            ?.filter { it.isDirectory }?.sortedBy { it.name } ?: emptyList()
        binding.viewpager.adapter = object : FragmentStateAdapter(this@ArtActivity) {
            override fun getItemCount(): Int = folders.size
            // ArtFragment resolves its path against cacheDir.
            override fun createFragment(position: Int): Fragment =
                ArtFragment(getString(R.string.artPaths) + "/" + folders[position].name)
        }
        TabLayoutMediator(binding.slidingTabs, binding.viewpager) { tab, position ->
            val font = if (position == 0) R.font.poppins_semibold else R.font.poppins_light
            tab.customView = createCustomTabView(this, folders[position].name, font)
        }.attach()
        binding.slidingTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { setTabTextFont(this@ArtActivity, it, R.font.poppins_semibold) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { setTabTextFont(this@ArtActivity, it, R.font.poppins_light) }
            }

            // Nothing changes on reselect, since the tab already has the semibold font.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }
}
