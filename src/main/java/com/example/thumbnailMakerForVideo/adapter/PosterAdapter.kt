/*
 * Shows a list of PosterRatio entries as rows and reports taps on them to one registered listener.
 * Each row shows the entry's dimension text, with its image set as a background.
 * onCreateViewHolder inflates a PosterDimensionItemBinding, and onBindViewHolder fills it from the
 * entry at that position. The tap handler passes that entry and its position to the listener set
 * through setPosterClickListner, which must be called before any row is tapped.
 */
package com.example.thumbnailMakerForVideo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.thumbnailMakerForVideo.databinding.PosterDimensionItemBinding
import com.example.thumbnailMakerForVideo.modelclass.PosterRatio

class PosterAdapter(private val listOfPoster: List<PosterRatio>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This field has no default, so a tap on a row before setPosterClickListner has run throws.
     */
    private lateinit var posterItemClickListener: onPosterItemClickListner
    /**
     * This is the only view type the adapter produces, because getItemViewType returns it for
     * every position.
     */
    private val posterItemType: Int = 1

    inner class PosterItemViewHolder(val posterDimensionItemBinding: PosterDimensionItemBinding) :
        RecyclerView.ViewHolder(posterDimensionItemBinding.root)

    interface onPosterItemClickListner {
        fun onClick(posterRatio: PosterRatio, position: Int)
    }

    fun setPosterClickListner(posterItemClickListener: onPosterItemClickListner) {
        this.posterItemClickListener = posterItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: PosterDimensionItemBinding = PosterDimensionItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return PosterItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every position reports posterItemType from getItemViewType, so this check always passes.
        // If that method changes, rows of other types are left unbound.
        if (holder.itemViewType == posterItemType) {
            val posViewHolder = holder as PosterItemViewHolder
            posViewHolder.posterDimensionItemBinding.posterDimension.text =
                listOfPoster.get(position).posterdimension
            posViewHolder.posterDimensionItemBinding.ivDimensionImage
                .setBackgroundResource(listOfPoster.get(position).posterImage)
            posViewHolder.posterDimensionItemBinding.posterLayout.setOnClickListener {
                // The position is the one captured when the row was bound, so the entry passed is
                // the one the row displays.
                posterItemClickListener.onClick(listOfPoster.get(position), position)
            }
        }
    }

    override fun getItemCount(): Int {
        return listOfPoster.size
    }

    override fun getItemViewType(position: Int): Int = posterItemType
}
