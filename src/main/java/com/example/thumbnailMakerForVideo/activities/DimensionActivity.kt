/*
 * Lets the user choose a poster size, either from ratio pages shown in a ViewPager2 with matching
 * tabs or by typing a custom width and height. Both paths end in moveToPosterActivity, which
 * starts PosterDesignActivity with a PosterRatio and a type string. Page picks arrive through
 * dimenItem, which carries its own type; custom entries use AppConstants.AUTO. Only the first tab
 * shows the custom-size panel, and the selected tab's title font changes as tabs switch.
 */
package com.example.thumbnailMakerForVideo.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.thumbnailMakerForVideo.R
import com.example.thumbnailMakerForVideo.adapter.PagerAdapter
import com.example.thumbnailMakerForVideo.databinding.ActivityDimensionBinding
import com.example.thumbnailMakerForVideo.interfaces.DimenItemSelection
import com.example.thumbnailMakerForVideo.modelclass.PosterRatio
import com.example.thumbnailMakerForVideo.utils.AppConstants
import com.example.thumbnailMakerForVideo.utils.createCustomTabView
import com.example.thumbnailMakerForVideo.utils.setTabTextFont
import com.example.thumbnailMakerForVideo.utils.showToast
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class DimensionActivity : AppCompatActivity(),DimenItemSelection {
    private lateinit var binding: ActivityDimensionBinding
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        binding = ActivityDimensionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener {
            finish()
        }
        // The activity implements DimenItemSelection, and dimenItem is the callback it offers for
        // page selections.
        val adapter = PagerAdapter(this@DimensionActivity,this)
        binding.viewpager.adapter = adapter
        // Must follow setting the pager adapter, because TabLayoutMediator.attach fails on a
        // ViewPager2 that has no adapter.
        setAdapter()
        binding.btnRatioSelect.setOnClickListener {
            // Both fields must be non-empty; otherwise the Enter_Ratio toast is shown and nothing
            // is parsed.
            if (binding.etWidth.length() != 0 && binding.etHeight.length() != 0) {
                val width = binding.etWidth.text.toString().toInt()
                val height = binding.etHeight.text.toString().toInt()
                // Accepted values run from 1 to 2000 on each side, so 2000 x 2000 passes and 2001
                // x 500 gets the "less than 2000" toast.
                if (width <= 0 || height <= 0){
                    showToast(this@DimensionActivity, getString(R.string.Value_must_greater_than_0))
                } else if (width >= 2001 || height >= 2001){
                    showToast(this@DimensionActivity, getString(R.string.Value_less_than_2000))
                } else {
                    // The label joins the width and height as "width * height", e.g. "1280 * 720".
                    val poster = PosterRatio(0, width, height,
                        "${binding.etWidth.text}" + " * " + binding.etHeight.text)
                    moveToPosterActivity(poster,AppConstants.AUTO)
                }
            }
            else{
                showToast(this@DimensionActivity, getString(R.string.Enter_Ratio))
            }
        }
        binding.slidingTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 is the custom-size tab, so the input panel is visible only there. A
                // null tab also hides it.
                if (tab != null && tab.position == 0) binding.clRatioPart.visibility = View.VISIBLE
                else binding.clRatioPart.visibility = View.GONE
                // The newly selected tab gets the semibold font, while onTabUnselected switches
                // the previous tab to gotham_light.
                tab?.let { setTabTextFont(this@DimensionActivity, it, R.font.poppins_semibold) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { setTabTextFont(this@DimensionActivity, it, R.font.gotham_light) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }


        })
    }

    /**
     * Forwards the page's PosterRatio with whatever type the caller supplied, unlike the custom
     * path, which always sends AUTO.
     */
    override fun dimenItem(posterRatio: PosterRatio,type:String) {
        moveToPosterActivity(posterRatio,type)
    }
    private fun setAdapter() {
        // Titles are indexed by page position, so ratio_array needs at least as many entries as
        // the adapter has pages.
        val tabTitles = resources.getStringArray(R.array.ratio_array)

        val mediatorTab = TabLayoutMediator(
            binding.slidingTabs, binding.viewpager,
        ) { tab, position ->
            if (position == 0) {
                // Tab 0 starts selected, so it begins in the semibold font and every other tab in
                // poppins_light.
                tab.customView = createCustomTabView(this,tabTitles[position],R.font.poppins_semibold)
            } else {
                tab.customView = createCustomTabView(this,tabTitles[position],R.font.poppins_light)
            }
        }
        mediatorTab.attach()
    }
    private fun moveToPosterActivity(poster : PosterRatio,type: String){
        val intent = Intent(this@DimensionActivity, PosterDesignActivity::class.java)
        // Both extra keys come from string resources, so the receiving activity has to read them
        // with the same resources. Passing PosterRatio this way requires it to be Parcelable or
        // Serializable.
        intent.putExtra((getString(R.string.Poster_object)), poster)
        intent.putExtra(getString(R.string.Poster_type),type)
        startActivity(intent)
    }
}
