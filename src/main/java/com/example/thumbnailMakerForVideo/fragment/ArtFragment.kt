package com.example.thumbnailMakerForVideo.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.thumbnailMakerForVideo.adapter.ArtAdapter
import com.example.thumbnailMakerForVideo.databinding.FragmentArtBinding
import com.example.thumbnailMakerForVideo.utils.AppConstants
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ArtFragment(val path:String):Fragment() {
    lateinit var binding: FragmentArtBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding=FragmentArtBinding.inflate(layoutInflater)
        // Listing files and building the adapter run off the main thread. Views are touched only
        // inside runOnUiThread.
        CoroutineScope(Dispatchers.IO).launch {
            // listFiles() returns null when the folder is missing or cannot be read, and asList()
            // then throws.
            val list=File(requireActivity().cacheDir,path).listFiles().asList()
            val adapter=ArtAdapter(list)

            requireActivity().runOnUiThread{
                binding.rvArtImage.adapter=adapter
                adapter.setListener(object:ArtAdapter.artImageListener{
                    override fun onClick(image: File) {
                        val bitmapImage=BitmapFactory.decodeFile(image.path)
                        // The chosen bitmap is passed through a shared static field rather than
                        // the Intent, so the receiving screen must read
                        // AppConstants.selectStickerBitmap.
                        AppConstants.selectStickerBitmap = bitmapImage
                        val intent= Intent()
                        requireActivity().setResult(RESULT_OK,intent)
                        requireActivity().finish()
                    }

                })
            }
        }
        return binding.root
    }
}
