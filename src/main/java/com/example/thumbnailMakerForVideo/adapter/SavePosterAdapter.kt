/*
 * Lists saved image files as cards showing a Glide-loaded preview, the file name and its
 * last-modified time, and forwards taps and long presses to one ImageListener. A tap passes the
 * File itself, but a long press passes only the bound position, so the receiver must resolve that
 * position against the same list. setListener must run before the user touches a card, because
 * both handlers read the lateinit imageListener field.
 */
package com.example.thumbnailMakerForVideo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.thumbnailMakerForVideo.R
import com.example.thumbnailMakerForVideo.databinding.ShowSavedImageBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class SavePosterAdapter(
    private val list: List<File>,
    val context: Context
) :
    RecyclerView.Adapter<SavePosterAdapter.viewHolder>() {

    private lateinit var imageListener: ImageListener

    inner class viewHolder(val binding: ShowSavedImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface ImageListener {
        fun onClick(imageSource: File)
        fun onDelete(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder {
        val binding = ShowSavedImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return viewHolder(binding)
    }

    override fun onBindViewHolder(holder: viewHolder, position: Int) {
        Glide.with(holder.binding.ivSaveImage.context)
            .load(list[position])
            .into(holder.binding.ivSaveImage)
        holder.binding.clSaveHead.setOnClickListener {
            imageListener.onClick(list[position])
        }
        holder.binding.tvDesignName.text = list[position].name
        holder.binding.tvDesignDate.text = formatDate(list[position].lastModified())
        holder.binding.clSaveHead.setOnLongClickListener {
            imageListener.onDelete(position)
            // Returning true consumes the long press, so releasing the finger does not also fire
            // the tap handler.
            true
        }
    }

    override fun getItemCount(): Int = list.size

    fun setListener(listener: ImageListener) {
        this.imageListener = listener
    }

    /**
     * Each call builds a new SimpleDateFormat from the dateFormat string resource, in the default
     * locale. A file that no longer exists reports a lastModified of 0, which formats as the start
     * of the epoch.
     */
    private fun formatDate(dateInMillis: Long): String {
        val date = Date(dateInMillis)
        val sdf = SimpleDateFormat(context.getString(R.string.dateFormat))
        return sdf.format(date)
    }
}
