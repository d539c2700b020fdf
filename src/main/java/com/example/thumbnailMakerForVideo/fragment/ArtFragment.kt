package com.example.thumbnailMakerForVideo.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.example.thumbnailMakerForVideo.adapter.ArtAdapter
import com.example.thumbnailMakerForVideo.databinding.FragmentArtBinding
import com.example.thumbnailMakerForVideo.utils.AppConstants
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The folder path is kept in the arguments bundle, so a fragment recreated by the system keeps it. */
class ArtFragment(path: String? = null):Fragment() {
    init {
        if (path != null) arguments = bundleOf("path" to path)
    }
    val path get() = requireArguments().getString("path")!!
    lateinit var binding: FragmentArtBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding=FragmentArtBinding.inflate(layoutInflater)
        // Listing files and building the adapter run off the main thread, in the view's lifecycle
        // scope so that leaving the screen cancels them. Views are touched only on the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // A folder that is missing or cannot be read gives an empty list.
            val list=File(requireActivity().cacheDir,path).listFiles().orEmpty().asList()
            val adapter=ArtAdapter(list)

            withContext(Dispatchers.Main){
                binding.rvArtImage.adapter=adapter
                adapter.setListener(object:ArtAdapter.artImageListener{
                    override fun onClick(image: File) {
                        // The chosen bitmap is passed through a shared static field rather than
                        // the Intent, so the receiving screen must read
                        // AppConstants.selectStickerBitmap.
                        AppConstants.selectStickerBitmap = BitmapFactory.decodeFile(image.path)
                        requireActivity().setResult(RESULT_OK, Intent())
                        requireActivity().finish()
                    }

                })
            }
        }
        return binding.root
    }
}
