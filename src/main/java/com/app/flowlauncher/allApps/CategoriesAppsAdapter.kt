/*
 * Shows the drawer's category chips in a RecyclerView and keeps the choice in the top-level
 * selectedItem and selectedCategory, which other code can read. The adapter works on the list it
 * was built with, and setData refills that same list. Each bind colours a chip by comparing its
 * position with selectedItem. A tap writes the new position and name into those shared variables,
 * redraws every chip so the old choice loses its highlight, and then calls onClick.
 */
package com.app.flowlauncher.allApps

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.databinding.AppsCategoriesChipsBinding

/**
 * The drawer's category strip: one chip per category; a tap marks it as the selected category
 * (selectedItem / selectedCategory) and hands it to onClick.
 */
class CategoriesAppsAdapter(
    private val items: MutableList<AppCategoryModel>,
    private val onClick: (AppCategoryModel) -> Unit
) : RecyclerView.Adapter<CategoriesAppsAdapter.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AppsCategoriesChipsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    /**
     * Clears and refills the very list passed to the constructor, so a caller still holding that
     * list sees it change too; with no diff, every chip is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(newList: List<AppCategoryModel>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: AppsCategoriesChipsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(category: AppCategoryModel, position: Int) {
            val chip = binding.categoryChip
            // The choice is kept by position, not by name: if setData reorders the categories, the
            // highlight moves to whatever chip now sits at selectedItem.
            val chosen = position == selectedItem
            val textColor = if (chosen) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
            chip.text = category.name
            chip.setTextColor(textColor)
            chip.setChipBackgroundColor(ColorStateList.valueOf(if (chosen) 0xFFFFD54F.toInt() else 0xFF3A3A3A.toInt()))
            chip.setChipIconVisible(category.image != -1)
            chip.setChipIcon(if (category.image != -1) ContextCompat.getDrawable(chip.context, category.image) else null)
            // The icon takes the text colour, so icon and label switch together when the chip is
            // chosen.
            chip.setChipIconTint(ColorStateList.valueOf(textColor))
            chip.setOnClickListener {
                // Reads the holder's current position at click time rather than the bound one, and
                // gives up on NO_POSITION while the row is being removed or laid out.
                val clicked = bindingAdapterPosition
                if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
                selectedItem = clicked
                selectedCategory = category.name
                // Redraws the whole list because the old chosen position is not kept, and that
                // chip must lose its highlight as well.
                notifyDataSetChanged()
                // Runs after the shared variables are set, so the callback already sees the new
                // selectedCategory.
                onClick(category)
            }
        }
    }
}
