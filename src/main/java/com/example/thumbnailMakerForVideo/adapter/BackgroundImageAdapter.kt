package com.example.thumbnailMakerForVideo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.thumbnailMakerForVideo.databinding.BackgroundImageItemBinding
import java.io.File

/**
 * Shows background images; a tap reports the position in the list.
 */
class BackgroundImageAdapter(private val list: List<File>) :
    RecyclerView.Adapter<BackgroundImageAdapter.viewHolder>() {

    /**
     * Assigned only by setListener; a tap that comes before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: backgroundImageListener

    inner class viewHolder(val binding: BackgroundImageItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface backgroundImageListener {
        fun onClick(position: Int)
    }

    fun setListener(listener: backgroundImageListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder =
        viewHolder(BackgroundImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Each row shows one image file through Glide. A tap reports only the index, so the caller
     * must map it back through a listing in the same order as this list.
     */
    override fun onBindViewHolder(holder: viewHolder, position: Int) {
        Glide.with(holder.binding.ivBackgroundItem.context)
            .load(list[position])
            .into(holder.binding.ivBackgroundItem)
        holder.binding.ivBackgroundItem.setOnClickListener {
            // position is fixed at bind time; because the adapter never modifies its list, it
            // still names the same file when the tap arrives.
            listener.onClick(position)
        }
    }

    override fun getItemCount(): Int = list.size
}
