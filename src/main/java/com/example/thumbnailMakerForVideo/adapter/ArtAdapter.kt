package com.example.thumbnailMakerForVideo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.thumbnailMakerForVideo.databinding.ArtItemBinding
import java.io.File

/**
 * Shows art images; a tap reports the image file. setListener must be called before the first tap.
 */
class ArtAdapter(private val list: List<File>) : RecyclerView.Adapter<ArtAdapter.viewHolder>() {

    /**
     * Set through setListener; a tap before that throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: artImageListener

    inner class viewHolder(val binding: ArtItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface artImageListener {
        fun onClick(image: File)
    }

    fun setListener(listener: artImageListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder =
        viewHolder(ArtItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: viewHolder, position: Int) {
        // Glide decodes the file off the main thread and then binds the result to ivArtImage.
        Glide.with(holder.binding.ivArtImage.context)
            .load(list[position])
            .into(holder.binding.ivArtImage)
        // The tap is taken on ivArtBackground, not on the image. It reports the File itself rather
        // than its index, unlike the background, filter and font adapters.
        holder.binding.ivArtBackground.setOnClickListener {
            // position is captured when the row is bound; the adapter never changes its list, so
            // the index still names the same file.
            listener.onClick(list[position])
        }
    }

    override fun getItemCount(): Int = list.size
}
