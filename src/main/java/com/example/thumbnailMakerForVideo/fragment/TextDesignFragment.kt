/*
 * Panel for styling text. It lists font files from a cache folder, offers a colour dialog and
 * provides an opacity seek bar, and each of these forwards its result to a TextFragListener. The
 * list is read in onCreateView and then shared by the adapter and the click handler, so a clicked
 * position maps straight to a file. setOpacity lets the host move the seek bar, and that move is
 * reported back through opacity().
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
import com.example.thumbnailMakerForVideo.adapter.FontAdapter
import com.example.thumbnailMakerForVideo.databinding.FragmentTextDesignBinding
import com.example.thumbnailMakerForVideo.interfaces.ColorListener
import com.example.thumbnailMakerForVideo.interfaces.TextFragListener
import com.example.thumbnailMakerForVideo.utils.AppConstants
import com.example.thumbnailMakerForVideo.utils.showColorDialog
import java.io.File

/** Recreated by the system with the no-arg path, it reports to its host activity. */
class TextDesignFragment(private val listener: TextFragListener? = null) : Fragment() {
    val textFragListener get() = listener ?: requireActivity() as TextFragListener

    /**
     * Refilled in every onCreateView, so fonts added to the folder appear when the view is
     * recreated.
     */
    private lateinit var listOfFonts: List<File>
    private lateinit var binding: FragmentTextDesignBinding
    private lateinit var fontAdapter: FontAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTextDesignBinding.inflate(layoutInflater)
        // Falls back to a path relative to the working directory when the fragment is detached,
        // because activity is null; a missing folder gives no fonts.
        listOfFonts = File(activity?.cacheDir, getString(R.string.fontPaths)).listFiles().orEmpty().asList()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvColor.setOnClickListener {
            // The receiver is resolved when a colour is picked, not when the dialog opens.
            showColorDialog(this, object : ColorListener {
                override fun onSelectedColor(color: Int) {
                    textFragListener.color(color)
                }
            })
        }

        // The adapter gets the same list that onClick indexes into, so positions line up.
        fontAdapter = FontAdapter(listOfFonts)

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
                binding.rvFont.apply {
                    layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    adapter = fontAdapter
                }
        }
        else{
                binding.rvFont.apply {
                    layoutManager =
                        LinearLayoutManager(
                            requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    adapter = fontAdapter
                }
        }
        fontAdapter.setListener(object : FontAdapter.fontListener {
            override fun onClick(position: Int) {
                // The typeface is loaded from the file on each click rather than cached.
                textFragListener.font(AppConstants.loadTypeFace(listOfFonts[position]))
            }
        })

        binding.sbOpacity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Changes made in code also arrive here, so a setOpacity that changes the value
                // calls opacity() with that value.
                textFragListener.opacity(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    /**
     * This needs onCreateView to have run at least once, because the lateinit binding otherwise
     * throws UninitializedPropertyAccessException.
     */
    fun setOpacity(opacity: Int) {
        binding.sbOpacity.progress = opacity
    }
}
