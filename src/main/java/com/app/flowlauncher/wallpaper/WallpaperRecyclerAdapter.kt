/*
 * Backs a wallpaper picker grid of wallpaperList.size + 2 cells. Cell 0 shows R.drawable.black,
 * cells 1 to size show each file, and the final cell opens the gallery through onClickGallery.
 * Which cell is ticked comes from comparing backgroundImageFile with each file's path, and an
 * empty string means cell 0 is ticked. ViewHolder.bind fills a whole cell and wires its click. The
 * payload overload of onBindViewHolder redraws only the tick, so a caller that changes
 * backgroundImageFile can notify with a payload to update ticks without reloading thumbnails.
 */
package com.app.flowlauncher.wallpaper

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.R
import com.app.flowlauncher.databinding.WallLayoutItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File

class WallpaperRecyclerAdapter(
    var wallpaperList: List<File>,
    var backgroundImageFile: String,
    val onClick: (String) -> Unit,
    val onClickGallery: () -> Unit
) : RecyclerView.Adapter<WallpaperRecyclerAdapter.ViewHolder>() {


    /**
     * Visibility is reset first because the last cell hides tickImage, and a recycled holder
     * reused at another position must show it again. Skipping both Glide caches makes every bind
     * read the image anew.
     */
    private fun loadImage(image: Any, imageView: ImageView, context: Context) {
        imageView.visibility = View.VISIBLE
        Glide.with(context)
            .load(image)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(imageView)

    }

    inner class ViewHolder(val binding: WallLayoutItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            if (position == 0) {
                binding.addBtn.visibility = View.GONE
                val imageDrawable =
                    if (backgroundImageFile.isEmpty()) R.drawable.ic_check_box_selected else R.drawable.ic_checkbox_unchecked
                loadImage(R.drawable.black, binding.imageView, binding.root.context)
                loadImage(imageDrawable, binding.tickImage, binding.root.context)
            } else if (position == wallpaperList.size + 1) {
                binding.addBtn.visibility = View.VISIBLE
                // A recycled holder may still be loading or showing a wallpaper thumbnail.
                Glide.with(binding.root.context).clear(binding.imageView)
                binding.imageView.setBackgroundColor(Color.parseColor("#50000000"))
                binding.tickImage.visibility = View.GONE
            } else {
                binding.addBtn.visibility = View.GONE
                // Shifted by one because cell 0 comes before the files, so position 1 reads
                // wallpaperList[0].
                val imagePath = wallpaperList[position - 1].toString()
                val imageDrawable =
                    if (backgroundImageFile != imagePath) R.drawable.ic_checkbox_unchecked else R.drawable.ic_check_box_selected
                loadImage(imageDrawable, binding.tickImage, binding.root.context)
                loadImage(imagePath, binding.imageView, binding.root.context)
            }

            // The position is captured when the cell is bound, so a click reports the cell as it
            // was at bind time.
            binding.imageView.setOnClickListener {
                if (position == wallpaperList.size + 1) onClickGallery()
                else {
                    // Cell 0 reports an empty string, which is the same value the isEmpty check
                    // treats as selecting it.
                    val file = if (position == 0) "" else wallpaperList[position - 1].toString()
                    onClick(file)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            WallLayoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Two extra cells, the black option and the gallery button, surround the files.
     */
    override fun getItemCount() = wallpaperList.size + 2


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With any payload, only the tick image is refreshed and the thumbnail is left as loaded.
        // An empty payload list falls back to a full bind.
        if (payloads.isNotEmpty()) {
            if (position > 0) {
                // The gallery cell has no tick, so it is only hidden again.
                if (position == wallpaperList.size + 1) holder.binding.tickImage.visibility =
                    View.GONE
                else {
                    val imagePath = wallpaperList[position - 1].toString()
                    val imageDrawable =
                        if (backgroundImageFile != imagePath) R.drawable.ic_checkbox_unchecked else R.drawable.ic_check_box_selected
                    loadImage(imageDrawable, holder.binding.tickImage, holder.binding.root.context)
                }
            } else {
                val imageDrawable =
                    if (backgroundImageFile.isEmpty()) R.drawable.ic_check_box_selected else R.drawable.ic_checkbox_unchecked
                loadImage(imageDrawable, holder.binding.tickImage, holder.binding.root.context)
            }

        } else super.onBindViewHolder(holder, position, payloads)
    }


}
