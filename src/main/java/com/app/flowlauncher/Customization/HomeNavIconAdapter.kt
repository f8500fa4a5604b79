/*
 * Adapter over a map from style ids to three drawable ids, plus an optional background id per
 * style. Rows follow the style ids in ascending order, so each position maps to a style through
 * styles. The selection and the click callback use the style id itself.
 */
package com.app.flowlauncher.Customization

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.databinding.AppIconLayoutBinding

/**
 * The styles of the focus-bar icons (app drawer, messages, call), each on its own tile. A tap marks
 * the style and reports its index; the screen saves it (or asks billing first).
 */
class HomeNavIconAdapter(
    private val icons: Map<Int, Triple<Int, Int, Int>>,
    private val backgrounds: Map<Int, Int>,
    private var selected: Int,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<HomeNavIconAdapter.ViewHolder>() {

    /**
     * Sorting fixes the row order; for example, keys {3, 1, 2} show as Style 1, 2 and 3 for ids 1,
     * 2 and 3, since labels use position + 1.
     */
    private val styles = icons.keys.sorted()

    class ViewHolder(val binding: AppIconLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    fun getNavIconSelected(): Int = selected

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AppIconLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = styles.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val style = styles[position]
        // getValue cannot fail here because style comes from the map's own keys.
        val (drawer, messages, call) = icons.getValue(style)
        with(holder.binding) {
            iconOne.setImageResource(drawer)
            iconTwo.setImageResource(messages)
            iconThree.setImageResource(call)
            // Both icons are set visible on every bind so a recycled holder never keeps an earlier
            // visibility.
            iconTwo.visibility = View.VISIBLE
            iconThree.visibility = View.VISIBLE
            nameText.text = "Style ${position + 1}"
            // A style with no background entry leaves whatever background the recycled view
            // already had.
            backgrounds[style]?.let { root.setBackgroundResource(it) }
            root.foreground = selectionFrame(root.context, style == selected)
            root.setOnClickListener {
                selected = style
                onClick(style)
            }
        }
    }
}
