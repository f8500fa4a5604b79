package com.app.flowlauncher.Customization

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.databinding.AppIconLayoutBinding

/**
 * The icon shapes to choose from. A tap marks the shape and reports its index; the screen saves it
 * (or asks billing first) and refreshes the list.
 */
class IconShapeAdapter(
    private val shapes: List<IconShapeModel>,
    private var selected: Int,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<IconShapeAdapter.ViewHolder>() {

    class ViewHolder(val binding: AppIconLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    fun getIconShapeSelected(): Int = selected

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AppIconLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = shapes.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val shape = shapes[position]
        with(holder.binding) {
            iconOne.setImageResource(shape.firstIcon)
            iconTwo.setImageResource(shape.secondIcon)
            iconTwo.visibility = View.VISIBLE
            // A shape shows two sample icons; the third slot stays hidden.
            iconThree.visibility = View.GONE
            nameText.text = shape.name
            // The selection is the list index, which is also what gets reported and saved.
            // Reordering the shapes changes what a saved index points to.
            root.foreground = selectionFrame(root.context, position == selected)
            root.setOnClickListener {
                // The frames move only when the screen refreshes the list.
                selected = position
                onClick(position)
            }
        }
    }
}

/** The frame drawn over the chosen item of the customisation lists; none for the others. */
internal fun selectionFrame(context: Context, selected: Boolean): GradientDrawable? {
    // Null clears any frame left on a reused view.
    if (!selected) return null
    val density = context.resources.displayMetrics.density
    return GradientDrawable().apply {
        cornerRadius = 12 * density
        // 12 dp corners and a 2 dp stroke. Example: at density 2.75 the stroke is 5 px, since 5.5
        // is truncated.
        setStroke((2 * density).toInt(), Color.parseColor("#F5C542"))
    }
}
