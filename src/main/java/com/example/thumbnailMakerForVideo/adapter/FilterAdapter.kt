package com.example.thumbnailMakerForVideo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.thumbnailMakerForVideo.databinding.FilterImageItemBinding
import java.io.File

/**
 * Shows filter images; a tap reports the position. In portrait ivFilterImage is used, in
 * landscape ivFilterImage2, and the other one is hidden.
 */
class FilterAdapter(private val list: List<File>, private val isPortrait: Boolean) :
    RecyclerView.Adapter<FilterAdapter.viewHolder>() {

    /**
     * Assigned only by setListener; a tap before that throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: filterImageListener

    inner class viewHolder(val binding: FilterImageItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface filterImageListener {
        fun onClick(position: Int)
    }

    fun setListener(listener: filterImageListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder =
        viewHolder(FilterImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: viewHolder, position: Int) {
        // Both visibilities are set on every bind, so each row shows exactly one image whatever
        // visibility the layout gives the two views. GONE also takes the hidden view out of the
        // layout, unlike INVISIBLE.
        val shown = if (isPortrait) holder.binding.ivFilterImage else holder.binding.ivFilterImage2
        val hidden = if (isPortrait) holder.binding.ivFilterImage2 else holder.binding.ivFilterImage
        shown.visibility = View.VISIBLE
        hidden.visibility = View.GONE
        // Only the shown view gets the Glide load; the hidden one is never loaded.
        Glide.with(shown.context).load(list[position]).into(shown)
        // The tap is taken on llFilterItemHead, so it works whichever image is showing, and it
        // reports the position.
        holder.binding.llFilterItemHead.setOnClickListener {
            listener.onClick(position)
        }
    }

    override fun getItemCount(): Int = list.size
}
