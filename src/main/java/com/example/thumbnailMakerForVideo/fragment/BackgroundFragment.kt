/*
 * Holds the background controls: buttons send BackgroundFragListener requests for an asset image,
 * a camera or gallery image, a colour or a cleared background. An opacity SeekBar reports every
 * progress change as an opacity value. The bar's progress and visibility outlive the view:
 * onDestroyView keeps them in savedState, and onSaveInstanceState writes that bundle, or a fresh
 * snapshot, into the outgoing state. onCreateView restores the bar from savedState or from the
 * system bundle, then clears savedState.
 */
package com.example.thumbnailMakerForVideo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import com.example.thumbnailMakerForVideo.R
import com.example.thumbnailMakerForVideo.databinding.FragmentBackgroundBinding
import com.example.thumbnailMakerForVideo.interfaces.BackgroundFragListener

/**
 * The listener arrives through the constructor; a fragment recreated by the system with the
 * no-arg path uses its host activity, which implements the listener.
 */
class BackgroundFragment(private val listener: BackgroundFragListener? = null):Fragment() {
    /**
     * This is resolved on each use. Without a constructor listener, the host activity must
     * implement BackgroundFragListener, or the cast throws.
     */
    val backgroundFragListener get() = listener ?: requireActivity() as BackgroundFragListener

    private lateinit var binding:FragmentBackgroundBinding

    private var savedState:Bundle?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding=FragmentBackgroundBinding.inflate(layoutInflater)

        if (savedInstanceState!=null){
            // A savedState left by an earlier onDestroyView on this same instance takes precedence
            // over the system bundle.
            if (savedState==null){
                savedState=savedInstanceState.getBundle(getString(R.string.Back_bundle_name))
            }
        }
        if (savedState != null){
            binding.sbOpacityProgress
                .progress = savedState!!.getInt(getString(R.string.Back_bundle_progress))
            binding.sbOpacityProgress
                .visibility = savedState!!.getInt(getString(R.string.Back_bundle_visibility))
        }
        // savedState is cleared once applied, so a later onSaveInstanceState snapshots the live
        // bar instead of old values.
        savedState = null

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBackground.setOnClickListener {
            backgroundFragListener.loadAssetImage()
        }

        binding.btnImage.setOnClickListener {
            backgroundFragListener.cameraGalleryImage()
        }

        binding.btnColor.setOnClickListener {
            backgroundFragListener.selectColor()
        }

        binding.btnClearbackground.setOnClickListener {
            backgroundFragListener.clearBackground()
            // Setting progress fires onProgressChanged, so after clearing, the listener also
            // receives opacityValue(255).
            binding.sbOpacityProgress.progress = 255
        }

        binding.sbOpacityProgress
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    backgroundFragListener.opacityValue(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
    }

    /**
     * Like the clear button, this triggers opacityValue(255). It and setBarVisibility need
     * binding, so they must not be called before onCreateView.
     */
    fun setOpacity() {
        binding.sbOpacityProgress.progress = 255
    }

    fun setBarVisibility(visible: Int) {
        binding.sbOpacityProgress.visibility = visible
    }

    override fun onDestroyView() {
        super.onDestroyView()
        savedState = saveState()
    }

    private fun saveState(): Bundle {
        val backBundle = Bundle()
        backBundle.putInt(
            getString(R.string.Back_bundle_visibility),
            binding.sbOpacityProgress.visibility
        )
        backBundle.putInt(
            getString(R.string.Back_bundle_progress),
            binding.sbOpacityProgress.progress
        )
        return backBundle
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // While the view is alive, savedState is null, so the current bar values are snapshotted
        // instead.
        outState.putBundle(getString(R.string.Back_bundle_name), savedState ?: saveState())
    }

}
