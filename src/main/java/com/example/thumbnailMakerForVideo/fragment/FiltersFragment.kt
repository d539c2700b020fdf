/*
 * Lists the filter images found in a cache folder, and reports filter selection, clearing and
 * brightness changes to a FilterFragListener. It also keeps the brightness seek bar's progress and
 * visibility when the view is destroyed while the fragment lives on, and across instance-state
 * saves. savedState holds the snapshot taken in onDestroyView until the next onCreateView applies
 * it and clears it. onSaveInstanceState nests either that snapshot or a fresh one from the live
 * views under a single key.
 */
package com.example.thumbnailMakerForVideo.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.thumbnailMakerForVideo.R
import com.example.thumbnailMakerForVideo.adapter.FilterAdapter
import com.example.thumbnailMakerForVideo.databinding.FragmentFiltersBinding
import com.example.thumbnailMakerForVideo.interfaces.FilterFragListener
import java.io.File

/** Recreated by the system with the no-arg path, it reports to its host activity. */
class FiltersFragment(private val listener: FilterFragListener? = null) : Fragment() {
    val filterFragListener get() = listener ?: requireActivity() as FilterFragListener
    /**
     * A snapshot exists only between onDestroyView and the next onCreateView.
     */
    private var savedState: Bundle? = null
    private lateinit var binding: FragmentFiltersBinding
    private lateinit var filterAdapter: FilterAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFiltersBinding.inflate(layoutInflater)
        // A snapshot still held in memory is newer than the instance-state bundle, so it wins.
        if(savedInstanceState!=null && savedState==null){
            savedState = savedInstanceState.getBundle(getString(R.string.Back_bundle_name))
        }

        when {
            savedState != null -> {
                savedState?.let {
                    // The seek bar listener is attached only in onViewCreated, so restoring the
                    // progress here sends no brightness callback.
                    binding.sbBrightness.progress = it.getInt(getString(R.string.Back_bundle_progress))
                    binding.sbBrightness.visibility =
                        it.getInt(getString(R.string.Back_bundle_visibility))
                    // Only one visibility is saved, and it is the seek bar's; the clear button is
                    // given that same value.
                    binding.btnClearFilter.visibility =
                        it.getInt(getString(R.string.Back_bundle_visibility))
                }
            }
        }
        // Cleared so that a later onSaveInstanceState snapshots the live views.
        savedState = null
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing directory gives an empty list.
        val listOfFilters =
            File(requireActivity().cacheDir, getString(R.string.effectImagesPath)).listFiles().orEmpty()

        // Landscape gets a vertical list and portrait a horizontal one; the adapter's flag is true
        // only in portrait.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            filterAdapter = FilterAdapter(listOfFilters.asList(),false)
            binding.rvFilterImages.apply {
                layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = filterAdapter
            }
        }
        else{
            filterAdapter = FilterAdapter(listOfFilters.asList(),true)
            binding.rvFilterImages.apply {
                layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                adapter = filterAdapter
            }
        }
        filterAdapter.setListener(object : FilterAdapter.filterImageListener {
            override fun onClick(position:Int) {
                // The position indexes the same array the adapter was built from.
                filterFragListener.onSelectFilter(listOfFilters[position] ,position)
                // When this changes the progress, onProgressChanged fires, so
                // onbrightnessFilter(100) follows right after onSelectFilter.
                binding.sbBrightness.progress = 100
                binding.sbBrightness.visibility = View.VISIBLE
                binding.btnClearFilter.visibility = View.VISIBLE
            }
        })

        binding.btnClearFilter.setOnClickListener {
            filterFragListener.onClearFilter()
            // When the progress differs, the clear is followed by onbrightnessFilter(255).
            binding.sbBrightness.progress = 255
            binding.sbBrightness.visibility = View.GONE
            binding.btnClearFilter.visibility = View.GONE
        }

        binding.sbBrightness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // This fires for changes made in code as well as by the user; fromUser is ignored.
                filterFragListener.onbrightnessFilter(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is lateinit and still points at the old views, so they can be read here.
        savedState = saveState()
    }

    private fun saveState(): Bundle {
        val bundle = Bundle()
        bundle.putInt(
            getString(R.string.Back_bundle_visibility),
            binding.sbBrightness.visibility
        )
        bundle.putInt(
            getString(R.string.Back_bundle_progress),
            binding.sbBrightness.progress
        )
        return bundle
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The snapshot is preferred because the views may already be gone when state is saved.
        outState.putBundle(getString(R.string.Back_bundle_name),savedState ?: saveState())
    }
}
