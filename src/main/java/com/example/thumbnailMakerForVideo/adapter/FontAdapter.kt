package com.example.thumbnailMakerForVideo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.thumbnailMakerForVideo.databinding.FontItemBinding
import com.example.thumbnailMakerForVideo.utils.AppConstants
import java.io.File

/**
 * Shows each font's name in that font; a tap reports the position in the list.
 */
class FontAdapter(private val list: List<File>) : RecyclerView.Adapter<FontAdapter.viewHolder>() {

    /**
     * Assigned only by setListener; a tap before that throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: fontListener

    inner class viewHolder(val binding: FontItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface fontListener {
        fun onClick(position: Int)
    }

    fun setListener(listener: fontListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder =
        viewHolder(FontItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: viewHolder, position: Int) {
        // The label is the file name without its last extension, e.g. "Lobster-Regular.ttf" shows
        // as "Lobster-Regular".
        holder.binding.tvFontItem.text = list[position].nameWithoutExtension
        // AppConstants.loadTypeFace is called for the file on every bind, including each time a
        // recycled row is bound again.
        holder.binding.tvFontItem.typeface = AppConstants.loadTypeFace(list[position])
        // The tap is taken on the text view and reports the position rather than the file.
        holder.binding.tvFontItem.setOnClickListener {
            listener.onClick(position)
        }
    }

    override fun getItemCount(): Int = list.size
}
