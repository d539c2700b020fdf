package com.example.thumbnailMakerForVideo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.thumbnailMakerForVideo.databinding.ColorItemBinding

/**
 * One swatch per colour; a tap reports that colour. setColorListner must be called before the
 * first tap.
 */
class ColorsAdapter(private val colors: IntArray, private val context: Context) :
    RecyclerView.Adapter<ColorsAdapter.viewHolder>() {

    /**
     * Assigned only by setColorListner; a tap before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: colorSelection

    inner class viewHolder(val binding: ColorItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface colorSelection {
        fun onSelectcolor(color: Int)
    }

    fun setColorListner(listener: colorSelection) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder =
        viewHolder(ColorItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: viewHolder, position: Int) {
        // Each int is a packed ARGB colour used as it is, e.g. 0xFFFF0000 fills the swatch with
        // opaque red.
        holder.binding.llColorItem.setBackgroundColor(colors[position])
        holder.binding.llColorItem.setOnClickListener {
            // The colour value itself is reported, not its position.
            listener.onSelectcolor(colors[position])
        }
    }

    override fun getItemCount(): Int = colors.size
}
