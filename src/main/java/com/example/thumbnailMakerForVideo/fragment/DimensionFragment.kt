/*
 * Shows a grid of poster ratios and reports a tapped one, together with this fragment's type
 * string, to a DimenItemSelection. The constructor values are written once into the arguments
 * bundle, and the getters below read them back from it, so the grid is rebuilt from the bundle on
 * every onViewCreated. The receiver is looked up only when a click happens.
 */
package com.example.thumbnailMakerForVideo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.example.thumbnailMakerForVideo.adapter.PosterAdapter
import com.example.thumbnailMakerForVideo.databinding.FragmentDimensionBinding
import com.example.thumbnailMakerForVideo.interfaces.DimenItemSelection
import com.example.thumbnailMakerForVideo.modelclass.PosterRatio

/**
 * Constructor arguments are kept in the fragment's arguments bundle, so they are carried over when
 * the system recreates the fragment with the no-arg path; the listener is then the host activity.
 */
class DimensionFragment(
    posters: ArrayList<PosterRatio>? = null,
    private val selection: DimenItemSelection? = null,
    posterType: String? = null,
    columns: Int = 0
) : Fragment() {
    init {
        // Arguments are set only when posters is non-null; otherwise each getter depends on
        // arguments supplied on restore, and requireArguments throws if there are none.
        if (posters != null)
            arguments = bundleOf("listOfPoster" to posters, "type" to posterType, "spanCount" to columns)
    }
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val listOfPoster get() = requireArguments().getSerializable("listOfPoster") as ArrayList<PosterRatio>
    val dimenItemSelection get() = selection ?: requireActivity() as DimenItemSelection
    /**
     * A null posterType is stored as null, so the first click then throws a NullPointerException
     * here.
     */
    private val type get() = requireArguments().getString("type")!!
    /**
     * Defaults to 0 when columns is not passed; GridLayoutManager rejects a span count below 1.
     */
    private val spanCount get() = requireArguments().getInt("spanCount")

    private lateinit var binding: FragmentDimensionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDimensionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dimensionRecycler.layoutManager = GridLayoutManager(requireContext(),spanCount)
        val adapter = PosterAdapter(listOfPoster)
        binding.dimensionRecycler.adapter = adapter
        // The listener property was initialised when the fragment was constructed, so it is never
        // null here.
        adapter.setPosterClickListner(listener)
    }

    private val listener = object : PosterAdapter.onPosterItemClickListner {
        override fun onClick(posterRatio: PosterRatio, position: Int) {
            // Both type and the receiver are read at click time, not when the adapter is built.
            dimenItemSelection.dimenItem(posterRatio,type)
        }
    }
}
