/*
 * Shows the chosen favourites' names as removable chips. updateSelectedAppsList copies the given
 * names and redraws every row, so later changes to the caller's list do not appear until the next
 * update. A tap on a chip's body or on its close icon reports the chip's current position to
 * onRemove. The caller then changes its list and calls update again.
 */
package com.app.flowlauncher.favorites

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.databinding.SelectedAppsTextLayoutBinding

/**
 * The chosen favourites' names as chips; a tap on a chip hands its index to onRemove.
 */
class SelectedAppsListAdapter(
    private val onRemove: (Int) -> Unit
) : RecyclerView.Adapter<SelectedAppsListAdapter.ViewHolder>() {

    private val selectedApps = mutableListOf<String>()

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedAppsList(appNames: List<String>) {
        selectedApps.clear()
        selectedApps.addAll(appNames)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = selectedApps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(SelectedAppsTextLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(selectedApps[position])
    }

    inner class ViewHolder(private val binding: SelectedAppsTextLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(appName: String) {
            val chip = binding.selectedAppChip
            chip.text = appName
            // Colours are set in code on every bind, so they replace whatever the layout declares.
            chip.setChipBackgroundColor(ColorStateList.valueOf(0xFF3A3A3A.toInt()))
            chip.setTextColor(0xFFFFFFFF.toInt())
            chip.setCloseIconVisible(true)
            chip.setCloseIconTint(ColorStateList.valueOf(0xFFFFFFFF.toInt()))
            val remove = {
                val index = bindingAdapterPosition
                if (index != RecyclerView.NO_POSITION) onRemove(index)
            }
            chip.setOnClickListener { remove() }
            chip.setOnCloseIconClickListener { remove() }
        }
    }
}
